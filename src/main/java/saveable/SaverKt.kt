/*
 * Wraps save and restore lambdas into a Compose Saver and offers one shared pass-through saver.
 */
package saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

fun <T, S : Any> saver(
    save: SaverScope.(T) -> S?,
    restore: (S) -> T?
) = object : Saver<T, S> {
    // Explicit invoke so the calls reach the parameters, not these overrides
    override fun SaverScope.save(value: T): S? = save.invoke(this, value)
    override fun restore(value: S): T? = restore.invoke(value)
}

/**
 * Returns values unchanged in both directions, and autoSaver casts this single instance to each
 * requested type rather than creating a new one.
 */
private val defaultAutoSaver = saver<Any?, Any>(save = { it }, restore = { it })

@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = defaultAutoSaver as Saver<T, Any>
