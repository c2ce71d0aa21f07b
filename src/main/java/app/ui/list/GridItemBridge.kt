@file:JvmName("GridItemBridge")

package app.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Java-callable names for SizeKt.width, RoundedCornerShape(Dp), Arrangement.spacedBy and GridCells.Adaptive,
// whose JVM names are mangled or synthetic (Dp parameters).

@JvmName("width")
fun widthBridge(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

@JvmName("RoundedCornerShape")
fun roundedCornerShapeBridge(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

@JvmName("spacedBy")
fun spacedByBridge(arrangement: Arrangement, space: Float): Arrangement.HorizontalOrVertical = arrangement.spacedBy(space.dp)

@JvmName("Adaptive")
fun adaptiveBridge(minSize: Float): GridCells.Adaptive = GridCells.Adaptive(minSize.dp)
