/*
 * Lays out the editor's control panel as an extension on TapTargetCoordinator, so each control can
 * register itself as a tutorial step. The top row holds the three flipButton toggles and scrolls
 * sideways when they do not fit. The bottom row puts the settings button at the start and save at
 * the end. The caller owns all the state: this function only reads the flags and rotation and
 * forwards clicks. The one exception is bottomSheetVisible, which it sets to true itself.
 */
package app.flipper.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flip
import androidx.compose.material.icons.filled.Rotate90DegreesCcw
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.ui.ComponentsKt
import app.components.ComponentsKt as TapTargets
import app.taptarget.TapTargetCoordinator
import com.pierfrancescosoffritti.flipper.R

/**
 * The editor's controls: flip horizontally, flip vertically and rotate left (each shown checked while its change
 * is applied, the rotation with its angle as badge), the settings button that opens the bottom sheet, and save
 * (enabled once something changed) under them. Each control is a target of the first-run tutorial, in this order.
 */
@Composable
fun TapTargetCoordinator.FlipControls(
    flippedHorizontally: Boolean, flippedVertically: Boolean, rotation: Int, enabled: Boolean,
    onFlipHorizontally: () -> Unit, onFlipVertically: () -> Unit, onRotateLeft: () -> Unit, onSave: () -> Unit,
    changed: Boolean, bottomSheetVisible: MutableState<Boolean>,
) {
    // The precedences 0 to 4 passed to target fix the tutorial order: flip horizontally, flip
    // vertically, rotate, settings, save. A new control needs its own unused number.
    Column(Modifier.fillMaxWidth().padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // rememberScrollState keeps the scroll offset across recompositions, and
        // CenterHorizontally centres the buttons when the row is wide enough.
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)) {
            // Arguments are positional. The null before the modifier is the badge slot, which only
            // the rotate button fills. currentComposer and the two zeros close the call.
            ComponentsKt.flipButton(
                stringResource(R.string.flip_horizontally), Icons.Default.Flip, flippedHorizontally, enabled, onFlipHorizontally,
                null, Modifier.tapTarget(target(0, R.string.flip_horizontally, R.string.flip_horizontally_hint)), currentComposer, 0, 0,
            )
            ComponentsKt.flipButton(
                stringResource(R.string.flip_vertically), Icons.Default.SwapVert, flippedVertically, enabled, onFlipVertically,
                null, Modifier.tapTarget(target(1, R.string.flip_vertically, R.string.flip_vertically_hint)), currentComposer, 0, 0,
            )
            // Counts as checked for any non-zero rotation, and the badge shows the angle, e.g.
            // rotation 90 gives "90°"; at 0 the badge is null.
            ComponentsKt.flipButton(
                stringResource(R.string.rotate_left), Icons.Default.Rotate90DegreesCcw, rotation != 0, enabled, onRotateLeft,
                if (rotation != 0) "$rotation°" else null,
                Modifier.tapTarget(target(2, R.string.rotate_left, R.string.rotate_left_hint)), currentComposer, 0, 0,
            )
        }
        // SpaceBetween pushes the settings button to the start edge and save to the end edge,
        // vertically centred against each other.
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            // Only opens the sheet; closing it is up to whoever else holds bottomSheetVisible.
            // enabled is not applied here, so this button stays clickable while the flip buttons
            // are disabled.
            IconButton(
                onClick = { bottomSheetVisible.value = true },
                modifier = Modifier.tapTarget(target(3, R.string.controls, R.string.controls_hint)),
            ) { ComposableSingletons.INSTANCE.controlsIcon.invoke(currentComposer, 0) }
            // Save is given changed but not enabled, so whether it can be pressed depends only on
            // changed.
            ComponentsKt.standardSaveFab(
                onSave, changed, Modifier.tapTarget(target(4, R.string.save, R.string.save_hint)), null, currentComposer, 0, 8,
            )
        }
    }
}

/** One tutorial step: the control's name over a line on what it does. */
@Composable
private fun target(precedence: Int, @StringRes title: Int, @StringRes description: Int) =
    TapTargets.getStandardTapTargetDefinition(precedence, stringResource(title), stringResource(description), null, currentComposer, 0, 8)
