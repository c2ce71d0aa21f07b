package app.melnebex

import D6.p_2
import E6.q_2
import P6.S0_2
import t6.g_2

object ThreadContextSupport {
    val noThreadElements: F_2 = F_2("NO_THREAD_ELEMENTS")
    private val updateState = ThreadStateUpdater
    private val findFirstElement = ThreadElementFinder
    private val countAccumulator = ThreadCountAccumulator

    fun restoreThreadContext(context: g_2, value: Any?) {
        // Matches updateThreadContext returning this marker when no S0_2 element was updated, so
        // there is nothing to restore.
        if (value === noThreadElements) {
            return
        }
        // Any other non-ThreadState value is the saved value of a single element, so the first
        // S0_2 in the context takes it back.
        if (value !is ThreadState) {
            val target = context.C0(null, findFirstElement) as S0_2
            target.h0(context, value)
            return
        }
        value.restore(context)
    }

    fun initialState(context: g_2): Any {
        // The count fold starts at 0, so a context without S0_2 elements yields 0.
        return context.C0(0, countAccumulator)!!
    }

    fun updateThreadContext(context: g_2, value: Any?): Any {
        // A non-null value is a count or element the caller already computed, so the fold is
        // skipped.
        return (value ?: initialState(context)).let { state: Any ->
            when {
                state === 0 -> noThreadElements
                state is Int -> context.C0(ThreadState(context, state), updateState)
                else -> (state as S0_2).I(context)
            }
        }
    }

    // Folds to 0 without elements, to the element itself when there is one, else to their count.
    private object ThreadCountAccumulator : q_2<Any?>(2), p_2<Any?, Any?, Any?> {
        override fun n(accumulated: Any?, element: Any?): Any? = accumulated.accumulate(element as g_2.b_2)

        private fun Any?.accumulate(element: g_2.b_2): Any? = when {
            // Non-S0_2 elements leave the state unchanged.
            element !is S0_2 -> this
            else -> this.let { state: Any? -> (state as? Int).let { candidate: Int? -> candidate ?: 1 } }
                .let { current: Int -> if (current == 0) element else Integer.valueOf(current + 1) }
        }
    }

    private object ThreadElementFinder : q_2<Any?>(2), p_2<Any?, Any?, Any?> {
        override fun n(accumulated: Any?, element: Any?): Any? =
            (accumulated as S0_2?).findFirst(element as g_2.b_2)

        /**
         * Keeps the first S0_2 met; later ones are ignored.
         */
        private fun S0_2?.findFirst(element: g_2.b_2): S0_2? = if (this != null) this else element as? S0_2
    }

    private object ThreadStateUpdater : q_2<Any?>(2), p_2<Any?, Any?, Any?> {
        override fun n(accumulated: Any?, element: Any?): Any? =
            (accumulated as ThreadState).updateState(element as g_2.b_2)

        private fun ThreadState.updateState(element: g_2.b_2): ThreadState = apply {
            if (element is S0_2) {
                // Appends in fold order, which restore walks backwards.
                append(element, element.I(context))
            }
        }
    }
}
