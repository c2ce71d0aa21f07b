/*
 * Holds the paywall's app name and feature list, and offers static helpers that build Android
 * intents: a mailto draft for support and feedback, the store listing of a package in app and web
 * form, and this app's system settings page. All the mail helpers end in the three-argument
 * openEmailDefault, which starts the activity and quietly does nothing when no app can take the
 * draft.
 */
package app.ui2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.monetization.ui.FeatureItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the paywall shows (the app's name and its feature list), and the e-mail draft the app opens
 * for support and for the paywall's contact button.
 */
public final class AppInfo {
    private final String appName;
    private final List<FeatureItem> appFeatures;

    public AppInfo(String appName, List<FeatureItem> appFeatures) {
        // Fails at once on a null name or feature list, so the getters never return null.
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appFeatures, "appFeatures");
        this.appName = appName;
        this.appFeatures = appFeatures;
    }

    public final String getAppName() {
        return appName;
    }

    public final List<FeatureItem> getAppFeatures() {
        return appFeatures;
    }

    /** Opens an e-mail draft with the subject (and body, if any) in the user's mail app. */
    public static void openEmailDefault(Activity activity, String subject, String body) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(subject, "subject");
        // An ACTION_SENDTO intent with a bare mailto: URI is answered only by e-mail apps, and no
        // recipient is filled in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (body != null) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no mail app
        }
    }

    /** Default-argument form: bit 4 of mask leaves the body out. */
    public static void openEmailDefault(Activity activity, String subject, String body, int mask, Object marker) {
        // Only the 4 bit of mask matters: mask 4 or 6 sends no body, mask 0 or 2 keeps it, and
        // marker is ignored.
        openEmailDefault(activity, subject, (mask & 4) != 0 ? null : body);
    }

    /** Opens an e-mail draft with the subject, then runs onDone. */
    public static void sendFeedback(Activity activity, String subject, Function0<Unit> onDone) {
        openEmailDefault(activity, subject, null);
        // Runs even when no mail app was found, because openEmailDefault swallows that case.
        onDone.invoke();
    }

    /** The store app's page of the package. */
    public static Intent createStoreIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    /** The store's web page of the package, for devices without the store app. */
    public static Intent createStoreWebIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
    }

    /** The system settings page of this app. */
    public static Intent createAppSettingsIntent(Activity activity) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
    }
}

