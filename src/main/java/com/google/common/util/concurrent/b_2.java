package com.google.common.util.concurrent;

import H4.h_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class b_2 extends c_2 {

	// Hands the outcome of a finished future to its callback.
	private static final class a_2 implements Runnable {

		final Future y;
		final com.google.common.util.concurrent.a_2 z;

		a_2(Future y, com.google.common.util.concurrent.a_2 z) {
			this.y = y;
			this.z = z;
		}

		public void run() {
			final Future future = this.y;
			final Object result;
			try {
				result = b_2.b(future);
			} catch (ExecutionException err) {
				z.b(err.getCause());
				return;
			} catch (RuntimeException err) {
				z.b(err);
				return;
			} catch (Error err) {
				z.b(err);
				return;
			}
			// Reached only when nothing was caught, so z.a and z.b never both run.
			z.a(result);
		}

		public String toString() {
			return H4.d_2.a(this).c(z).toString();
		}
	}

	public static void a(final d_2 future, final com.google.common.util.concurrent.a_2 callback, final Executor executor) {
		h_2.i(callback);
		future.c(new a_2(future, callback), executor);
	}

	public static Object b(Future future) throws ExecutionException {
		h_2.p(future.isDone(), "Future was expected to be done: %s", future);
		return e_2.a(future);
	}
}
