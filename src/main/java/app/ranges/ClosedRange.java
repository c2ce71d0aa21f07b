/*
 * Exposes a range's lower and inclusive upper bounds as Comparable values.
 */
package app.ranges;

public interface ClosedRange {
    Comparable getStart();

    Comparable getEndInclusive();
}
