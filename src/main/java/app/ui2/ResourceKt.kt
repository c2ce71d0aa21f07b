package app.ui2

/** The value of a [Resource.Success], null otherwise; Kotlin's form of [ResultUtilsKt.valueOrNull]. */
@Suppress("UNCHECKED_CAST")
fun <T> Resource<T>.valueOrNull(): T? = ResultUtilsKt.valueOrNull(this) as T?
