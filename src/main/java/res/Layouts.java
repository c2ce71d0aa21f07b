/*
 * Gives the card_item layout id the constant name cardItem for inflation.
 */
package res;

import com.pierfrancescosoffritti.flipper.R;

/** Layout ids, under the names the code uses. */
public final class Layouts {
    public static final int cardItem = R.layout.card_item;

    private Layouts() {
    }
}
