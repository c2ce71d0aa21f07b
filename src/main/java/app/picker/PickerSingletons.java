package app.picker;

import D6.p_2;
import D6.q_2;

import e0.c_2;

public final class PickerSingletons {
    public static final PickerSingletons INSTANCE = new PickerSingletons();
    /**
     * Both are created once and shared. Their numeric keys equal the ones each content passes to
     * its trace call, so keep them in step.
     */
    public static q_2 buttonContent = c_2.b(1462152067, false, PickerButtonContent.INSTANCE);
    public static p_2 iconContent = c_2.b(-1954622688, false, PickerIconContent.INSTANCE);

    public final q_2 getButtonContent() {
        return buttonContent;
    }

    public final p_2 getIconContent() {
        return iconContent;
    }
}
