package app.settings.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Three-argument content lambdas for the settings components. Each composableLambdaInstance key equals the number
 * that lambda passes to traceEventStart, so change both together.
 */
public final class SettingsComponentsLambdas {
    public static final SettingsComponentsLambdas INSTANCE = new SettingsComponentsLambdas();

    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(
            -1476316824,
            false,
            SettingsLambda1.INSTANCE);
    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(
            550098771,
            false,
            SettingsLambda2.INSTANCE);
    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(
            1821393798,
            false,
            SettingsLambda3.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function3 getLambda3() {
        return lambda3;
    }
}
