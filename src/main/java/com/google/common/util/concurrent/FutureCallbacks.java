/*
 * Attaches a success-or-failure callback to a ListenableFuture: addCallback registers a listener
 * that runs on the given executor once the future completes, reads the result through getDone and
 * hands it to exactly one of onSuccess or onFailure. getDone may only be called on a finished
 * future.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class FutureCallbacks extends GwtFuturesCatchingSpecialization {

	// Hands the outcome of a finished future to its callback.
	private static final class CallbackListener implements Runnable {

		final Future future;
		final com.google.common.util.concurrent.FutureCallback callback;

		CallbackListener(Future future, com.google.common.util.concurrent.FutureCallback callback) {
			this.future = future;
			this.callback = callback;
		}

		public void run() {
			final Object result;
			try {
				result = FutureCallbacks.getDone(future);
			} catch (ExecutionException err) {
				// The cause is passed on instead of its wrapper, so the callback sees the
				// exception the task itself threw.
				callback.onFailure(err.getCause());
				return;
			} catch (RuntimeException err) {
				callback.onFailure(err);
				return;
			} catch (Error err) {
				callback.onFailure(err);
				return;
			}
			// Reached only when nothing was caught, so onSuccess and onFailure never both run.
			callback.onSuccess(result);
		}

		public String toString() {
			return com.google.common.base.MoreObjects.toStringHelper(this).addValue(callback).toString();
		}
	}

	public static void addCallback(final ListenableFuture future, final com.google.common.util.concurrent.FutureCallback callback, final Executor executor) {
		Preconditions.checkNotNull(callback);
		future.addListener(new CallbackListener(future, callback), executor);
	}

	public static Object getDone(Future future) throws ExecutionException {
		// Fails with IllegalStateException while the future is still running, so
		// getUninterruptibly never blocks here.
		Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
		return Uninterruptibles.getUninterruptibly(future);
	}
}
