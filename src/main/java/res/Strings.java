/*
 * Gives string resource ids the names the code uses, for the load-failure, save and media-picking
 * texts. Each value is the R.string id unchanged.
 */
package res;

import com.pierfrancescosoffritti.flipper.R;

/** String ids, under the names the code uses. */
public final class Strings {
    public static final int FAILED_TO_LOAD = R.string.failed_to_load;
    public static final int SAVE = R.string.save;
    public static final int noMediaSelected = R.string.no_media_selected;
    public static final int pickerUnavailable = R.string.picker_unavailable;
    public static final int pickMediaButton = R.string.pick_media_button;

    private Strings() {
    }
}
