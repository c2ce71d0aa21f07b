package app.strings;

import com.pierfrancescosoffritti.flipper.R;

/** String ids of the settings sheet's badge and buttons and of the save icon, under the names the code uses. */
public final class Strings {
    public static final int settingsIcon = R.string.keep_metadata_badge;
    public static final int settingsTextButton = R.string.reset_settings;
    public static final int settingsButton = R.string.close_settings;
    public static final int iconContentDescription = R.string.save;

    private Strings() {
    }
}
