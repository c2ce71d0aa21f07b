/*
 * Represents an immutable closed interval of floats that plugs into Kotlin's
 * ClosedFloatingPointRange. A range is empty whenever start <= endInclusive is false, which also
 * makes any range with a NaN bound empty. equals treats every empty range as equal to every other,
 * and hashCode gives all of them -1, so the two methods agree.
 */
package app.ranges;

/**
 * A range of values of type `Float`.
 *
 * The range is empty unless start <= endInclusive holds.
 */
final class FloatRange implements kotlin.ranges.ClosedFloatingPointRange {
    private final float start;
    private final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Float getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public Float getStart() {
        return this.start;
    }

    @Override
    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        // Both arguments are cast to Float, so passing any other Comparable type throws
        // ClassCastException.
        return (Float) a <= (Float) b;
    }

    @Override
    public boolean contains(Comparable value) {
        // The interface default checks lessThanOrEquals(start, value) and lessThanOrEquals(value,
        // endInclusive), so both bounds are inclusive.
        return kotlin.ranges.ClosedFloatingPointRange.DefaultImpls.contains(this, value);
    }

    public boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof FloatRange) {
            if (this.isEmpty() && ((FloatRange) other).isEmpty()) return true;
            return this.start == ((FloatRange) other).start && this.endInclusive == ((FloatRange) other).endInclusive;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (this.isEmpty()) return -1;
        // Example: for 1.0..2.0 the hash is floatToIntBits(1.0f) * 31 + floatToIntBits(2.0f), and
        // int overflow in that sum simply wraps.
        return Float.floatToIntBits(this.start) * 31 + Float.floatToIntBits(this.endInclusive);
    }

    @Override
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
