/*
 * Draws a plain filled box for an image card until its image arrives. The JvmName annotations
 * expose it to Java as Placeholders.placeholder.
 */
@file:JvmName("Placeholders")

package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** What an image card shows until its image has loaded: the card's area in [color]. */
@Composable
@JvmName("placeholder")
fun Placeholder(modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = MaterialTheme.colorScheme.surfaceVariant) {
    // fillMaxSize is chained after the caller's modifier, so the box fills whatever space those
    // constraints leave, and the fill follows shape.
    Box(modifier.fillMaxSize().background(color, shape))
}
