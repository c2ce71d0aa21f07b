/*
 * Declares a single shared permission spec that pairs the WRITE_EXTERNAL_STORAGE permission with
 * its request code, title, message, positive label and icon from app resources.
 */
package app.settings.ui;

import app.ui.PermissionSpec;

import app.resources.StorageIcons;
import app.resources.Strings;

public final class StoragePermission extends PermissionSpec {
    public static final StoragePermission INSTANCE = new StoragePermission();

    private StoragePermission() {
        super("android.permission.WRITE_EXTERNAL_STORAGE", Strings.storageRequestCode, Strings.storageTitle, Strings.storageMessage, Strings.storagePositive, StorageIcons.storageIcon, null, 64, null);
    }
}
