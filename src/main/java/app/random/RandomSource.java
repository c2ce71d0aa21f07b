package app.random;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RandomSource {
    public static final DefaultRandomSource Companion = new DefaultRandomSource(null);

    /**
     * Built once when the class loads; every DefaultRandomSource call delegates here.
     */
    private static final RandomSource defaultSource = new ThreadLocalRandomProvider();

    // Delegates every call to the platform default source.
    public static final class DefaultRandomSource extends RandomSource implements Serializable {
        public DefaultRandomSource(DefaultConstructorMarker marker) {
            this();
        }

        private DefaultRandomSource() {
        }

        @Override
        public int nextBits(int bitCount) {
            return RandomSource.getDefault().nextBits(bitCount);
        }

        @Override
        public int nextInt(int from, int until) {
            return RandomSource.getDefault().nextInt(from, until);
        }

        @Override
        public int nextIntBits() {
            return RandomSource.getDefault().nextIntBits();
        }

        @Override
        public int nextIntBound(int bound) {
            return RandomSource.getDefault().nextIntBound(bound);
        }

    }

    public static final RandomSource getDefault() {
        return defaultSource;
    }

    public abstract int nextBits(int bitCount);

    public int nextInt(int from, int until) {
        int value;
        // The range is checked before the span is computed, so the subtraction below only sees
        // ranges checkRangeBounds accepted.
        kotlin.random.RandomKt.checkRangeBounds(from, until);
        int span = until - from;
        // The span can overflow. Integer.MIN_VALUE means exactly 2^31 values, for example from =
        // Integer.MIN_VALUE and until = 0, which is still a power of two.
        if (span > 0 || span == Integer.MIN_VALUE) {
            // (-span) & span keeps the lowest set bit and equals span only for powers of two. For
            // example, 8 & -8 = 8, but 6 & -6 = 2.
            if (((-span) & span) == span) {
                // Power of two: take the needed bits directly.
                value = nextBits(kotlin.random.RandomKt.fastLog2(span));
            } else {
                int candidate;
                do {
                    // The unsigned shift keeps 31 random bits, so the candidate is never negative.
                    candidate = nextIntBits() >>> 1;
                    value = candidate % span;
                } while (candidate - value + (span - 1) < 0);
            }
            return from + value;
        }
        // Range too wide for an int span: draw until the value falls inside it.
        do {
            // Example: from = -2 and until = Integer.MAX_VALUE wrap the span negative. Over half
            // of all ints fall in range, so the loop ends quickly.
            value = nextIntBits();
        } while (from > value || value >= until);
        return value;
    }

    public abstract int nextIntBits();

    public abstract int nextIntBound(int bound);
}
