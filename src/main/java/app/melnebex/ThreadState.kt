package app.melnebex

import P6.S0_2
import t6.g_2

internal class ThreadState(
    val context: g_2,
    size: Int,
) {
    /**
     * Size must equal the number of appends, or restore hits a null and throws.
     */
    private val values: Array<Any?> = arrayOfNulls(size)
    private val elements: Array<S0_2?> = arrayOfNulls(size)
    private var index: Int = 0

    /**
     * A call past the size throws ArrayIndexOutOfBoundsException.
     */
    fun append(element: S0_2, value: Any?) {
        val currentIndex = index
        values[currentIndex] = value
        index = currentIndex + 1
        elements[currentIndex] = element
    }

    // Restores in reverse order of the updates.
    fun restore(context: g_2) {
        for (position in elements.indices.reversed()) {
            elements[position]!!.h0(context, values[position])
        }
    }
}
