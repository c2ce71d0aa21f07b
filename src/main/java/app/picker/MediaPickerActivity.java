package app.picker;

import E6.h_2;
import E6.p_2;

import W.E1_2;
import W.m_2;
import W.t1_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.l_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.z_2;

import app.ads.AdState;
import app.common.Strings;
import app.components.ComponentsKt;
import app.components.MediaPickerStyle;
import app.gallery.delete.Duration;
import app.gallery.delete.SnackbarMessage;
import app.monetization.App2Monetization;
import app.onboarding.OnboardingActivity;
import app.ui2.PreferenceUtils;

import c.j_2;
import c.w_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import p6.x_2;

public abstract class MediaPickerActivity extends j_2 {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private MediaPickerLauncher pickMediaHelper;
    private App2Monetization monetization;
    /**
     * Starts empty; showMessage fills it and the screen reads it through snackbarState.
     */
    private final z_2 snackbarMessage = new z_2(null);
    /**
     * Starts false. The back handler sets it to true, and dismissing the dialog sets it back to
     * false.
     */
    private final z_2 showExitDialog = new z_2(false);

    static {
        $stable = 8;
    }

    public enum MediaType {
        IMAGE, VIDEO;

        private static final w6.a_2 $ENTRIES = w6.b_2.a(values());
    }

    /**
     * Built as a field initializer, so it exists before onCreate runs; every result goes to
     * onMediaPicked.
     */
    private final f.c_2 pickMediaLauncher = Y(new g.f_2(), result -> onMediaPicked(this, (f.a_2) result));

    public static final class PickMediaDefinition {
        private final MediaType mediaType;
        private final boolean pickMultiple;

        /**
         * mediaType must not be null; pickMultiple has no restriction.
         */
        public PickMediaDefinition(MediaType mediaType, boolean pickMultiple) {
            p_2.f(mediaType, "mediaType");
            this.mediaType = mediaType;
            this.pickMultiple = pickMultiple;
        }

        public final MediaType getMediaType() {
            return this.mediaType;
        }

        public final boolean isPickMultiple() {
            return this.pickMultiple;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PickMediaDefinition)) {
                return false;
            }
            PickMediaDefinition otherDef = (PickMediaDefinition) other;
            if (this.mediaType != otherDef.mediaType) {
                return false;
            }
            return this.pickMultiple == otherDef.pickMultiple;
        }

        public int hashCode() {
            // This matches equals, which compares the same two fields. For example, with
            // pickMultiple true the result is mediaType.hashCode() * 31 + 1231; with false it ends
            // in + 1237.
            return (this.mediaType.hashCode() * 31) + Boolean.hashCode(this.pickMultiple);
        }

        public String toString() {
            return "PickMediaDefinition(mediaType=" + this.mediaType + ", pickMultiple=" + this.pickMultiple + ')';
        }
    }

    /**
     * Called again on every composition and by the launcher, so it should return the same media
     * type each time, or the labels and picker would disagree.
     */
    public abstract PickMediaDefinition getPickMediaDefinition();

    public abstract Class<?> getMainActivityClass();

    public abstract Class<?> getPaywallActivityClass();

    public abstract int getTitleResId();

    public abstract String getBannerAdUnitId();
    public abstract String getInterstitialAdUnitId();
    public abstract String getRewardedAdUnitId();
    public abstract List<String> getAdTestDevices();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView();
        super.onCreate(savedInstanceState);

        // When the onboarding checker reports completion, this screen hands over to the main
        // activity and returns before pickMediaHelper, monetization, the back handler or the
        // content are set up, so nothing below may rely on them for this instance.
        if (OnboardingActivity.onboardingChecker.isCompleted(this)) {
            startActivity(new Intent(this, getMainActivityClass()));
            finish();
            return;
        }

        // The helper reports messages as a string resource plus a Duration, and starts picking by
        // handing an Intent to pickMediaLauncher.
        pickMediaHelper = new MediaPickerLauncher(this, getPickMediaDefinition(),
                (resId, duration) -> showResMessage$lambda$2(this, (Integer) resId, (Duration) duration),
                intent -> launchPicker$lambda$3(this, (Intent) intent));
        l_2 lifecycleScope = s_2.a(this);
        // 128 and null select the defaults of the remaining constructor parameters
        monetization = new App2Monetization(lifecycleScope,
                this,
                getString(getTitleResId()),
                false,
                getRewardedAdUnitId(),
                getInterstitialAdUnitId(),
                getBannerAdUnitId(),
                null,
                getAdTestDevices(),
                128,
                null
        );
        u().a(monetization);
        // The premium check runs once, so the back handler is installed only for users who are not
        // premium at creation, and a later upgrade does not remove it.
        if (!monetization.isPremium()) {
            c.z_2.b(b(), this, false, callback -> onBackPressed$lambda$5(this, (w_2) callback), 2, null);
        }
        // 858674820 is repeated inside invoke; both places must use the same value.
        d.a_2.b(this, null, e0.c_2.b(858674820, true, new D6.p_2() {
            private static final SnackbarMessage invoke$lambda$0(E1_2 state) {
                return (SnackbarMessage) state.getValue_2();
            }

            private static final Boolean invoke$lambda$1(E1_2 state) {
                return (Boolean) state.getValue_2();
            }

            private static final x_2 invoke$lambda$5$lambda$2(MediaPickerActivity mediaPickerActivity) {
                App2Monetization monetization2 = mediaPickerActivity.monetization;
                if (monetization2 == null) {
                    p_2.q("monetization");
                    monetization2 = null;
                }
                monetization2.openAppStore(mediaPickerActivity);
                return x_2.a;
            }

            private static final x_2 invoke$lambda$5$lambda$3(MediaPickerActivity mediaPickerActivity) {
                App2Monetization monetization2 = mediaPickerActivity.monetization;
                if (monetization2 == null) {
                    p_2.q("monetization");
                    monetization2 = null;
                }
                monetization2.openUpgradeScreen(mediaPickerActivity);
                return x_2.a;
            }

            // This clears the file read at the start of invoke, which includes the welcome flag
            // that controls showIntro.
            private static final x_2 invoke$lambda$5$lambda$4(SharedPreferences sharedPreferences) {
                p_2.c(sharedPreferences);
                PreferenceUtils.clear(sharedPreferences, null, 1, null);
                return x_2.a;
            }

            private static final AdState invoke$lambda$6(MediaPickerActivity mediaPickerActivity) {
                App2Monetization monetization2 = mediaPickerActivity.monetization;
                if (monetization2 == null) {
                    p_2.q("monetization");
                    monetization2 = null;
                }
                // This is read lazily through the lambda, so the screen sees the current banner
                // each time it asks.
                return monetization2.getBannerAd();
            }

            private static final AdState invoke$lambda$7(MediaPickerActivity mediaPickerActivity) {
                App2Monetization monetization2 = mediaPickerActivity.monetization;
                if (monetization2 == null) {
                    p_2.q("monetization");
                    monetization2 = null;
                }
                // The back handler checks the same interstitial value to choose between closing
                // and showing the exit dialog.
                return monetization2.getVisibleInterstitialAd();
            }

            private static final x_2 invoke$lambda$8(MediaPickerActivity mediaPickerActivity) {
                MediaPickerLauncher mediaPickerLauncher = mediaPickerActivity.pickMediaHelper;
                if (mediaPickerLauncher == null) {
                    p_2.q("pickMediaHelper");
                    mediaPickerLauncher = null;
                }
                mediaPickerLauncher.launch();
                return x_2.a;
            }

            private static final x_2 invoke$lambda$10(MediaPickerActivity mediaPickerActivity) {
                // This only hides the dialog; the next back press shows it again while an
                // interstitial is visible.
                mediaPickerActivity.showExitDialog.n(Boolean.FALSE);
                return x_2.a;
            }

            private static final x_2 invoke$lambda$11(MediaPickerActivity mediaPickerActivity) {
                // Leaving from the exit dialog closes this activity without opening any other
                // screen.
                mediaPickerActivity.finish();
                return x_2.a;
            }

            @Override
            public Object n(Object obj, Object obj2) {
                invoke((m_2) obj, ((Number) obj2).intValue());
                return x_2.a;
            }

            public final void invoke(m_2 $composer, int $changed) {
                // Only when the low two bits of $changed equal 2 and $composer.s() is true is the
                // body skipped in favour of $composer.z(); every other combination rebuilds the
                // screen.
                if (($changed & 3) != 2 || !$composer.s()) {
                    if (W.p_2.H()) {
                        W.p_2.Q(858674820, $changed, -1, "com.example.images.common.ui.picker.MediaPickerActivity.onCreate.<anonymous> (MediaPickerActivity.kt:111)");
                    }
                    // Mode 0 is Context.MODE_PRIVATE. The same file supplies the welcome flag and
                    // is wiped by the clear-preferences button.
                    SharedPreferences prefs = MediaPickerActivity.this.getSharedPreferences("mainActivity_sharedPreferences", 0);
                    p_2.c(prefs);
                    E1_2 showWelcomeFlowState = t1_2.a(PreferenceUtils.getWelcomeShownFlow(prefs, null, 1, null), false, null, $composer, 48, 2);
                    E1_2 premiumFlowState = t1_2.a(MediaPickerActivity.this.monetization.getPremiumFlow(), false, null, $composer, 48, 2);
                    E1_2 showExitDialogState = f0.b_2.b(MediaPickerActivity.this.showExitDialog, false, $composer, 48);
                    // The premium state is read once per composition and decides which support
                    // item createSupportItem builds.
                    boolean isPremium = (Boolean) premiumFlowState.getValue_2();
                    // Each T(key) to I() block reuses the lambda stored in its slot and builds a
                    // new one only when $composer.k(...) returns true or the slot holds m_2.a.a().
                    // The keys must stay distinct per block.
                    $composer.T(177929695);
                    boolean invalid$iv$iv = $composer.k(MediaPickerActivity.this);
                    final MediaPickerActivity mediaPickerActivity2 = MediaPickerActivity.this;
                    Object it$iv = $composer.f();
                    if (invalid$iv$iv || it$iv == m_2.a.a()) {
                        it$iv = (D6.a_2) () -> invoke$lambda$5$lambda$2(mediaPickerActivity2);
                        $composer.K(it$iv);
                    }
                    D6.a_2 a_2Var = (D6.a_2) it$iv;
                    $composer.I();
                    $composer.T(177931799);
                    boolean invalid$iv$iv2 = $composer.k(MediaPickerActivity.this);
                    final MediaPickerActivity mediaPickerActivity3 = MediaPickerActivity.this;
                    Object it$iv2 = $composer.f();
                    if (invalid$iv$iv2 || it$iv2 == m_2.a.a()) {
                        it$iv2 = (D6.a_2) () -> invoke$lambda$5$lambda$3(mediaPickerActivity3);
                        $composer.K(it$iv2);
                    }
                    D6.a_2 a_2Var2 = (D6.a_2) it$iv2;
                    $composer.I();
                    final MediaPickerStyle items = ComponentsKt.createSupportItem(isPremium, a_2Var, a_2Var2);
                    E1_2 snackbarState = f0.b_2.a(MediaPickerActivity.this.snackbarMessage, $composer, 0);
                    // All three switches cover only IMAGE and VIDEO, so the default branches
                    // cannot run today; a new MediaType has to be added to each of them.
                    String pickerCardLabel = switch (MediaPickerActivity.this.getPickMediaDefinition().getMediaType()) {
                        case IMAGE -> MediaPickerActivity.this.getString(Strings.imagePickerCardLabel);
                        case VIDEO -> MediaPickerActivity.this.getString(Strings.videoPickerCardLabel);
                        default -> throw new NoWhenBranchMatchedException();
                    };
                    p_2.c(pickerCardLabel);
                    String buttonLabel = switch (MediaPickerActivity.this.getPickMediaDefinition().getMediaType()) {
                        case IMAGE -> MediaPickerActivity.this.getString(Strings.imageButtonLabel);
                        case VIDEO -> MediaPickerActivity.this.getString(Strings.videoButtonLabel);
                        default -> throw new NoWhenBranchMatchedException();
                    };
                    p_2.c(buttonLabel);
                    String secondaryLabel = switch (MediaPickerActivity.this.getPickMediaDefinition().getMediaType()) {
                        case IMAGE -> MediaPickerActivity.this.getString(Strings.imageSecondaryLabel);
                        case VIDEO -> MediaPickerActivity.this.getString(Strings.videoSecondaryLabel);
                        default -> throw new NoWhenBranchMatchedException();
                    };
                    p_2.c(secondaryLabel);
                    // The three labels are built in the same card, button, secondary order that
                    // the three switches use.
                    final PickerLabels labels = new PickerLabels(pickerCardLabel, buttonLabel, secondaryLabel);
                    // The same title resource also serves as the monetization title in onCreate.
                    String title = MediaPickerActivity.this.getString(MediaPickerActivity.this.getTitleResId());
                    p_2.e(title, "getString(...)");
                    SnackbarMessage snackbarMessage = invoke$lambda$0(snackbarState);
                    boolean showExitDialog2 = invoke$lambda$1(showExitDialogState).booleanValue();
                    // The intro shows while the welcome flag is false.
                    boolean showIntro = !((Boolean) showWelcomeFlowState.getValue_2()).booleanValue();
                    $composer.T(177968076);
                    boolean invalid$iv$iv3 = $composer.k(MediaPickerActivity.this);
                    final MediaPickerActivity mediaPickerActivity4 = MediaPickerActivity.this;
                    Object it$iv3 = $composer.f();
                    if (invalid$iv$iv3 || it$iv3 == m_2.a.a()) {
                        it$iv3 = (D6.a_2) () -> invoke$lambda$6(mediaPickerActivity4);
                        $composer.K(it$iv3);
                    }
                    D6.a_2 bannerAd = (D6.a_2) it$iv3;
                    $composer.I();
                    $composer.T(177969844);
                    boolean invalid$iv$iv4 = $composer.k(MediaPickerActivity.this);
                    final MediaPickerActivity mediaPickerActivity5 = MediaPickerActivity.this;
                    Object it$iv4 = $composer.f();
                    if (invalid$iv$iv4 || it$iv4 == m_2.a.a()) {
                        it$iv4 = (D6.a_2) () -> invoke$lambda$7(mediaPickerActivity5);
                        $composer.K(it$iv4);
                    }
                    D6.a_2 interstitialAd = (D6.a_2) it$iv4;
                    $composer.I();
                    $composer.T(177966228);
                    boolean invalid$iv$iv5 = $composer.k(MediaPickerActivity.this);
                    final MediaPickerActivity mediaPickerActivity6 = MediaPickerActivity.this;
                    Object it$iv5 = $composer.f();
                    if (invalid$iv$iv5 || it$iv5 == m_2.a.a()) {
                        it$iv5 = (D6.a_2) () -> invoke$lambda$8(mediaPickerActivity6);
                        $composer.K(it$iv5);
                    }
                    D6.a_2 pickButtonClicked = (D6.a_2) it$iv5;
                    $composer.I();
                    $composer.T(177974270);
                    boolean invalid$iv$iv7 = $composer.k(MediaPickerActivity.this);
                    final MediaPickerActivity mediaPickerActivity8 = MediaPickerActivity.this;
                    Object it$iv7 = $composer.f();
                    if (invalid$iv$iv7 || it$iv7 == m_2.a.a()) {
                        it$iv7 = (D6.a_2) () -> invoke$lambda$10(mediaPickerActivity8);
                        $composer.K(it$iv7);
                    }
                    D6.a_2 onDismissExitDialog = (D6.a_2) it$iv7;
                    $composer.I();
                    $composer.T(177976225);
                    boolean invalid$iv$iv8 = $composer.k(MediaPickerActivity.this);
                    final MediaPickerActivity mediaPickerActivity9 = MediaPickerActivity.this;
                    Object it$iv8 = $composer.f();
                    if (invalid$iv$iv8 || it$iv8 == m_2.a.a()) {
                        it$iv8 = (D6.a_2) () -> invoke$lambda$11(mediaPickerActivity9);
                        $composer.K(it$iv8);
                    }
                    D6.a_2 onExitAppClicked = (D6.a_2) it$iv8;
                    $composer.I();
                    // This block checks prefs rather than the activity, so its lambda is rebuilt
                    // only when a different preferences object is passed.
                    $composer.T(177979909);
                    boolean invalid$iv$iv9 = $composer.k(prefs);
                    Object it$iv9 = $composer.f();
                    if (invalid$iv$iv9 || it$iv9 == m_2.a.a()) {
                        it$iv9 = (D6.a_2) () -> invoke$lambda$5$lambda$4(prefs);
                        $composer.K(it$iv9);
                    }
                    D6.a_2 clearPreferencesButtonClicked = (D6.a_2) it$iv9;
                    $composer.I();
                    // Only the items argument passes its stability flag, shifted left by 3. The
                    // two trailing ints are 0.
                    MediaPickerScreenKt.MediaPickerScreen(title, items, labels, bannerAd, interstitialAd, pickButtonClicked, snackbarMessage, showIntro, showExitDialog2, onDismissExitDialog, onExitAppClicked, clearPreferencesButtonClicked, $composer, MediaPickerStyle.$stable << 3, 0, 0);
                    if (W.p_2.H()) {
                        W.p_2.P();
                        return;
                    }
                    return;
                }
                $composer.z();
            }
        }), 1, null);
    }

    /**
     * This resolves the resource id with the activity's current resources, then shows the text as
     * a snackbar for the given duration.
     */
    private static final x_2 showResMessage$lambda$2(MediaPickerActivity mediaPickerActivity, int resMessage, Duration duration) {
        p_2.f(duration, "duration");
        String string = mediaPickerActivity.getString(resMessage);
        p_2.e(string, "getString(...)");
        mediaPickerActivity.showMessage(string, duration);
        return x_2.a;
    }

    /**
     * The intent comes from the helper and is started through the launcher registered at
     * construction.
     */
    private static final x_2 launchPicker$lambda$3(MediaPickerActivity mediaPickerActivity, Intent intent) {
        p_2.f(intent, "intent");
        mediaPickerActivity.pickMediaLauncher.a(intent);
        return x_2.a;
    }

    // Without an ad to show the activity closes directly, otherwise the exit dialog is shown
    private static final x_2 onBackPressed$lambda$5(MediaPickerActivity mediaPickerActivity, w_2 callback) {
        p_2.f(callback, "$this$addCallback");
        App2Monetization app2Monetization = mediaPickerActivity.monetization;
        if (app2Monetization == null) {
            p_2.q("monetization");
            app2Monetization = null;
        }
        if (app2Monetization.getVisibleInterstitialAd() == null) {
            mediaPickerActivity.finish();
            return x_2.a;
        }
        // With an interstitial visible, back shows the dialog instead of closing; the dialog's
        // callbacks decide whether to close.
        mediaPickerActivity.showExitDialog.n(true);
        return x_2.a;
    }

    private static final void onMediaPicked(MediaPickerActivity mediaPickerActivity, f.a_2 it) {
        p_2.f(it, "it");
        MediaPickerLauncher mediaPickerLauncher = mediaPickerActivity.pickMediaHelper;
        if (mediaPickerLauncher == null) {
            p_2.q("pickMediaHelper");
            mediaPickerLauncher = null;
        }
        mediaPickerLauncher.launch();
    }

    private final void showMessage(String text, Duration durationInSeconds) {
        // The 4 marks the third constructor argument as defaulted, so the null passed there is not
        // used.
        this.snackbarMessage.n(new SnackbarMessage(text, durationInSeconds, null, 4, null));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(h_2 $constructor_marker) {
            this();
        }
    }
}
