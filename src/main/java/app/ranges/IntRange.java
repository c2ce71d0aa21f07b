/*
 * Models a closed int range as a Kotlin IntProgression with step 1, and also exposes its bounds
 * through ClosedRange as boxed Integers. A range is empty when first exceeds last. equals treats
 * all empty ranges as equal, and hashCode returns -1 for each of them, so the two methods stay
 * consistent. One shared empty instance, 1..0, is reachable both through the static getEmpty and
 * through the Companion object.
 */
package app.ranges;

/**
 * An range of values of type `Int`.
 */
public final class IntRange extends kotlin.ranges.IntProgression implements ClosedRange {
    public static final IntRangeCompanion Companion = new IntRangeCompanion(null);
    /**
     * Since 1 > 0, isEmpty is true for this instance.
     */
    private static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public Integer getStartValue() {
        return this.getFirst();
    }

    public Integer getEndValue() {
        return this.getLast();
    }

    // Bridges for ClosedRange.
    @Override
    public Comparable getStart() {
        return getStartValue();
    }

    @Override
    public Comparable getEndInclusive() {
        return getEndValue();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (this.isEmpty() && ((IntRange) other).isEmpty()) return true;
            // getFirst and getLast return primitive ints, so == compares the values themselves.
            return this.getFirst() == ((IntRange) other).getFirst() && this.getLast() == ((IntRange) other).getLast();
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (this.isEmpty()) return -1;
        // Example: 2..5 hashes to 31 * 2 + 5 = 67.
        return 31 * this.getFirst() + this.getLast();
    }

    @Override
    public boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    @Override
    public String toString() {
        return this.getFirst() + ".." + this.getLast();
    }

   public static final class IntRangeCompanion {
       private IntRangeCompanion() {
       }

       public final IntRange getEmpty() {
           return IntRange.getEmpty();
       }

       /**
        * Accepts a DefaultConstructorMarker, which is null at the Companion field, and delegates
        * to the private no-argument constructor.
        */
       public IntRangeCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
           this();
       }
    }

    public static final IntRange getEmpty() {
        return IntRange.EMPTY;
    }
}
