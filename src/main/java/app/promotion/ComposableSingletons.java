package app.promotion;

import D6.p_2;
import D6.q_2;

import e0.c_2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Each entry is created once, when the class loads, and then shared. Its number equals the one
     * its lambda passes to W.p_2.Q, so change both together.
     */
    public static q_2 resultContent = c_2.b(359440206, false, ResultContentLambda.INSTANCE);

    public static q_2 cancelButton = c_2.b(1110539314, false, CancelButtonLambda.INSTANCE);

    public static q_2 okButton = c_2.b(-940448044, false, OkButtonLambda.INSTANCE);

    public static p_2 placeholderContent = c_2.b(460492049, false, PlaceholderLambda.INSTANCE);

    public static p_2 titleText = c_2.b(-604811710, false, TitleTextLambda.INSTANCE);

    public static p_2 contentText = c_2.b(-569987773, false, ContentTextLambda.INSTANCE);

    public final p_2 getPlaceholderContent() {
        return placeholderContent;
    }

    public final q_2 getResultContent() {
        return resultContent;
    }
}
