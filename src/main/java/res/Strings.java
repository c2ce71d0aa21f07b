package res;

import com.pierfrancescosoffritti.flipper.R;

/** String ids of the shared media components, under the names the code uses. */
public final class Strings {
    public static final int FAILED_TO_LOAD = R.string.failed_to_load;
    public static final int SAVE = R.string.save;

    private Strings() {
    }
}
