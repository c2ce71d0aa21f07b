/*
 * Bridges Kotlin composables and Renderable: the Render extension calls render with the current
 * composer and a changed mask of zero, while ComposableRenderable implements render by passing the
 * call to its own Render through a stored lambda.
 */
package app.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.components.ActionItem

/** A grid item of the results screen and the buttons under it. */
data class RenderableWithActions(val renderable: Renderable, val actions: List<ActionItem>)

/** Draws a [Renderable] from Kotlin composables. */
@Composable
fun Renderable.Render(modifier: Modifier) = render(modifier, currentComposer, 0)

/** A [Renderable] written as a Kotlin composable. */
abstract class ComposableRenderable : Renderable {
    @Composable
    abstract fun Render(modifier: Modifier)

    /**
     * Built once for each instance, so every render call invokes the same lambda object instead of
     * a new one.
     */
    private val content: @Composable (Modifier) -> Unit = { Render(it) }

    // A composable lambda made outside composition is a ComposableLambda, which takes the composer.
    override fun render(modifier: Modifier, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(modifier, composer, changed)
    }
}
