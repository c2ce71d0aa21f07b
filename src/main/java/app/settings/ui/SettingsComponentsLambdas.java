package app.settings.ui;

import D6.q_2;

import e0.c_2;

/**
 * Three-argument content lambdas for the settings components. Each c_2.b key equals the number
 * that lambda passes to W.p_2.Q, so change both together.
 */
public final class SettingsComponentsLambdas {
    public static final SettingsComponentsLambdas INSTANCE = new SettingsComponentsLambdas();

    public static q_2 lambda1 = c_2.b(
            -1476316824,
            false,
            SettingsLambda1.INSTANCE);
    public static q_2 lambda2 = c_2.b(
            550098771,
            false,
            SettingsLambda2.INSTANCE);
    public static q_2 lambda3 = c_2.b(
            1821393798,
            false,
            SettingsLambda3.INSTANCE);

    public final q_2 getLambda1() {
        return lambda1;
    }

    public final q_2 getLambda2() {
        return lambda2;
    }

    public final q_2 getLambda3() {
        return lambda3;
    }
}
