package app.resources;

public abstract class ResourceIds {
    public static final int imageResId;

    static {
        // A hard-coded resource id that must match the app's built resource table.
        imageResId = 2131165323;
    }
}
