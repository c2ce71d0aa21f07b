// Stand-in for the tap-target library (a Compose tutorial overlay by the app's maker; not served): only what the app
// calls. While visible, it dims the screen over each marked target in turn (lowest precedence first) with the target's
// title and description; a tap on the target runs its onTargetClick, elsewhere its onTargetCancel, and after the last
// target onDismiss runs.
package app.taptarget

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/** The scope of the coordinator's content: marks the composables the tutorial points at. */
class TapTargetCoordinator {
    // By precedence: a recomposition hands in a new definition for the same target.
    internal val targets = mutableStateMapOf<Int, Pair<TapTargetDefinition, Rect>>()

    fun Modifier.tapTarget(definition: TapTargetDefinition): Modifier =
        onGloballyPositioned { targets[definition.precedence] = definition to it.boundsInWindow() }
}

@JvmName("tapTarget")
@Composable
fun TapTargetCoordinator(
    visible: Boolean,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    content: @Composable TapTargetCoordinator.() -> Unit,
) {
    val coordinator = remember { TapTargetCoordinator() }
    var step by remember { mutableIntStateOf(0) }
    Box(modifier) { coordinator.content() }
    if (!visible) return
    val ordered = coordinator.targets.toSortedMap().values.toList()
    if (ordered.isEmpty()) return
    val current = ordered.getOrNull(step)
    if (current == null) {
        LaunchedEffect(Unit) { onDismiss() }
        return
    }
    val (definition, bounds) = current
    Popup(popupPositionProvider = WindowOrigin, properties = PopupProperties(focusable = true)) {
        BoxWithConstraints(
            Modifier.fillMaxSize()
                .background(Color(definition.style.backgroundColor.toULong()).copy(alpha = 0.85f * definition.style.alpha))
                .drawBehind { drawCircle(Color.White.copy(alpha = 0.4f), bounds.maxDimension * 0.75f, bounds.center) }
                .pointerInput(definition) {
                    detectTapGestures { offset ->
                        if (bounds.contains(offset)) definition.onTargetClick.invoke() else definition.onTargetCancel.invoke()
                        step++
                    }
                },
        ) {
            val alignment = if (bounds.center.y > constraints.maxHeight / 2f) Alignment.TopCenter else Alignment.BottomCenter
            Column(Modifier.align(alignment).padding(32.dp)) {
                TargetText(definition.title)
                TargetText(definition.description)
            }
        }
    }
}

@Composable
private fun TargetText(text: TextDefinition) =
    Text(text.text, style = text.style.merge(color = Color(text.color.toULong()), fontWeight = text.fontWeight))

/** Places the overlay at the window's origin, so that targets' window bounds are its coordinates. */
private object WindowOrigin : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize) =
        IntOffset.Zero
}
