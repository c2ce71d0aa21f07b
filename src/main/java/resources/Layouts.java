/*
 * Gives the feature_item layout id the constant name featureItem for inflation.
 */
package resources;

import com.pierfrancescosoffritti.flipper.R;

/** Layout ids, under the names the code uses. */
public final class Layouts {
    public static final int featureItem = R.layout.feature_item;

    private Layouts() {
    }
}
