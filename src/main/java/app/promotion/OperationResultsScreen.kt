@file:JvmName("OperationResultsScreen")

package app.promotion

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.components.ActionItem
import app.components.ComponentsKt
import app.components.TopBarItem
import app.gallery.delete.DeleteError
import app.gallery.delete.DialogState
import app.gallery.delete.OverwriteProgress
import app.gallery.delete.ResultMetadata
import app.gallery.delete.SnackbarMessage
import app.theme.AppTheme
import app.ui.WindowSize
import app.ui.WindowSizeClass
import app.ui.list.Render
import app.settings.ui.ComponentsKt.toSnackbarDuration
import app.ui.list.RenderableWithActions
import com.pierfrancescosoffritti.flipper.R

/**
 * The results screen: the summary and [topBarItem]'s item in the top bar, the overwrite progress, the [promotion]
 * card, the grid of [items] with their buttons and the bulk [actions] at the bottom. [message] shows in the snackbar.
 * Nothing sets [dialogState] or [banner], and the activity reports [error] itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderOperationResultsGrid(
    windowSize: WindowSize,
    topBarItem: TopBarItem?,
    items: List<RenderableWithActions>,
    actions: List<ActionItem>,
    columnCount: Int,
    dialogState: DialogState,
    error: DeleteError,
    overwriteProgress: OverwriteProgress,
    summary: AnnotatedString,
    canRefresh: Boolean,
    message: SnackbarMessage?,
    banner: ResultMetadata?,
    onAction: () -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    promotion: SelfPromotionDefinition? = null,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(message) {
        if (message == null) return@LaunchedEffect
        val result = snackbarHostState.showSnackbar(message.message, message.action?.label, duration = toSnackbarDuration(message.duration))
        if (result == SnackbarResult.ActionPerformed) message.action?.onClick?.invoke()
    }
    // Wider windows show more columns.
    val columns = if (windowSize.widthSizeClass == WindowSizeClass.COMPACT) columnCount else columnCount * 2
    AppTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(summary) },
                    navigationIcon = {
                        IconButton(onClick = onCancel) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
                        }
                    },
                    actions = { if (topBarItem != null) ComponentsKt.render(topBarItem, currentComposer, 0) },
                )
            },
            bottomBar = { BottomAppBar { actions.forEach { ActionButton(it) } } },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding ->
            Column(Modifier.padding(padding)) {
                if (overwriteProgress is OverwriteProgress.Progress) {
                    LinearProgressIndicator(
                        progress = { overwriteProgress.index.toFloat() / overwriteProgress.total },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                if (promotion != null) {
                    Card(onClick = onConfirm, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                            Icon(painterResource(promotion.icon), null)
                            Spacer(Modifier.size(8.dp))
                            Text(stringResource(promotion.text))
                        }
                    }
                }
                LazyVerticalGrid(GridCells.Fixed(columns)) {
                    items(items) { item ->
                        Column(Modifier.padding(8.dp)) {
                            item.renderable.Render(Modifier.fillMaxWidth().height(108.dp))
                            Row { item.actions.forEach { ActionButton(it) } }
                        }
                    }
                }
            }
        }
    }
}

/** An [ActionItem] as an icon button, tinted with its colour when it has one. */
@Composable
private fun ActionButton(item: ActionItem) {
    IconButton(onClick = item.onClick, enabled = item.isEnabled) {
        Icon(
            painterResource(item.icon), item.contentDescription,
            tint = item.color?.let { colorResource(it) } ?: LocalContentColor.current,
        )
    }
}
