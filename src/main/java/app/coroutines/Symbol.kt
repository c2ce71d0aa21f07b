/*
 * A marker whose toString wraps its name in angle brackets: Symbol("CLOSED") prints <CLOSED>.
 */
package app.coroutines

/**
 * A unique marker object, told apart by identity; its name shows in toString.
 */
class Symbol(val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
