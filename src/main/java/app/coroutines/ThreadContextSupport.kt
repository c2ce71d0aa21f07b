package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

object ThreadContextSupport {
    val noThreadElements: Symbol = Symbol("NO_THREAD_ELEMENTS")
    private val updateState = ThreadStateUpdater
    private val findFirstElement = ThreadElementFinder
    private val countAccumulator = ThreadCountAccumulator

    fun restoreThreadContext(context: CoroutineContext, value: Any?) {
        // Matches updateThreadContext returning this marker when no ThreadContextElement was updated, so
        // there is nothing to restore.
        if (value === noThreadElements) {
            return
        }
        // Any other non-ThreadState value is the saved value of a single element, so the first
        // ThreadContextElement in the context takes it back.
        if (value !is ThreadState) {
            val target = context.fold<Any?>(null, findFirstElement) as ThreadContextElement<Any?>
            target.restoreThreadContext(context, value)
            return
        }
        value.restore(context)
    }

    fun initialState(context: CoroutineContext): Any {
        // The count fold starts at 0, so a context without ThreadContextElements yields 0.
        return context.fold<Any?>(0, countAccumulator)!!
    }

    fun updateThreadContext(context: CoroutineContext, value: Any?): Any? {
        // A non-null value is a count or element the caller already computed, so the fold is
        // skipped.
        return (value ?: initialState(context)).let { state: Any ->
            when {
                state === 0 -> noThreadElements
                state is Int -> context.fold<Any?>(ThreadState(context, state), updateState)
                else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
            }
        }
    }

    // Folds to 0 without elements, to the element itself when there is one, else to their count.
    private object ThreadCountAccumulator : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
        override fun invoke(accumulated: Any?, element: Any?): Any? = accumulated.accumulate(element as CoroutineContext.Element)

        private fun Any?.accumulate(element: CoroutineContext.Element): Any? = when {
            // Non-ThreadContextElement elements leave the state unchanged.
            element !is ThreadContextElement<*> -> this
            else -> this.let { state: Any? -> (state as? Int).let { candidate: Int? -> candidate ?: 1 } }
                .let { current: Int -> if (current == 0) element else Integer.valueOf(current + 1) }
        }
    }

    private object ThreadElementFinder : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
        override fun invoke(accumulated: Any?, element: Any?): Any? =
            (accumulated as ThreadContextElement<Any?>?).findFirst(element as CoroutineContext.Element)

        /**
         * Keeps the first ThreadContextElement met; later ones are ignored.
         */
        private fun ThreadContextElement<Any?>?.findFirst(element: CoroutineContext.Element): ThreadContextElement<Any?>? = if (this != null) this else element as? ThreadContextElement<Any?>
    }

    private object ThreadStateUpdater : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
        override fun invoke(accumulated: Any?, element: Any?): Any? =
            (accumulated as ThreadState).updateState(element as CoroutineContext.Element)

        private fun ThreadState.updateState(element: CoroutineContext.Element): ThreadState = apply {
            if (element is ThreadContextElement<*>) {
                // Appends in fold order, which restore walks backwards.
                append(element as ThreadContextElement<Any?>, element.updateThreadContext(context))
            }
        }
    }
}
