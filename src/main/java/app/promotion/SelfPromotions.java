/*
 * Promotes sibling apps from a fixed list of two definitions. openSelfPromotion checks whether the
 * target package is installed; if it is not, it logs OPEN_PLAY_STORE and opens the store listing.
 * Otherwise it logs OPEN_APP and sends the user's files to the target app with a share intent. If
 * the share fails, the exception goes to Crashlytics, FAILED_TO_OPEN_APP is logged and the store
 * is opened instead, so failing to open the app still leads to the store.
 */
package app.promotion;

import app.res.Drawables;
import app.res.Strings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

import app.events.AnalyticsLogger;
import app.events.IntentHelper;
import app.ui2.AppInfo;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SelfPromotions {
    /**
     * Its source set holds one package, and its target is one of the three packages in the video
     * promotion's source set below.
     */
    private static final SelfPromotionDefinition compressImagePromotion = new SelfPromotionDefinition(SetsKt.setOf("com.pierfrancescosoffritti.flipper"), "com.exampledev.compress.image", Drawables.ic_compress_image, Strings.promote_compress_image);
    private static final SelfPromotionDefinition compressVideoPromotion = new SelfPromotionDefinition(SetsKt.setOf(new String[]{"com.exampledev.compress.image", "com.exampledev.jpgconverter", "com.exampledev.convertimage"}), "com.exampledev.compress.video", Drawables.ic_compress_video, Strings.promote_compress_video);
    /**
     * Built once when the class loads, with the image promotion first, and returned as is by
     * getPromotions.
     */
    private static final List promotions = CollectionsKt.listOf(new SelfPromotionDefinition[]{compressImagePromotion, compressVideoPromotion});

    public static final List<SelfPromotionDefinition> getPromotions() {
        return promotions;
    }

    /**
     * Any Throwable from getPackageInfo, not only a missing package, counts as not installed;
     * flags 0 asks only for basic package info.
     */
    private static final boolean isPackageInstalled(PackageManager packageManager, String pkgName) {
        boolean installed;
        try {
            packageManager.getPackageInfo(pkgName, 0);
            installed = true;
        } catch (Throwable unused) {
            installed = false;
        }
        return installed;
    }

    // Opens the store app, falling back to the web page when no store app can handle it.
    private static final void openPlayStore(Context context, String packageName) {
        try {
            // Only ActivityNotFoundException triggers the web fallback, and an exception thrown
            // while starting the fallback reaches the caller.
            context.startActivity(AppInfo.createStoreIntent(packageName));
        } catch (ActivityNotFoundException unused) {
            context.startActivity(AppInfo.createStoreWebIntent(packageName));
        }
    }

    public static final void openSelfPromotion(Activity activity, List uris, SelfPromotionDefinition selfPromotion, String fileProviderAuthority) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(uris, "uris");
        Intrinsics.checkNotNullParameter(selfPromotion, "selfPromotion");
        Intrinsics.checkNotNullParameter(fileProviderAuthority, "fileProviderAuthority");
        PackageManager packageManager = activity.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        // Exactly one of OPEN_PLAY_STORE or OPEN_APP is logged here, before the matching open
        // attempt.
        if (!isPackageInstalled(packageManager, selfPromotion.getToPackage())) {
            AnalyticsLogger.INSTANCE.logSelfAdvertisement(selfPromotion.getToPackage(), AnalyticsLogger.SelfAdAction.OPEN_PLAY_STORE);
            openPlayStore(activity, selfPromotion.getToPackage());
            return;
        }
        AnalyticsLogger.INSTANCE.logSelfAdvertisement(selfPromotion.getToPackage(), AnalyticsLogger.SelfAdAction.OPEN_APP);
        openApp(activity, uris, selfPromotion.getToPackage(), fileProviderAuthority);
    }

    private static final void openApp(Activity activity, List uris, String packageName, String fileProviderAuthority) {
        try {
            activity.startActivity(IntentHelper.createShareIntent(activity, uris, "image/*", fileProviderAuthority, packageName, packageName + ".ui.CompressImageActivity"));
        } catch (Throwable th) {
            // Any Throwable, including one from building the intent, is recorded and then falls
            // through to the store.
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(th);
            AnalyticsLogger.INSTANCE.logSelfAdvertisement(packageName, AnalyticsLogger.SelfAdAction.FAILED_TO_OPEN_APP);
            openPlayStore(activity, packageName);
        }
    }
}
