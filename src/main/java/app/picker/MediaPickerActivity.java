/*
 * An abstract screen that lets the user pick an image or a video, hands the pick to an editor
 * activity, and opens the picker again whenever the editor returns. Subclasses supply the pick
 * definition, the onboarding and editor activity classes, the title resource, three ad unit ids
 * and a feature list. onCreate first checks whether onboarding is due. If it is not, onCreate
 * builds a MediaPickerLauncher and a PremiumController, adds a back handler for users who are not
 * premium, and sets the Compose content. The callbacks and the composed screen share two LiveData
 * fields: the callbacks write snackbarMessage and showExitDialog, and the screen observes both and
 * recomposes.
 */
package app.picker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import app.ads.AdState;
import app.common.Strings;
import app.components.ComponentsKt;
import app.components.TopBarItem;
import app.gallery.delete.Duration;
import app.gallery.delete.SnackbarMessage;
import app.monetization.ui.FeatureItem;
import app.monetization.PremiumController;
import app.onboarding.OnboardingActivity;
import app.ui2.PreferenceUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

/**
 * Subclasses only supply configuration through the abstract getters. All the flow between picker,
 * editor, ads and screen stays in this class.
 */
public abstract class MediaPickerActivity extends ComponentActivity {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Null until onCreate gets past the onboarding check. Every reader here throws an
     * uninitialized-property exception if it is still null, so it must not be used before that
     * point.
     */
    private MediaPickerLauncher pickMediaHelper;
    /**
     * Set in onCreate under the same rule as pickMediaHelper. The back handler, the top-bar
     * callbacks and the ad providers all read it lazily, at the time they are invoked.
     */
    private PremiumController monetization;
    /**
     * Starts as null, meaning no message. Only showMessage writes it, and the composed screen
     * receives it through observeAsState.
     */
    private final MutableLiveData snackbarMessage = new MutableLiveData(null);
    /**
     * Starts false. The back handler sets it to true only when an interstitial ad is visible, and
     * dismissing the dialog sets it back to false.
     */
    private final MutableLiveData showExitDialog = new MutableLiveData(false);

    static {
        $stable = 8;
    }

    /**
     * Chooses which of the two label sets the screen shows: one set for IMAGE and one for VIDEO.
     */
    public enum MediaType {
        IMAGE, VIDEO;

        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    /**
     * Built as a field initializer, so it exists before onCreate runs; every result goes to
     * onEditorResult.
     */
    private final androidx.activity.result.ActivityResultLauncher editorLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> onEditorResult(this, result));

    /**
     * Immutable value pair; equals and hashCode both use mediaType and pickMultiple, so two
     * definitions match only when both fields match.
     */
    public static final class PickMediaDefinition {
        private final MediaType mediaType;
        private final boolean pickMultiple;

        public PickMediaDefinition(MediaType mediaType, boolean pickMultiple) {
            // Rejects a null mediaType right away, so the label switches in the screen never
            // receive null from here.
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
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
            // Standard 31-multiplier combine. For example, for VIDEO with pickMultiple true, the
            // result is VIDEO.hashCode() * 31 + 1231, since Boolean.hashCode(true) is 1231 and
            // Boolean.hashCode(false) is 1237.
            return (this.mediaType.hashCode() * 31) + Boolean.hashCode(this.pickMultiple);
        }

        public String toString() {
            return "PickMediaDefinition(mediaType=" + this.mediaType + ", pickMultiple=" + this.pickMultiple + ')';
        }
    }

    /**
     * Read once in onCreate and three times in every composition, once for each label. It should
     * return the same definition each time, or the labels and the launcher could disagree.
     */
    public abstract PickMediaDefinition getPickMediaDefinition();

    public abstract Class<?> getOnboardingActivityClass();

    public abstract Class<?> getEditorActivityClass();

    /**
     * The same resource is used twice: as the title passed to the PremiumController and as the
     * title of the screen.
     */
    public abstract int getTitleResId();

    public abstract String getPreloadAdUnitId();
    public abstract String getInterstitialAdUnitId();
    public abstract String getBannerAdUnitId();
    public abstract List<FeatureItem> getAppFeatures();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The decor view is fetched and its value discarded before super.onCreate runs.
        getWindow().getDecorView();
        super.onCreate(savedInstanceState);

        // While the onboarding is still due, this screen hands over to it and returns before
        // pickMediaHelper, monetization, the back handler or the content are set up, so nothing
        // below may rely on them for this instance.
        if (OnboardingActivity.Companion.isOnboardingDue(this)) {
            startActivity(new Intent(this, getOnboardingActivityClass()));
            finish();
            return;
        }

        // The helper reports messages as a string resource plus a Duration, and opens the editor
        // by handing its Intent to editorLauncher.
        pickMediaHelper = new MediaPickerLauncher(this, getPickMediaDefinition(),
                (resId, duration) -> showResMessage$lambda$2(this, (Integer) resId, (Duration) duration),
                intent -> launchEditor$lambda$3(this, (Intent) intent));
        // The controller uses the activity's lifecycle scope. It is then registered as a lifecycle
        // observer, so it receives this activity's lifecycle events from creation onwards.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        monetization = new PremiumController(lifecycleScope,
                this,
                getString(getTitleResId()),
                false,
                getBannerAdUnitId(),
                getInterstitialAdUnitId(),
                getPreloadAdUnitId(),
                null,
                getAppFeatures()
        );
        getLifecycle().addObserver(monetization);
        // Checked only once, at creation. A user who is premium then keeps the default back
        // behaviour. A user who upgrades later keeps this callback until the activity is
        // recreated.
        if (!monetization.isPremium()) {
            androidx.activity.OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, callback -> onBackPressed$lambda$5(this, callback));
        }
        // The content lambda runs on first composition and on every recomposition triggered by the
        // observed states. All per-frame values are read again inside it rather than captured
        // here.
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(858674820, true, new kotlin.jvm.functions.Function2() {
            // Reads the current snackbar message, which may be null when none has been posted.
            private static final SnackbarMessage invoke$lambda$0(State state) {
                return (SnackbarMessage) state.getValue();
            }

            private static final Boolean invoke$lambda$1(State state) {
                return (Boolean) state.getValue();
            }

            // Top-bar action for the support item. It reads monetization at click time, not at
            // composition time.
            private static final Unit invoke$lambda$5$lambda$2(MediaPickerActivity mediaPickerActivity) {
                PremiumController monetization = mediaPickerActivity.monetization;
                if (monetization == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monetization");
                    monetization = null;
                }
                monetization.openAppStore(mediaPickerActivity);
                return Unit.INSTANCE;
            }

            private static final Unit invoke$lambda$5$lambda$3(MediaPickerActivity mediaPickerActivity) {
                PremiumController monetization = mediaPickerActivity.monetization;
                if (monetization == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monetization");
                    monetization = null;
                }
                monetization.openUpgradeScreen(mediaPickerActivity);
                return Unit.INSTANCE;
            }

            // This stores the welcome flag that controls showIntro, so the intro is not shown
            // again.
            private static final Unit invoke$lambda$5$lambda$4(SharedPreferences sharedPreferences) {
                // prefs comes from getSharedPreferences and is checked again before the write.
                Intrinsics.checkNotNull(sharedPreferences);
                PreferenceUtils.putTrueDefault(sharedPreferences, null, 1, null);
                return Unit.INSTANCE;
            }

            // The screen calls this provider to get the banner ad state at that moment, not a
            // value fixed when the lambda was remembered.
            private static final AdState invoke$lambda$6(MediaPickerActivity mediaPickerActivity) {
                PremiumController monetization = mediaPickerActivity.monetization;
                if (monetization == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monetization");
                    monetization = null;
                }
                return monetization.getVisibleBannerAd();
            }

            // Same lazy lookup as the banner provider. The back handler reads the same getter to
            // choose between finishing and showing the exit dialog.
            private static final AdState invoke$lambda$7(MediaPickerActivity mediaPickerActivity) {
                PremiumController monetization = mediaPickerActivity.monetization;
                if (monetization == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monetization");
                    monetization = null;
                }
                return monetization.getVisibleInterstitialAd();
            }

            // Pick-button action. It starts the same launcher that onEditorResult restarts after
            // the editor closes.
            private static final Unit invoke$lambda$8(MediaPickerActivity mediaPickerActivity) {
                MediaPickerLauncher mediaPickerLauncher = mediaPickerActivity.pickMediaHelper;
                if (mediaPickerLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pickMediaHelper");
                    mediaPickerLauncher = null;
                }
                mediaPickerLauncher.launch();
                return Unit.INSTANCE;
            }

            // Setting the flag to false makes showExitDialogState emit again, and the next
            // composition hides the dialog.
            private static final Unit invoke$lambda$10(MediaPickerActivity mediaPickerActivity) {
                mediaPickerActivity.showExitDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            // Exit-dialog confirm action. It finishes the activity directly and does not clear
            // showExitDialog first.
            private static final Unit invoke$lambda$11(MediaPickerActivity mediaPickerActivity) {
                mediaPickerActivity.finish();
                return Unit.INSTANCE;
            }

            // Bridges the untyped Function2 call to the typed overload by casting the composer and
            // unboxing the Number into an int.
            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed) {
                // Only when the low two bits of $changed equal 2 and $composer.getSkipping() is true is the
                // body skipped in favour of $composer.skipToGroupEnd(); every other combination rebuilds the
                // screen.
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    // traceEventStart and traceEventEnd are only called when a trace is running,
                    // so they stay paired.
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(858674820, $changed, -1, "com.example.images.common.ui.picker.MediaPickerActivity.onCreate.<anonymous> (MediaPickerActivity.kt:111)");
                    }
                    // The same file supplies the welcome flag and receives it from the
                    // clear-preferences button.
                    SharedPreferences prefs = MediaPickerActivity.this.getSharedPreferences("mainActivity_sharedPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNull(prefs);
                    // The initial value is false, so on the first frame showIntro is true until
                    // the stored flag arrives from the flow. If the stored flag is true, the intro
                    // can show for one frame and then disappear.
                    State showWelcomeFlowState = SnapshotStateKt.collectAsState(PreferenceUtils.observeBooleanDefault(prefs, null, 1, null), false, null, $composer, 48, 2);
                    // The initial value is false, so the support item is built as non-premium
                    // until the premium flow emits its first value.
                    State premiumFlowState = SnapshotStateKt.collectAsState(MediaPickerActivity.this.monetization.getPremiumFlow(), false, null, $composer, 48, 2);
                    // Starts from false, matching the initial value of the field itself.
                    State showExitDialogState = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(MediaPickerActivity.this.showExitDialog, false, $composer, 48);
                    boolean isPremium = (Boolean) premiumFlowState.getValue();
                    // Each startReplaceGroup(key) to endReplaceGroup() block reuses the lambda stored in its slot and builds a
                    // new one only when $composer.changedInstance(...) returns true or the slot holds Composer.Companion.getEmpty().
                    // The keys must stay distinct per block.
                    $composer.startReplaceGroup(177929695);
                    boolean invalid$iv$iv = $composer.changedInstance(MediaPickerActivity.this);
                    Object it$iv = $composer.rememberedValue();
                    if (invalid$iv$iv || it$iv == Composer.Companion.getEmpty()) {
                        it$iv = (kotlin.jvm.functions.Function0) () -> invoke$lambda$5$lambda$2(MediaPickerActivity.this);
                        $composer.updateRememberedValue(it$iv);
                    }
                    kotlin.jvm.functions.Function0 openAppStore = (kotlin.jvm.functions.Function0) it$iv;
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(177931799);
                    boolean invalid$iv$iv2 = $composer.changedInstance(MediaPickerActivity.this);
                    Object it$iv2 = $composer.rememberedValue();
                    if (invalid$iv$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                        it$iv2 = (kotlin.jvm.functions.Function0) () -> invoke$lambda$5$lambda$3(MediaPickerActivity.this);
                        $composer.updateRememberedValue(it$iv2);
                    }
                    kotlin.jvm.functions.Function0 openUpgradeScreen = (kotlin.jvm.functions.Function0) it$iv2;
                    $composer.endReplaceGroup();
                    // Rebuilt on every composition from the current isPremium value, so it follows
                    // changes in the premium flow.
                    final TopBarItem topBarItem = ComponentsKt.createSupportItem(isPremium, openAppStore, openUpgradeScreen);
                    // Observed without an initial value, so it starts from the LiveData's current
                    // value, which is null until showMessage runs.
                    State snackbarState = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(MediaPickerActivity.this.snackbarMessage, $composer, 0);
                    // Each label switch covers both enum constants. The default branch throws and
                    // cannot be reached while MediaType has only IMAGE and VIDEO.
                    String pickerCardLabel = switch (MediaPickerActivity.this.getPickMediaDefinition().getMediaType()) {
                        case IMAGE -> MediaPickerActivity.this.getString(Strings.imagePickerCardLabel);
                        case VIDEO -> MediaPickerActivity.this.getString(Strings.videoPickerCardLabel);
                        default -> throw new NoWhenBranchMatchedException();
                    };
                    Intrinsics.checkNotNull(pickerCardLabel);
                    String buttonLabel = switch (MediaPickerActivity.this.getPickMediaDefinition().getMediaType()) {
                        case IMAGE -> MediaPickerActivity.this.getString(Strings.imageButtonLabel);
                        case VIDEO -> MediaPickerActivity.this.getString(Strings.videoButtonLabel);
                        default -> throw new NoWhenBranchMatchedException();
                    };
                    Intrinsics.checkNotNull(buttonLabel);
                    String secondaryLabel = switch (MediaPickerActivity.this.getPickMediaDefinition().getMediaType()) {
                        case IMAGE -> MediaPickerActivity.this.getString(Strings.imageSecondaryLabel);
                        case VIDEO -> MediaPickerActivity.this.getString(Strings.videoSecondaryLabel);
                        default -> throw new NoWhenBranchMatchedException();
                    };
                    Intrinsics.checkNotNull(secondaryLabel);
                    final PickerLabels labels = new PickerLabels(pickerCardLabel, buttonLabel, secondaryLabel);
                    String title = MediaPickerActivity.this.getString(MediaPickerActivity.this.getTitleResId());
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    SnackbarMessage snackbarMessage = invoke$lambda$0(snackbarState);
                    boolean showExitDialog = invoke$lambda$1(showExitDialogState).booleanValue();
                    // Inverts the stored flag: false or not yet loaded gives showIntro true, and
                    // true after the clear-preferences button gives showIntro false.
                    boolean showIntro = !((Boolean) showWelcomeFlowState.getValue()).booleanValue();
                    $composer.startReplaceGroup(177968076);
                    boolean invalid$iv$iv3 = $composer.changedInstance(MediaPickerActivity.this);
                    Object it$iv3 = $composer.rememberedValue();
                    if (invalid$iv$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                        it$iv3 = (kotlin.jvm.functions.Function0) () -> invoke$lambda$6(MediaPickerActivity.this);
                        $composer.updateRememberedValue(it$iv3);
                    }
                    kotlin.jvm.functions.Function0 bannerAd = (kotlin.jvm.functions.Function0) it$iv3;
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(177969844);
                    boolean invalid$iv$iv4 = $composer.changedInstance(MediaPickerActivity.this);
                    Object it$iv4 = $composer.rememberedValue();
                    if (invalid$iv$iv4 || it$iv4 == Composer.Companion.getEmpty()) {
                        it$iv4 = (kotlin.jvm.functions.Function0) () -> invoke$lambda$7(MediaPickerActivity.this);
                        $composer.updateRememberedValue(it$iv4);
                    }
                    kotlin.jvm.functions.Function0 interstitialAd = (kotlin.jvm.functions.Function0) it$iv4;
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(177966228);
                    boolean invalid$iv$iv5 = $composer.changedInstance(MediaPickerActivity.this);
                    Object it$iv5 = $composer.rememberedValue();
                    if (invalid$iv$iv5 || it$iv5 == Composer.Companion.getEmpty()) {
                        it$iv5 = (kotlin.jvm.functions.Function0) () -> invoke$lambda$8(MediaPickerActivity.this);
                        $composer.updateRememberedValue(it$iv5);
                    }
                    kotlin.jvm.functions.Function0 pickButtonClicked = (kotlin.jvm.functions.Function0) it$iv5;
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(177974270);
                    boolean invalid$iv$iv7 = $composer.changedInstance(MediaPickerActivity.this);
                    Object it$iv7 = $composer.rememberedValue();
                    if (invalid$iv$iv7 || it$iv7 == Composer.Companion.getEmpty()) {
                        it$iv7 = (kotlin.jvm.functions.Function0) () -> invoke$lambda$10(MediaPickerActivity.this);
                        $composer.updateRememberedValue(it$iv7);
                    }
                    kotlin.jvm.functions.Function0 onDismissExitDialog = (kotlin.jvm.functions.Function0) it$iv7;
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(177976225);
                    boolean invalid$iv$iv8 = $composer.changedInstance(MediaPickerActivity.this);
                    Object it$iv8 = $composer.rememberedValue();
                    if (invalid$iv$iv8 || it$iv8 == Composer.Companion.getEmpty()) {
                        it$iv8 = (kotlin.jvm.functions.Function0) () -> invoke$lambda$11(MediaPickerActivity.this);
                        $composer.updateRememberedValue(it$iv8);
                    }
                    kotlin.jvm.functions.Function0 onExitAppClicked = (kotlin.jvm.functions.Function0) it$iv8;
                    $composer.endReplaceGroup();
                    // Unlike the other blocks, this one is keyed on prefs and not on the activity,
                    // because its lambda captures only the preferences.
                    $composer.startReplaceGroup(177979909);
                    boolean invalid$iv$iv9 = $composer.changedInstance(prefs);
                    Object it$iv9 = $composer.rememberedValue();
                    if (invalid$iv$iv9 || it$iv9 == Composer.Companion.getEmpty()) {
                        it$iv9 = (kotlin.jvm.functions.Function0) () -> invoke$lambda$5$lambda$4(prefs);
                        $composer.updateRememberedValue(it$iv9);
                    }
                    kotlin.jvm.functions.Function0 clearPreferencesButtonClicked = (kotlin.jvm.functions.Function0) it$iv9;
                    $composer.endReplaceGroup();
                    // Only the topBarItem argument passes its stability flag, shifted left by 3. The
                    // two trailing ints are 0.
                    MediaPickerScreenKt.MediaPickerScreen(title, topBarItem, labels, bannerAd, interstitialAd, pickButtonClicked, snackbarMessage, showIntro, showExitDialog, onDismissExitDialog, onExitAppClicked, clearPreferencesButtonClicked, $composer, TopBarItem.$stable << 3, 0, 0);
                    // Both branches return here, so skipToGroupEnd below is reached only on the
                    // skip path.
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                $composer.skipToGroupEnd();
            }
        }));
    }

    /**
     * Turns a string resource id from the launcher into text and posts it with its Duration. The
     * screen then shows it on the next composition.
     */
    private static final Unit showResMessage$lambda$2(MediaPickerActivity mediaPickerActivity, int resMessage, Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        String string = mediaPickerActivity.getString(resMessage);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        mediaPickerActivity.showMessage(string, duration);
        return Unit.INSTANCE;
    }

    /**
     * The launcher builds the editor Intent. Sending it through editorLauncher routes the editor's
     * result to onEditorResult.
     */
    private static final Unit launchEditor$lambda$3(MediaPickerActivity mediaPickerActivity, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        mediaPickerActivity.editorLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    // Without an ad to show the activity closes directly, otherwise the exit dialog is shown
    private static final Unit onBackPressed$lambda$5(MediaPickerActivity mediaPickerActivity, OnBackPressedCallback callback) {
        // Checks that the callback object is not null before the handler runs.
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        PremiumController monetization = mediaPickerActivity.monetization;
        if (monetization == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monetization");
            monetization = null;
        }
        // Example: if no interstitial is visible, back finishes at once. If one is visible, back
        // only raises the dialog, and the user leaves through onExitAppClicked.
        if (monetization.getVisibleInterstitialAd() == null) {
            mediaPickerActivity.finish();
            return Unit.INSTANCE;
        }
        mediaPickerActivity.showExitDialog.setValue(true);
        return Unit.INSTANCE;
    }

    /**
     * Ignores the result code and data. Any return from the editor, including a cancel, starts a
     * new media pick straight away.
     */
    private static final void onEditorResult(MediaPickerActivity mediaPickerActivity, androidx.activity.result.ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MediaPickerLauncher mediaPickerLauncher = mediaPickerActivity.pickMediaHelper;
        if (mediaPickerLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pickMediaHelper");
            mediaPickerLauncher = null;
        }
        mediaPickerLauncher.launch();
    }

    /**
     * LiveData.setValue must be called on the main thread. Each call replaces the previous
     * message, so only the latest message is observed.
     */
    private final void showMessage(String text, Duration duration) {
        // The message has no action.
        this.snackbarMessage.setValue(new SnackbarMessage(text, duration, null));
    }

    /**
     * Holds no members. The public constructor takes an unused marker and delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
