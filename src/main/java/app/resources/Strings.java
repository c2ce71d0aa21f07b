/*
 * Every field except storageRequestCode is an R.string id. storagePositive aliases the general
 * allow string, so the storage prompt's button shows whatever that string holds. The private
 * constructor blocks instances.
 */
package app.resources;

import com.pierfrancescosoffritti.flipper.R;

/** String ids of the settings sheet and the storage permission, under the names the code uses. */
public final class Strings {
    public static final int keepMetadataTitle = R.string.keep_metadata_title;
    public static final int keepMetadataDescription = R.string.keep_metadata_description;
    /** Not a resource: the request code of the storage permission, the one PermissionActivity asks with. */
    public static final int storageRequestCode = 1;
    public static final int storageTitle = R.string.storage_permission_title;
    public static final int storageMessage = R.string.storage_permission_message;
    public static final int storagePositive = R.string.allow;

    private Strings() {
    }
}
