/*
 * Holds one shared composable lambda that draws the controls settings icon, created once under the
 * same key ControlsIconContent uses in its trace.
 */
package app.flipper.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static Function2 controlsIcon = ComposableLambdaKt.composableLambdaInstance(-1069564968, false, ControlsIconContent.INSTANCE);

    public final Function2 getControlsIcon() {
        return controlsIcon;
    }
}
