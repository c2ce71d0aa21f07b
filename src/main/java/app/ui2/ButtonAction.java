/*
 * Pairs a string resource id for a button label with a listener, possibly null, that MessageDialog
 * calls with the clicked dialog.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;

public final class ButtonAction {
    private final int labelRes;
    private final Function1 listener;

    public ButtonAction(int labelRes, Function1 listener) {
        this.labelRes = labelRes;
        this.listener = listener;
    }

    public final Function1 getListener() {
        return this.listener;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }
}
