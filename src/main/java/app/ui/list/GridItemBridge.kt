@file:JvmName("GridItemBridge")

package app.ui.list

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Java-callable names for SizeKt.width and RoundedCornerShape(Dp), whose JVM names are mangled (Dp parameters).

@JvmName("width")
fun widthBridge(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

@JvmName("RoundedCornerShape")
fun roundedCornerShapeBridge(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
