/*
 * Always reports the self-promotion card as shown, whoever asks.
 */
package app.ui2

/** Whether the results screen hides its self-promotion card; nothing in the app hides it. */
object PromotionPreferences {
    fun isHidden() = false
}
