package app.settings.ui;

import D6.p_2;

import e0.c_2;

/**
 * Holds the shared content lambdas. Each key passed to c_2.b equals the first number that lambda
 * passes to W.p_2.Q, so change both together.
 */
public final class ComponentsLambdas {
    public static final ComponentsLambdas INSTANCE = new ComponentsLambdas();

    public static p_2 lambda1 = c_2.b(
            1936705969,
            false,
            ComponentsLambda1.INSTANCE);
    /**
     * lambda3 reads this field through getLambda2 every time it runs, so reassigning it also
     * changes what lambda3 shows.
     */
    public static p_2 lambda2 = c_2.b(
            -975121370,
            false,
            ComponentsLambda2.INSTANCE);
    public static p_2 lambda3 = c_2.b(
            1236114635,
            false,
            ComponentsLambda3.INSTANCE);
    public static p_2 lambda4 = c_2.b(
            -1234569865,
            false,
            ComponentsLambda4.INSTANCE);
    public static p_2 lambda5 = c_2.b(
            51912440,
            false,
            ComponentsLambda5.INSTANCE);
    public static p_2 lambda6 = c_2.b(
            902045388,
            false,
            ComponentsLambda6.INSTANCE);
    public static p_2 lambda7 = c_2.b(
            2128291179,
            false,
            ComponentsLambda7.INSTANCE);

    public final p_2 getLambda1() {
        return lambda1;
    }

    public final p_2 getLambda2() {
        return lambda2;
    }
}
