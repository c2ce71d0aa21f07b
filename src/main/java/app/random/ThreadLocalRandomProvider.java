/*
 * Provides the java.util.Random that JavaRandomBase draws from, taken from a RandomHolder on each
 * call; RandomSource uses one instance of it as its default source.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomProvider extends JavaRandomBase {
    private final RandomHolder randomHolder = new RandomHolder();

    @Override
    public Random getRandom() {
        // The holder's value is checked for null before use, so a missing Random fails here.
        Random random = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return random;
    }
}
