/*
 * Builds Compose savers that store a value as a list of items.
 */
package saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Any non-null item that fails canBeSaved throws IllegalArgumentException, and an empty list saves
 * null, so nothing is stored.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> listSaver(save: SaverScope.(value: T) -> List<Any?>, restore: (List<Any>) -> T?): Saver<T, Any> =
    saver(save = { value ->
        val list = save(value)
        list.forEach { if (it != null && !canBeSaved(it)) throw IllegalArgumentException("item can't be saved") }
        return@saver if (list.isNotEmpty()) ArrayList(list) else null
    }, restore = restore as (Any) -> T?)
