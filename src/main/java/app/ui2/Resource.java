/*
 * Represents the state of a load as one of four cases: Idle and Loading as shared singletons,
 * Success holding a value, and Failure holding an optional message and throwable. The private
 * constructor keeps subclasses inside this class. Success and Failure compare and hash by content,
 * while the singletons rely on identity.
 */
package app.ui2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Resource<T> {
    private Resource() {}

    /**
     * Operation is loading.
     */
    public static final class Loading extends Resource<Object> {
        /**
         * Loading and Idle are typed Resource<Object>, so a Resource<String> variable cannot hold
         * them without a raw or wildcard type.
         */
        public static final Loading INSTANCE = new Loading();
        private Loading() {}
    }

    /**
     * Operation is idle.
     */
    public static final class Idle extends Resource<Object> {
        public static final Idle INSTANCE = new Idle();
        private Idle() {}
    }

    /**
     * Operation succeeded and produced a [value].
     *
     * @param value the produced value
     */
    public static final class Success<T> extends Resource<T> {
        private final T value;
        public Success(T value) {
            this.value = value;
        }
        public T getValue() {
            return value;
        }
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Success)) return false;
            Success<?> other = (Success<?>) o;
            // Null-safe: Success(null) equals another Success(null), and it hashes to 0.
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
    public static final class Failure extends Resource<Object> {
        private final String message;
        private final Throwable throwable;
        /**
         * Failure has no getters; its fields are read only through equals, hashCode and toString.
         */
        public Failure(String message, Throwable throwable) {
            this.message = message;
            this.throwable = throwable;
        }
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Failure)) return false;
            Failure other = (Failure) o;
            if (message == null ? other.message != null : !message.equals(other.message)) return false;
            if (throwable == null ? other.throwable != null : !throwable.equals(other.throwable)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = message == null ? 0 : message.hashCode();
            // Computed as 31 times the message hash plus the throwable hash, with 0 for each null
            // part.
            result = 31 * result + (throwable == null ? 0 : throwable.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Failure(message=" + message + ", throwable=" + throwable + ")";
        }

        /**
         * Set mask bits null the arguments: mask 2 keeps the message and drops the throwable.
         */
        public Failure(String message, Throwable throwable, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : throwable);
        }
    }
}
