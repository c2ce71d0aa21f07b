package app.ui.list;

import E6.q_2;

// Gives no key for any grid item.
public final class KeyNullFunction extends q_2 implements D6.l_2 {
    /**
     * Holds no state, so this one shared instance serves every grid.
     */
    public static final KeyNullFunction instance = new KeyNullFunction();

    public KeyNullFunction() {
        super(1);
    }

    @Override
    public final Void i(Object obj) {
        return null;
    }
}
