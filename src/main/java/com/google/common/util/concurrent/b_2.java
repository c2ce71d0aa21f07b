package com.google.common.util.concurrent;

import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class b_2 extends GwtFuturesCatchingSpecialization {

	// Hands the outcome of a finished future to its callback.
	private static final class a_2 implements Runnable {

		final Future y;
		final com.google.common.util.concurrent.FutureCallback z;

		a_2(Future y, com.google.common.util.concurrent.FutureCallback z) {
			this.y = y;
			this.z = z;
		}

		public void run() {
			final Future future = this.y;
			final Object result;
			try {
				result = b_2.b(future);
			} catch (ExecutionException err) {
				z.onFailure(err.getCause());
				return;
			} catch (RuntimeException err) {
				z.onFailure(err);
				return;
			} catch (Error err) {
				z.onFailure(err);
				return;
			}
			// Reached only when nothing was caught, so onSuccess and onFailure never both run.
			z.onSuccess(result);
		}

		public String toString() {
			return com.google.common.base.MoreObjects.toStringHelper(this).addValue(z).toString();
		}
	}

	public static void a(final ListenableFuture future, final com.google.common.util.concurrent.FutureCallback callback, final Executor executor) {
		Preconditions.checkNotNull(callback);
		future.addListener(new a_2(future, callback), executor);
	}

	public static Object b(Future future) throws ExecutionException {
		Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
		return Uninterruptibles.getUninterruptibly(future);
	}
}
