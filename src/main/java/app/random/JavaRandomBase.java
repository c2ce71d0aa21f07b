/*
 * getRandom is called again on every draw and never cached, so each draw uses whatever Random the
 * subclass returns at that moment.
 */
package app.random;

import java.util.Random;

/**
 * A RandomSource that draws every value from the java.util.Random that getRandom hands out.
 */
public abstract class JavaRandomBase extends RandomSource {
    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        // Keeps the upper bitCount bits of one int; the mask makes 0 bits give 0.
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextIntBits() {
        return getRandom().nextInt();
    }

    @Override
    public int nextIntBound(int bound) {
        // Random.nextInt throws IllegalArgumentException unless bound is positive; results run
        // from 0 to bound - 1.
        return getRandom().nextInt(bound);
    }
}
