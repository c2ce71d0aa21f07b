/*
 * current counts from 1, so the last photo of three is Processing(3, 3).
 */
package processing

/** Where a receiver screen's processing stands: ready, or at photo [current] of [total]. */
sealed class ViewState {
    data object Ready : ViewState()

    data class Processing(val current: Int, val total: Int) : ViewState()
}
