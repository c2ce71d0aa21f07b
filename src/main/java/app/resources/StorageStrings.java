package app.resources;

import com.pierfrancescosoffritti.flipper.R;

/**
 * The storage permission spec's last id, under the name the code uses: PermissionDialogs shows it
 * as the icon of both permission dialogs, so it is a drawable.
 */
public final class StorageStrings {
    public static final int storageNegative = R.drawable.ic_image;

    private StorageStrings() {
    }
}
