/*
 * Draws the media-picker home screen: an optional banner ad above a Scaffold that holds a top bar,
 * a centred clickable prompt, a centred floating button, a snackbar host and an exit bottom sheet.
 * MediaPickerScreen owns the snackbar state and hands callbacks down, and both the button and the
 * centre area call the same onPickMedia. Ad states are read through lambdas while drawing, so each
 * ad appears only while its lambda returns non-null. The intro highlight and exit sheet follow the
 * showIntro and showExitDialog flags, and dismissals go back to the caller through callbacks
 * rather than changing state here.
 */
@file:JvmName("MediaPickerScreenKt")

package app.picker

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ads.AdState
import app.components.TopBarItem
import app.components.ComponentsKt.getStandardTapTargetDefinition as tapTargetDefinition
import app.components.ComponentsKt.standardProgressIndicator
import app.components.ComponentsKt.standardTopAppBar
import com.pierfrancescosoffritti.flipper.R
import app.gallery.delete.SnackbarMessage
import app.monetization.ui.AdComposable
import app.settings.ui.ComponentsKt.toSnackbarDuration
import app.taptarget.TapTargetCoordinator
import app.theme.AppTheme

/**
 * Stateless apart from the snackbar host: what is shown depends on the arguments, so the caller
 * must flip showIntro and showExitDialog to change the screen.
 */
@Composable
internal fun MediaPickerScreen(
    appName: String,
    topBarItem: TopBarItem?,
    labels: PickerLabels,
    bannerAdState: () -> AdState? = { null },
    interstitialAdState: () -> AdState? = { null },
    onPickMedia: () -> Unit = {},
    snackbarMessage: SnackbarMessage? = null,
    showIntro: Boolean = false,
    showExitDialog: Boolean = false,
    onDismissExitDialog: () -> Unit = {},
    onExit: () -> Unit = {},
    onClearPreferences: () -> Unit = {},
) {
    // remember keeps one SnackbarHostState across recompositions, so a snackbar already on screen
    // survives redraws.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the message: when a different key value arrives the running coroutine is cancelled
    // and a new one starts, so a newer message replaces one still being shown.
    LaunchedEffect(snackbarMessage) {
        // A null message shows nothing and leaves any current snackbar to finish on its own.
        snackbarMessage?.let {
            // showSnackbar suspends until the snackbar is dismissed or its duration ends, keeping
            // this effect alive for that span.
            snackbarHostState.showSnackbar(
                message = it.message,
                duration = toSnackbarDuration(it.duration),
            )
        }
    }

    AppTheme {
        Column(
            modifier = Modifier.systemBarsPadding(),
        ) {
            // The banner is placed in the column above the Scaffold, so it pushes the whole
            // Scaffold down instead of overlaying it.
            bannerAdState()?.let { AdComposable(adState = it, modifier = Modifier.fillMaxWidth()) }

            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    standardTopAppBar(
                        appName,
                        true,
                        topBarItem, null, currentComposer, 0, 8,
                    )
                },
                snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
                floatingActionButton = {
                    TapTargetCoordinator(
                        visible = showIntro,
                        onDismiss = onClearPreferences,
                    ) {
                        // Inside the coordinator, the coordinator's dismissal calls
                        // onClearPreferences, while tapping the button itself calls onPickMedia.
                        SelectMediaFab(
                            labels = labels,
                            // Highlights the FAB while the intro is shown.
                            modifier = Modifier.tapTarget(
                                tapTargetDefinition(0, labels.fabText, labels.tapTargetDescription, onPickMedia, currentComposer, 0, 0),
                            ),
                            onClick = onPickMedia,
                        )
                    }
                },
                floatingActionButtonPosition = FabPosition.Center,
            ) { innerPadding ->
                CenterContent(
                    labels = labels,
                    modifier = Modifier.padding(innerPadding),
                    onClick = onPickMedia,
                )
                // Composed inside the Scaffold content on every pass; it draws nothing unless
                // showExitDialog is true.
                CloseAppBottomSheet(
                    visible = showExitDialog,
                    adState = interstitialAdState,
                    onDismiss = onDismissExitDialog,
                    onAction = onExit,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CloseAppBottomSheet(
    visible: Boolean,
    adState: () -> AdState?,
    onDismiss: () -> Unit,
    onAction: () -> Unit,
) {
    // Remembered before the early return, so the same sheet state is kept while hidden;
    // skipPartiallyExpanded makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // When hidden the function returns before any sheet is drawn.
    if (!visible) return

    // A dismiss request (swipe down, outside tap or back) only calls onDismiss; the sheet stays
    // shown until the caller sets visible to false.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = colorResource(R.color.picker_sheet_background),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The indicator is drawn first in the centred Box, so a loaded ad drawn after it sits
            // on top of it in the same place.
            standardProgressIndicator(null, null, 0L, null, null, currentComposer, 0, 31)
            // The ad state is read each time the sheet content composes, so the ad appears as soon
            // as the lambda yields a non-null state.
            adState()?.let { state ->
                AdComposable(adState = state, modifier = Modifier.fillMaxWidth())
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The button only calls onAction; closing the sheet or the app is left to the caller.
            Button(
                onClick = onAction,
            ) {
                // Fixed text, not taken from labels.
                Text(text = "Exit")
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun SelectMediaFab(
    labels: PickerLabels,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The icon has no content description because the text label beside it carries the meaning.
    ExtendedFloatingActionButton(
        text = { Text(labels.fabText) },
        icon = { Icon(Icons.Filled.Add, contentDescription = null) },
        onClick = onClick,
        modifier = modifier,
    )
}

@Composable
private fun CenterContent(
    labels: PickerLabels,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The clickable column fills the content area, so a tap anywhere below the top bar and outside
    // the button picks media.
    Column(
        modifier = modifier
            .fillMaxSize()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.picker_icon),
            contentDescription = null,
        )
        Text(
            text = labels.centerLabel,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/** The restart of MediaPickerScreen's group (PickerScreenContent): draws it again with the same arguments. */
internal fun restartMediaPickerScreen(
    appName: String, topBarItem: TopBarItem?, labels: PickerLabels, bannerAdState: () -> AdState?,
    interstitialAdState: () -> AdState?, onPickMedia: () -> Unit, snackbarMessage: SnackbarMessage?, showIntro: Boolean,
    showExitDialog: Boolean, onDismissExitDialog: () -> Unit, onExit: () -> Unit, onClearPreferences: () -> Unit,
    changed: Int, changed1: Int, default: Int, composer: Composer, force: Int,
): Any {
    // The composable call is wrapped in a lambda so it can be run with an explicit composer.
    val screen: @Composable () -> Unit = {
        MediaPickerScreen(appName, topBarItem, labels, bannerAdState, interstitialAdState, onPickMedia, snackbarMessage,
            showIntro, showExitDialog, onDismissExitDialog, onExit, onClearPreferences)
    }
    // The lambda is cast to the (Composer, Int) form and invoked directly with the given composer
    // and the changed value with its lowest bit set.
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit)(composer, changed or 1)
    // Always returns Unit once the screen has been drawn again.
    return Unit
}
