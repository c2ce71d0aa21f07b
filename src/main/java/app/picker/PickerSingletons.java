/*
 * Holds the button-text and icon composable lambdas. Each is created once at class load by
 * wrapping PickerButtonContent or PickerIconContent under the key its own trace call uses. The
 * getters return the static fields.
 */
package app.picker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PickerSingletons {
    public static final PickerSingletons INSTANCE = new PickerSingletons();
    public static Function3 buttonContent = ComposableLambdaKt.composableLambdaInstance(1462152067, false, PickerButtonContent.INSTANCE);
    public static Function2 iconContent = ComposableLambdaKt.composableLambdaInstance(-1954622688, false, PickerIconContent.INSTANCE);

    public final Function3 getButtonContent() {
        return buttonContent;
    }

    public final Function2 getIconContent() {
        return iconContent;
    }
}
