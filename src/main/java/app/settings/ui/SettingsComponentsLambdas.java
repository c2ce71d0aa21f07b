/*
 * Builds three static Compose content lambdas that take three arguments. Each one wraps a shared
 * singleton with composableLambdaInstance, and instance getters on INSTANCE expose them.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Three-argument content lambdas for the settings components. Each composableLambdaInstance key equals the number
 * that lambda passes to traceEventStart, so change both together.
 */
public final class SettingsComponentsLambdas {
    public static final SettingsComponentsLambdas INSTANCE = new SettingsComponentsLambdas();

    public static Function3 keepMetadataBadge = ComposableLambdaKt.composableLambdaInstance(
            -1476316824,
            false,
            KeepMetadataBadgeText.INSTANCE);
    public static Function3 resetLabel = ComposableLambdaKt.composableLambdaInstance(
            550098771,
            false,
            ResetButtonLabel.INSTANCE);
    /**
     * These fields are public and not final, so other code can replace them.
     */
    public static Function3 closeLabel = ComposableLambdaKt.composableLambdaInstance(
            1821393798,
            false,
            CloseButtonLabel.INSTANCE);

    /**
     * Each getter reads its static field on every call, so callers get whatever lambda is assigned
     * at that moment.
     */
    public final Function3 getKeepMetadataBadge() {
        return keepMetadataBadge;
    }

    public final Function3 getResetLabel() {
        return resetLabel;
    }

    public final Function3 getCloseLabel() {
        return closeLabel;
    }
}
