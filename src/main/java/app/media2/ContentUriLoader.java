/*
 * Reads facts about a content Uri through a stateless singleton that only forwards each call to a
 * reader and returns that reader's result. ErrorLogger.instance is the logger inside every
 * SuspendingResolver built here. It is also the default options value that the static $default
 * helpers put in when a caller leaves loadOptions out. Each helper then calls the matching
 * instance method, so both routes reach the same reader.
 */
package app.media2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.media.imagesize.MediaFilesKt;
import app.media.imagesize.MediaSizeReader;
import app.media.imagesize.PdfMetadataReader;
import app.media.imagesize.VideoMetadataReader;

/**
 * Each entry point passes the Uri to a different reader: general file info, media metadata, PDF
 * info and video info. All but loadMetadata wrap the context's ContentResolver first. The
 * Continuation parameter makes these suspend functions, so the returned Object may be the
 * suspension marker instead of the result.
 */
public final class ContentUriLoader {

    /**
     * The only instance. The private constructor below stops other instances from being made, so
     * the $default helpers are normally given this object.
     */
    public static final ContentUriLoader instance = new ContentUriLoader();

    private ContentUriLoader() {
    }

    public final Object loadImageMetadata(Context context, Uri uri, LoadOptions loadOptions, Continuation continuation) {
        ContentResolver contentResolver = context.getContentResolver();
        // The result of getContentResolver is treated as non-null. If it were null, this throws
        // before any reader runs, and the message names the call.
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        // A new SuspendingResolver is made for each call and is not kept. The ErrorLogger.instance
        // passed to it is the same object the $default helpers use as default options.
        return MediaSizeReader.INSTANCE.readFileInfo(new SuspendingResolver(contentResolver, ErrorLogger.instance), uri, loadOptions, continuation);
    }

    public static /* synthetic */ Object loadImageMetadata$default(ContentUriLoader contentUriLoader, Context context, Uri uri, LoadOptions loadOptions, Continuation continuation, int defaultMask, Object ignored) {
        // Bit value 4 stands for the third value parameter, loadOptions, where context is 1 and
        // uri is 2. For example, a mask of 4 puts in ErrorLogger.instance, while a mask of 0 keeps
        // whatever the caller passed, even null.
        if ((defaultMask & 4) != 0) {
            loadOptions = ErrorLogger.instance;
        }
        return contentUriLoader.loadImageMetadata(context, uri, loadOptions, continuation);
    }

    public final Object loadMetadata(Context context, Uri uri, LoadOptions loadOptions, Continuation continuation) {
        // No ContentResolver is wrapped here. The Context itself goes to the reader, so any
        // resolver work and its error handling happen inside getMediaMetadata.
        return MediaFilesKt.getMediaMetadata(context, uri, loadOptions, continuation);
    }

    public static /* synthetic */ Object loadMetadata$default(ContentUriLoader contentUriLoader, Context context, Uri uri, LoadOptions loadOptions, Continuation continuation, int defaultMask, Object ignored) {
        if ((defaultMask & 4) != 0) {
            loadOptions = ErrorLogger.instance;
        }
        return contentUriLoader.loadMetadata(context, uri, loadOptions, continuation);
    }

    public final Object loadPdfMetadata(Context context, Uri uri, LoadOptions loadOptions, Continuation continuation) {
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        // Whatever getPdfInfo returns, a result or the suspension marker, is passed back
        // unchanged.
        return PdfMetadataReader.getPdfInfo(new SuspendingResolver(contentResolver, ErrorLogger.instance), uri, loadOptions, continuation);
    }

    public static /* synthetic */ Object loadPdfMetadata$default(ContentUriLoader contentUriLoader, Context context, Uri uri, LoadOptions loadOptions, Continuation continuation, int defaultMask, Object ignored) {
        if ((defaultMask & 4) != 0) {
            loadOptions = ErrorLogger.instance;
        }
        return contentUriLoader.loadPdfMetadata(context, uri, loadOptions, continuation);
    }

    public final Object loadVideoMetadata(Context context, Uri uri, LoadOptions loadOptions, Continuation continuation) {
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        // The video reader is the only one that receives both the Context and the wrapped
        // resolver.
        return VideoMetadataReader.getVideoFileInfo(context, new SuspendingResolver(contentResolver, ErrorLogger.instance), uri, loadOptions, continuation);
    }

    public static /* synthetic */ Object loadVideoMetadata$default(ContentUriLoader contentUriLoader, Context context, Uri uri, LoadOptions loadOptions, Continuation continuation, int defaultMask, Object ignored) {
        if ((defaultMask & 4) != 0) {
            loadOptions = ErrorLogger.instance;
        }
        return contentUriLoader.loadVideoMetadata(context, uri, loadOptions, continuation);
    }
}
