package common;

/** The app's resource ids that the receiver screen names, under the names it uses. */
public final class R {
    public static final class string {
        public static final int processing = com.pierfrancescosoffritti.flipper.R.string.processing;
        public static final int out_of_memory = com.pierfrancescosoffritti.flipper.R.string.out_of_memory;
        public static final int error_prefix = com.pierfrancescosoffritti.flipper.R.string.error_prefix;

        private string() {
        }
    }

    public static final class dimen {
        public static final int max_width = com.pierfrancescosoffritti.flipper.R.dimen.max_width;

        private dimen() {
        }
    }

    private R() {
    }
}
