/*
 * Models an operation's result as one of two closed cases: Ok carrying a value, or Error carrying
 * an optional message and throwable. Both cases compare by content, and Error adds copy helpers
 * and a mask constructor for default arguments.
 */
package app.ui2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class Outcome<T> permits Outcome.Ok, Outcome.Error {
    /**
     * A private constructor plus permits keeps Ok and Error the only subclasses.
     */
    private Outcome() {}

    /**
     * Operation succeeded and produced a [value].
     *
     * @param value the produced value
     */
    public static final class Ok<T> extends Outcome<T> {
        private final T value;
        public Ok(T value) {
            this.value = value;
        }
        public T getValue() {
            return value;
        }
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Ok)) return false;
            Ok<?> other = (Ok<?>) o;
            // Null-safe comparison: two Ok instances holding null are equal, and a null value
            // hashes to 0.
            if (value == null ? other.getValue() != null : !value.equals(other.getValue())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "Success(value=" + value + ")";
        }
    }

    /**
     * Operation failed with an optional [message] and/or [throwable].
     *
     * @param message human-readable description of the failure
     * @param throwable underlying exception, if any
     */
    public static final class Error<T> extends Outcome<T> {
        /**
         * Inside Outcome, the name Error refers to this nested class, not java.lang.Error.
         */
        private final String message;
        private final Throwable throwable;

        public Error(String message, Throwable throwable) {
            this.message = message;
            this.throwable = throwable;
        }

        public Error(String message) {
            this(message, null);
        }

        /**
         * Each set mask bit keeps the source's field instead of the argument: bit 1 keeps the
         * message, bit 2 keeps the throwable. For example, mask 2 with "x" and t gives copy("x",
         * error.throwable).
         */
        public static Error copyDefault(Error error, String message, Throwable throwable, int mask, Object marker) {
            return error.copy((mask & 1) != 0 ? error.message : message, (mask & 2) != 0 ? error.throwable : throwable);
        }

        public final Error copy(String message, Throwable throwable) {
            return new Error(message, throwable);
        }

        public String getMessage() {
            return message;
        }

        public Throwable getThrowable() {
            return throwable;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Error)) return false;
            Error other = (Error) o;
            if (message == null ? other.getMessage() != null : !message.equals(other.getMessage())) return false;
            if (throwable == null ? other.getThrowable() != null : !throwable.equals(other.getThrowable())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = message == null ? 0 : message.hashCode();
            // Computed as 31 times the message hash plus the throwable hash, so both null gives 0.
            result = 31 * result + (throwable == null ? 0 : throwable.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Failure(message=" + message + ", throwable=" + throwable + ")";
        }

        /**
         * Unlike copyDefault, set bits here replace the arguments with null: mask 3 yields an
         * Error with neither message nor throwable.
         */
        public Error(String message, Throwable throwable, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : throwable);
        }
    }
}
