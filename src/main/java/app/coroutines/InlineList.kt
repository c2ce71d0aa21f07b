package app.coroutines

import java.util.ArrayList

object InlineList {
    fun identity(value: Any? = null): Any? = value

    // Holds nothing, a single element, or an ArrayList once a second element is added.
    fun plus(accumulated: Any?, element: Any?): Any? = when (accumulated) {
        // Null means empty, so adding null to an empty value leaves it null.
        null -> identity(element)
        // The held single value goes first, keeping insertion order.
        !is ArrayList<*> -> identity(ArrayList<Any?>(4).also {
            it.add(accumulated)
            it.add(element)
        })
        else -> {
            @Suppress("UNCHECKED_CAST")
            val list = accumulated as ArrayList<Any?>
            list.add(element)
            identity(list)
        }
    }
}
