package app.prefs.flow

import app.ui2.Outcome

/** What [processConcurrently] emits: Started, then one Item per finished task, then Finished. */
sealed class Event {
    object Started : Event()

    /** [index] counts finished tasks (0 for the first to finish) out of [total]. */
    data class Item(val index: Int, val total: Int, val value: Any?) : Event()

    data class Finished(val outcome: Outcome<*>) : Event()
}

/** How many items [processConcurrently] works on at once. */
enum class ConcurrencyLimit(val value: Int) {
    Default(Runtime.getRuntime().availableProcessors())
}
