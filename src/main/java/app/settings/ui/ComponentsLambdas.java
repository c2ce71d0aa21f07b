package app.settings.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the shared content lambdas. Each key passed to composableLambdaInstance equals the first number that lambda
 * passes to traceEventStart, so change both together.
 */
public final class ComponentsLambdas {
    public static final ComponentsLambdas INSTANCE = new ComponentsLambdas();

    public static Function2 saveIcon = ComposableLambdaKt.composableLambdaInstance(
            1936705969,
            false,
            SaveIconContent.INSTANCE);
    /**
     * failedToLoadImageSurface reads this field through getFailedToLoadImage every time it runs,
     * so reassigning it also changes what failedToLoadImageSurface shows.
     */
    public static Function2 failedToLoadImage = ComposableLambdaKt.composableLambdaInstance(
            -975121370,
            false,
            FailedToLoadImageContent.INSTANCE);
    public static Function2 failedToLoadImageSurface = ComposableLambdaKt.composableLambdaInstance(
            1236114635,
            false,
            FailedToLoadImageSurface.INSTANCE);
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(
            -1234569865,
            false,
            ComponentsLambda4.INSTANCE);
    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(
            51912440,
            false,
            ComponentsLambda5.INSTANCE);
    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(
            902045388,
            false,
            ComponentsLambda6.INSTANCE);
    public static Function2 lambda7 = ComposableLambdaKt.composableLambdaInstance(
            2128291179,
            false,
            ComponentsLambda7.INSTANCE);

    public final Function2 getSaveIcon() {
        return saveIcon;
    }

    public final Function2 getFailedToLoadImage() {
        return failedToLoadImage;
    }
}
