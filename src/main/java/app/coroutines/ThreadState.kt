/*
 * Pairs each ThreadContextElement with the value its updateThreadContext returned, so restore can
 * hand that value back to the element that produced it. The arrays have a fixed size, so size must
 * be at least the number of append calls.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class ThreadState(
    val context: CoroutineContext,
    size: Int,
) {
    private val values: Array<Any?> = arrayOfNulls(size)
    private val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(size)
    /**
     * Next free slot, shared by both arrays so position i in each belongs to the same update.
     */
    private var index: Int = 0

    fun append(element: ThreadContextElement<Any?>, value: Any?) {
        val currentIndex = index
        values[currentIndex] = value
        index = currentIndex + 1
        elements[currentIndex] = element
    }

    // Restores in reverse order of the updates.
    fun restore(context: CoroutineContext) {
        for (position in elements.indices.reversed()) {
            elements[position]!!.restoreThreadContext(context, values[position])
        }
    }
}
