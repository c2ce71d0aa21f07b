package app.ui2;

/**
 * A class to hold a value that can be consumed once.
 * <p>
 * `take` returns the stored value and clears it, thereby ensuring the operation
 * happens only once within concurrent scenarios.
 */
public final class OneShotValue<T> {
    private final Object lock = new Object();
    private T value;

    /**
     * Sets a value that may be taken once.
     *
     * @param newValue the value to store
     */
    public final void set(T newValue) {
        // Overwrites any value not yet taken.
        synchronized (lock) {
            value = newValue;
        }
    }

    /**
     * Consumes the stored value if present, returning it and clearing the backing field.
     *
     * @return the previously stored value or null if none was present
     */
    public final T take() {
        // Read and clear happen under one lock, so two concurrent takes never both get the value.
        // A stored null looks the same as an empty holder.
        synchronized (lock) {
            T current = value;
            value = null;
            return current;
        }
    }
}
