/*
 * Gives the premium, support and paywall drawable ids the names the code uses. Each constant reads
 * R.drawable directly.
 */
package resources;

import com.pierfrancescosoffritti.flipper.R;

/** Drawable ids, under the names the code uses. */
public final class Drawables {
    public static final int premiumIcon = R.drawable.ic_premium;
    public static final int customerSupport = R.drawable.ic_support;
    public static final int paywall = R.drawable.ic_premium;

    private Drawables() {
    }
}
