package app.flipper.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flip
import androidx.compose.material.icons.filled.Rotate90DegreesCcw
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.settings.ui.ComponentsKt
import app.taptarget.TapTargetCoordinator
import app.taptarget.TapTargetDefinition
import app.taptarget.TapTargetStyle
import app.taptarget.TextDefinition
import com.pierfrancescosoffritti.flipper.R

/**
 * The editor's control row: flip horizontally, flip vertically and rotate left (each shown checked while its change
 * is applied, the rotation with its angle as badge), the settings button that opens the bottom sheet, and save
 * (enabled once something changed). Each control is a target of the first-run tutorial, in this order.
 */
@Composable
fun TapTargetCoordinator.FlipControls(
    flippedHorizontally: Boolean, flippedVertically: Boolean, rotation: Int, enabled: Boolean,
    onFlipHorizontally: () -> Unit, onFlipVertically: () -> Unit, onRotateLeft: () -> Unit, onSave: () -> Unit,
    changed: Boolean, bottomSheetVisible: MutableState<Boolean>,
) {
    Row(
        Modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ComponentsKt.flipButton(
            stringResource(R.string.flip_horizontally), Icons.Default.Flip, flippedHorizontally, enabled, onFlipHorizontally,
            null, Modifier.tapTarget(definition(0, R.string.flip_horizontally, R.string.flip_horizontally_hint)), currentComposer, 0, 0,
        )
        ComponentsKt.flipButton(
            stringResource(R.string.flip_vertically), Icons.Default.SwapVert, flippedVertically, enabled, onFlipVertically,
            null, Modifier.tapTarget(definition(1, R.string.flip_vertically, R.string.flip_vertically_hint)), currentComposer, 0, 0,
        )
        ComponentsKt.flipButton(
            stringResource(R.string.rotate_left), Icons.Default.Rotate90DegreesCcw, rotation != 0, enabled, onRotateLeft,
            if (rotation != 0) "$rotation°" else null,
            Modifier.tapTarget(definition(2, R.string.rotate_left, R.string.rotate_left_hint)), currentComposer, 0, 0,
        )
        IconButton(
            onClick = { bottomSheetVisible.value = true },
            modifier = Modifier.tapTarget(definition(3, R.string.controls, R.string.controls_hint)),
        ) { ComposableSingletons.INSTANCE.lambda1.invoke(currentComposer, 0) }
        ComponentsKt.standardSaveFab(
            onSave, changed, Modifier.tapTarget(definition(4, R.string.save, R.string.save_hint)), null, currentComposer, 0, 8,
        )
    }
}

/** One tutorial step: the control's name over a line on what it does, white on the dark overlay. */
@Composable
private fun definition(precedence: Int, @StringRes title: Int, @StringRes description: Int): TapTargetDefinition {
    val titleText = stringResource(title)
    val descriptionText = stringResource(description)
    val typography = MaterialTheme.typography
    return remember(titleText, descriptionText) {
        TapTargetDefinition(
            text(titleText, typography.titleLarge), text(descriptionText, typography.bodyMedium), precedence,
            TapTargetStyle(Color.Black.value.toLong(), 1f, 0L, 4, null), {}, {}, 32, null,
        )
    }
}

private fun text(text: String, style: TextStyle) =
    TextDefinition(text, style, Color.White.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 2040, null)
