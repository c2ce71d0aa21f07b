package app.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
public final class IntProgressionIterator extends IntIterator {
    private final int step;
    private final int finalElement;
    private boolean hasNextValue;
    private int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // Direction follows the sign of step. For example, 5,1,-1 counts down, while 5,1,1 is
        // empty.
        this.hasNextValue  = this.step > 0 ? first <= last : first >= last;
        // When the progression is empty, nextValue is set to finalElement so that nextInt() throws on
        // its first call.
        this.nextValue = this.hasNextValue ? first : this.finalElement;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public int nextInt() {
        final int value = this.nextValue;
        // Iteration stops only on an exact match, so last must be reachable from first by step.
        // For example, 1,7,3 yields 1, 4, 7.
        if (value == this.finalElement) {
            // A call after the final element throws NoSuchElementException.
            if (!this.hasNextValue) throw new NoSuchElementException();
            this.hasNextValue = false;
        } else {
            this.nextValue += this.step;
        }
        return value;
    }
}
