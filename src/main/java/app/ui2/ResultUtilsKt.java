package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public abstract class ResultUtilsKt {
    /**
     * Safely extracts the payload from a [Resource].
     *
     * @return the value from [Resource.Success] or `null` for non-success states.
     */
    public static final Object valueOrNull(Resource r) {
        Intrinsics.checkNotNullParameter(r, "<this>");
        // Success is checked first; the remaining three states all map to null.
        if (r instanceof Resource.Success) {
            return ((Resource.Success<?>) r).getValue();
        }
        if ((Intrinsics.areEqual(r, Resource.Idle.INSTANCE))
                || (r instanceof Resource.Failure)
                || (Intrinsics.areEqual(r, Resource.Loading.INSTANCE))) {
            return null;
        }
        // Reached only by a Resource matching none of the four states, which the private
        // constructor rules out.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Safely extracts the payload from a [Outcome].
     *
     * @return the value or `null` for failure state.
     */
    public static final Object valueOrNull(Outcome outcome) {
        Intrinsics.checkNotNullParameter(outcome, "<this>");
        if (outcome instanceof Outcome.Ok) {
            return ((Outcome.Ok<?>) outcome).getValue();
        }
        if (outcome instanceof Outcome.Error) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns the success payload and throws when the state is not [Resource.Success].
     *
     * @throws IllegalStateException when state is idle, loading, or failure.
     */
    public static final Object getOrThrow(Resource r) {
        Intrinsics.checkNotNullParameter(r, "<this>");
        // Each non-success state gets its own message, checked in the order idle, failure,
        // loading.
        if (Intrinsics.areEqual(r, Resource.Idle.INSTANCE)) {
            throw new IllegalStateException("Cannot get value when fetching is not started");
        }
        if (r instanceof Resource.Failure) {
            throw new IllegalStateException("Cannot get value when fetching is failed");
        }
        if (Intrinsics.areEqual(r, Resource.Loading.INSTANCE)) {
            throw new IllegalStateException("Cannot get value when fetching is in progress");
        }
        if (r instanceof Resource.Success) {
            return ((Resource.Success<?>) r).getValue();
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns the success payload and throws when the outcome is [Outcome.Error].
     *
     * @throws IllegalStateException when the outcome is error.
     */
    public static final Object getOrThrowFailure(Outcome outcome) {
        Intrinsics.checkNotNullParameter(outcome, "<this>");
        if (outcome instanceof Outcome.Ok) {
            return ((Outcome.Ok<?>) outcome).getValue();
        }
        if (outcome instanceof Outcome.Error) {
            String message = ((Outcome.Error) outcome).getMessage();
            Throwable cause = ((Outcome.Error) outcome).getThrowable();
            // message and cause may be null. A null message reads "Operation failed: null", and
            // the cause is attached as given.
            throw new IllegalStateException("Operation failed: " + message, cause);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns true when the outcome is [Outcome.Ok], false otherwise.
     */
    public static final boolean isSuccess(Outcome outcome) {
        Intrinsics.checkNotNullParameter(outcome, "<this>");
        // Error, the only other state, gives false.
        return outcome instanceof Outcome.Ok;
    }
}
