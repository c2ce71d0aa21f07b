/*
 * Re-exports four string resource ids under aliases; saveIconDescription points at the general
 * save string rather than one of its own. The private constructor blocks instances.
 */
package app.strings;

import com.pierfrancescosoffritti.flipper.R;

/** String ids of the settings sheet's badge and buttons and of the save icon, under the names the code uses. */
public final class Strings {
    public static final int keepMetadataBadge = R.string.keep_metadata_badge;
    public static final int resetSettings = R.string.reset_settings;
    public static final int closeSettings = R.string.close_settings;
    public static final int saveIconDescription = R.string.save;

    private Strings() {
    }
}
