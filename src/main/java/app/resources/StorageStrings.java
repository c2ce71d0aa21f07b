package app.resources;

/** The storage permission dialog's negative button, under the name the code uses. */
public final class StorageStrings {
    public static final int storageNegative = android.R.string.cancel;

    private StorageStrings() {
    }
}
