/*
 * Holds its one id as a compile-time constant, and the private constructor leaves static reads as
 * the only way to use it.
 */
package app.resources;

import com.pierfrancescosoffritti.flipper.R;

/**
 * The storage permission spec's last id, under the name the code uses: PermissionDialogs shows it
 * as the icon of both permission dialogs, so it is a drawable.
 */
public final class StorageIcons {
    public static final int storageIcon = R.drawable.ic_image;

    private StorageIcons() {
    }
}
