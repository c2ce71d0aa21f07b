@file:Suppress("UNCHECKED_CAST")

package state

import app.ui2.Resource
import app.ui2.ResultUtilsKt

/** [ResultUtilsKt.getOrThrow], typed. */
fun <T> getOrThrow(resource: Resource<T>): T = ResultUtilsKt.getOrThrow(resource) as T

/** [ResultUtilsKt.valueOrNull], typed. */
fun <T> valueOrNull(resource: Resource<T>): T? = ResultUtilsKt.valueOrNull(resource) as T?
