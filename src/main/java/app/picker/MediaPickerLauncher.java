/*
 * Lets the user pick images or videos with the system document picker and passes the result on to
 * an editor activity. The constructor registers a single-document and a multiple-document launcher
 * on the activity. launch chooses between them from the definition, sets the mime filter and turns
 * app-open ads off. Each result handler turns ads back on, logs the uris, takes persistable read
 * access for each one, and builds an intent to the editor class carrying the uris as clip data.
 * That intent goes to onComplete, or a no-media message is shown when nothing was picked.
 */
package app.picker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ads.AppOpenAdManager;
import app.crash.CrashlyticsAccess;
import app.events.AnalyticsLogger;
import app.gallery.delete.Duration;
import res.Strings;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

public final class MediaPickerLauncher {
    private final MediaPickerActivity activity;
    private final MediaPickerActivity.PickMediaDefinition definition;
    private final Function2 messageShower;
    private final ActivityResultLauncher multiplePicker;
    private final ActivityResultLauncher singlePicker;

    public MediaPickerLauncher(MediaPickerActivity mediaPickerActivity, MediaPickerActivity.PickMediaDefinition pickMediaDefinition, Function2 showMessage, Function1 onComplete) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaPickerActivity, "mediaPickerActivity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pickMediaDefinition, "pickMediaDefinition");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showMessage, "showMessage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        this.activity = mediaPickerActivity;
        this.definition = pickMediaDefinition;
        this.messageShower = showMessage;
        // Both launchers are registered here because the AndroidX result API requires registration
        // before the activity reaches STARTED; registering inside launch would throw.
        this.multiplePicker = mediaPickerActivity.registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), uris -> onMultipleResult(this, onComplete, uris));
        this.singlePicker = mediaPickerActivity.registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> onSingleResult(this, onComplete, uri));
    }

    private final Intent buildIntent(ClipData clipData, Uri uri) {
        ArrayList arrayList = new ArrayList();
        // The intent targets the editor class that the activity supplies, and the picked uris
        // travel to it in the clip data set below.
        Intent intent = new Intent(this.activity, this.activity.getEditorActivityClass());
        intent.setAction("MediaPickerActivity");
        // Grants the receiving activity read access to the uris in the clip data.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setClipData(clipData);
        intent.setData(uri);
        if (!arrayList.isEmpty()) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayList);
        }
        return intent;
    }

    private final Intent buildMultiIntent(List list) {
        Intent intent = null;
        // An empty list returns null, which both result handlers treat as nothing picked.
        if (!list.isEmpty()) {
            // The first uri seeds the clip data, the rest are appended as items
            ClipData clipData = ClipData.newRawUri("", (Uri) CollectionsKt.first(list));
            // With three uris this loop runs for i = 1 and 2, producing a clip of three items in
            // pick order.
            for (int i = 1; i < list.size(); i++) {
                clipData.addItem(new ClipData.Item((Uri) list.get(i)));
            }
            intent = buildIntent(clipData, null);
        }
        return intent;
    }

    private static final void handleSingleResult(MediaPickerLauncher mediaPickerLauncher, Function1 onComplete, Uri uri) {
        // Ads are re-enabled first, whatever the outcome, undoing the false value set in launch.
        AppOpenAdManager.INSTANCE.setShouldShowAd(true);
        // A cancelled single pick delivers null, and listOfNotNull turns it into an empty list; no
        // permission is taken, buildMultiIntent returns null, and noMediaSelected is shown.
        List uris = CollectionsKt.listOfNotNull(uri);
        Iterator it = uris.iterator();
        while (it.hasNext()) {
            mediaPickerLauncher.takePermission((Uri) it.next());
        }
        AnalyticsLogger.INSTANCE.logMediaPickerResult(AnalyticsLogger.PickerSource.OPEN_DOCUMENT, uris);
        Intent intent = mediaPickerLauncher.buildMultiIntent(uris);
        if (intent == null) {
            mediaPickerLauncher.messageShower.invoke(Strings.noMediaSelected, Duration.SHORT);
        } else {
            onComplete.invoke(intent);
        }
    }

    private static final void handleMultipleResult(MediaPickerLauncher mediaPickerLauncher, Function1 onComplete, List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "uris");
        AppOpenAdManager.INSTANCE.setShouldShowAd(true);
        // Here the uris are logged before permissions are taken, the reverse of the single-pick
        // order. A cancelled multiple pick arrives as an empty list and ends in the
        // noMediaSelected message.
        AnalyticsLogger.INSTANCE.logMediaPickerResult(AnalyticsLogger.PickerSource.OPEN_MULTIPLE_DOCUMENTS, list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            mediaPickerLauncher.takePermission((Uri) it.next());
        }
        Intent intent = mediaPickerLauncher.buildMultiIntent(list);
        if (intent == null) {
            mediaPickerLauncher.messageShower.invoke(Strings.noMediaSelected, Duration.SHORT);
        } else {
            onComplete.invoke(intent);
        }
    }

    /**
     * Called from the OpenDocument launcher's callback; it only forwards to handleSingleResult.
     */
    public static void onSingleResult(MediaPickerLauncher mediaPickerLauncher, Function1 onComplete, Uri uri) {
        handleSingleResult(mediaPickerLauncher, onComplete, uri);
    }

    /**
     * Called from the OpenMultipleDocuments launcher's callback; it only forwards to
     * handleMultipleResult.
     */
    public static void onMultipleResult(MediaPickerLauncher mediaPickerLauncher, Function1 onComplete, List list) {
        handleMultipleResult(mediaPickerLauncher, onComplete, list);
    }

    /**
     * Asks for persistable read access. A failure, such as a uri without a persistable
     * grant, is only logged, so the remaining uris are still processed.
     */
    private final void takePermission(Uri uri) {
        try {
            this.activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Throwable e) {
            AnalyticsLogger.INSTANCE.logTakePersistableUriFailed();
        }
    }

    public final void launch() {
        try {
            // Both contracts take an array of mime types, so the same launch call below works for
            // whichever launcher is chosen.
            ActivityResultLauncher picker = this.definition.isPickMultiple() ? this.multiplePicker : this.singlePicker;
            MediaPickerActivity.MediaType mediaType = this.definition.getMediaType();
            String mimeType;
            switch (mediaType) {
                case IMAGE:
                    mimeType = "image/*";
                    break;
                case VIDEO:
                    mimeType = "video/*";
                    break;
                default:
                    // A media type other than IMAGE or VIDEO throws here, and the catch below does
                    // not handle it.
                    throw new NoWhenBranchMatchedException();
            }
            picker.launch(CollectionsKt.listOf(mimeType).toArray(new String[0]));
            // Ads are turned off only after launch returns, so a failed launch leaves the flag
            // unchanged.
            AppOpenAdManager.INSTANCE.setShouldShowAd(false);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the picker, the exception is recorded to Crashlytics as a
            // non-fatal error and the user sees pickerUnavailable instead of a crash.
            CrashlyticsAccess.getCrashlytics(com.google.firebase.Firebase.INSTANCE).recordException(e);
            this.messageShower.invoke(Strings.pickerUnavailable, Duration.SHORT);
        }
    }
}
