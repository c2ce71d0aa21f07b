/*
 * Holds six composable lambdas, each created once when the class loads and then shared. Three take
 * a receiver scope (snackbar, cancel and ok button content) and three take none (placeholder,
 * title and content text). Each wraps a stateless singleton with
 * ComposableLambdaKt.composableLambdaInstance, so callers get the same object on every
 * recomposition.
 */
package app.promotion;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Each entry is created once, when the class loads, and then shared. Its number equals the one
     * its lambda passes to ComposerKt.traceEventStart, so change both together.
     */
    public static Function3 snackbar = ComposableLambdaKt.composableLambdaInstance(359440206, false, SnackbarLambda.INSTANCE);

    public static Function3 cancelButton = ComposableLambdaKt.composableLambdaInstance(1110539314, false, CancelButtonLambda.INSTANCE);

    public static Function3 okButton = ComposableLambdaKt.composableLambdaInstance(-940448044, false, OkButtonLambda.INSTANCE);

    public static Function2 placeholderContent = ComposableLambdaKt.composableLambdaInstance(460492049, false, PlaceholderLambda.INSTANCE);

    public static Function2 titleText = ComposableLambdaKt.composableLambdaInstance(-604811710, false, TitleTextLambda.INSTANCE);

    public static Function2 contentText = ComposableLambdaKt.composableLambdaInstance(-569987773, false, ContentTextLambda.INSTANCE);

    /**
     * Only placeholderContent and snackbar have getters; callers read the other fields directly.
     */
    public final Function2 getPlaceholderContent() {
        return placeholderContent;
    }

    public final Function3 getSnackbar() {
        return snackbar;
    }
}
