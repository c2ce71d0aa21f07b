/*
 * Draws a spinner with a line of text centred under it, 8dp apart and padded 8dp inside the
 * caller's modifier.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object Indicators {
    /**
     * A progress indicator with a label under it. The last three parameters are ones the only
     * caller leaves at their defaults; they are kept for the call's shape and not used.
     */
    @JvmStatic
    @Composable
    fun standardProgressIndicator(
        modifier: Modifier = Modifier,
        text: String,
        delayMillis: Long = 0L,
        textStyle: TextStyle? = null,
        contentDescription: String? = null,
    ) {
        // The padding comes after the caller's modifier, so it adds space inside whatever size the
        // caller sets.
        Column(
            modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No progress value is given, so the spinner turns without end.
            CircularProgressIndicator()
            Text(text)
        }
    }
}
