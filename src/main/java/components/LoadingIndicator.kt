/*
 * Fills the area the modifier gives with one colour and centres the standard progress indicator in
 * it.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The progress indicator with [text] under it, centred on a [background]. */
@Composable
fun LoadingIndicator(modifier: Modifier, text: String, background: Color) {
    Box(modifier.background(background), contentAlignment = Alignment.Center) {
        // Only the label is passed; the other parameters keep their defaults.
        Indicators.standardProgressIndicator(text = text)
    }
}
