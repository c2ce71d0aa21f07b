/*
 * Describes one runtime permission for the request flow. It holds the permission's name, a request
 * code, resource ids for the dialog's title, message, button and icon, and an optional minimum API
 * level. Every field is final and set only by the constructors; subclasses supply the concrete
 * values. isGranted asks ContextCompat whether the given context currently holds the permission.
 * The second constructor stands in for Kotlin default arguments and replaces minSdkVersion with
 * null when the default bit for it is set.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public abstract class PermissionSpec {
    private final String permissionName;
    private final int requestCode;
    private final int titleResId;
    private final int messageResId;
    private final int positiveButtonResId;
    private final int iconResId;
    /**
     * Null means the permission may be requested on any API level; below a non-null level,
     * PermissionRequester shows the settings dialog instead of the system prompt.
     */
    private final Integer minSdkVersion;

    public PermissionSpec(String permissionName, int requestCode, int titleResId, int messageResId, int positiveButtonResId, int iconResId, Integer minSdkVersion) {
        Intrinsics.checkNotNullParameter(permissionName, "value");
        this.permissionName = permissionName;
        this.requestCode = requestCode;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.positiveButtonResId = positiveButtonResId;
        this.iconResId = iconResId;
        this.minSdkVersion = minSdkVersion;
    }

    public final String getPermissionName() {
        return this.permissionName;
    }


    public final int getRequestCode() {
        return this.requestCode;
    }


    public final int getTitleResId() {
        return this.titleResId;
    }


    public final int getMessageResId() {
        return this.messageResId;
    }


    public final int getPositiveButtonResId() {
        return this.positiveButtonResId;
    }


    public final int getIconResId() {
        return this.iconResId;
    }


    public final Integer getMinSdkVersion() {
        return this.minSdkVersion;
    }

    public final boolean isGranted(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextCompat.checkSelfPermission(context, this.permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    // Default-arguments constructor: bit 0x40 of defaultMask means minSdkVersion was omitted.
    public PermissionSpec(String permissionName, int requestCode, int titleResId, int messageResId, int positiveButtonResId, int iconResId, Integer minSdkVersion, int defaultMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // 0x40 is bit 6, which matches the seventh parameter. Example: a mask of 0x40 passes null
        // whatever minSdkVersion holds, a mask of 0 passes minSdkVersion through unchanged, and no
        // other bit changes anything.
        this(permissionName, requestCode, titleResId, messageResId, positiveButtonResId, iconResId, (defaultMask & 0x40) != 0 ? null : minSdkVersion);
    }
}
