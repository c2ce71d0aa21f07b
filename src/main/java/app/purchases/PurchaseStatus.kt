/*
 * The four outcomes a purchase call can report back to its caller.
 */
package app.purchases

enum class PurchaseStatus {
    SUCCESS,
    NOT_ENTITLED,
    USER_CANCELLED,
    UNKNOWN,
}
