package app.ui2

/** The value of an [Outcome.Ok], null for an [Outcome.Error]; Kotlin's form of [ResultUtilsKt.valueOrNull]. */
@Suppress("UNCHECKED_CAST")
fun <T> Outcome<T>.valueOrNull(): T? = ResultUtilsKt.valueOrNull(this) as T?

val <T> Outcome<T>.valueOrNull: T?
    get() = valueOrNull()
