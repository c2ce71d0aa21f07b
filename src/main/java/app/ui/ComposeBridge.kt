/*
 * The file name annotation makes every top-level function here a static method of one Java class,
 * ComposeBridge, which the Java lambdas call by that name. Overloads share a JVM name such as
 * Surface, Icon or spacedBy, and Java tells them apart by parameter types. Extension functions
 * take their receiver as the first Java argument. Colour arguments appear to Java as long and Dp
 * as float, as in the 0L and 0.0f placeholders those calls pass. The small non-composable getters
 * hand Java value-class constants it cannot name directly.
 */
@file:JvmName("ComposeBridge")

package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.EqualityDelegate
import coil.compose.DefaultModelEqualityDelegate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

// Java-callable names for the Compose functions whose JVM names are mangled or synthetic (value-class
// parameters: Color, Dp, TextUnit, ...). Each takes the library's parameters and defaults, so the
// changed and default masks of the Java calls apply unchanged.

@Composable
@JvmName("Text")
fun TextBridge(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/**
 * ImageVector overload of Icon. It shares the JVM name Icon with the Painter overload below, which
 * works because their first parameter types differ. When tint is omitted it is read from
 * LocalContentColor in the caller's composition.
 */
@Composable
@JvmName("Icon")
fun IconBridge(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(imageVector, contentDescription, modifier, tint)

/**
 * Painter overload of the Icon bridge; Java picks between the two by the type of its first
 * argument.
 */
@Composable
@JvmName("Icon")
fun IconBridge(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(painter, contentDescription, modifier, tint)

/**
 * Image for an ImageBitmap; only bitmap and contentDescription are required, and every other
 * parameter has a default.
 */
@Composable
@JvmName("Image")
fun ImageBridge(
    bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit, alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) = Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, filterQuality)

/**
 * Forwards all fourteen AlertDialog parameters in order. Only onDismissRequest and confirmButton
 * are required, and properties defaults to a new DialogProperties built each time the default is
 * used.
 */
@Composable
@JvmName("AlertDialog")
fun AlertDialogBridge(
    onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null, icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null, text: @Composable (() -> Unit)? = null, shape: Shape = AlertDialogDefaults.shape,
    containerColor: Color = AlertDialogDefaults.containerColor, iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor, tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties = DialogProperties(),
) = AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
    iconContentColor, titleContentColor, textContentColor, tonalElevation, properties)

/**
 * SnackbarLambda calls this, passing the theme's inversePrimary in the actionColor position.
 */
@Composable
@JvmName("Snackbar")
fun SnackbarBridge(
    snackbarData: SnackbarData, modifier: Modifier = Modifier, actionOnNewLine: Boolean = false,
    shape: Shape = SnackbarDefaults.shape, containerColor: Color = SnackbarDefaults.color,
    contentColor: Color = SnackbarDefaults.contentColor, actionColor: Color = SnackbarDefaults.actionColor,
    actionContentColor: Color = SnackbarDefaults.actionContentColor,
    dismissActionContentColor: Color = SnackbarDefaults.dismissActionContentColor,
) = Snackbar(snackbarData, modifier, actionOnNewLine, shape, containerColor, contentColor, actionColor,
    actionContentColor, dismissActionContentColor)

/**
 * The clickable Surface. Its leading onClick keeps it apart from the overload below, which shares
 * the JVM name Surface. contentColor defaults to contentColorFor(color), so it follows a colour
 * the caller passes.
 */
@Composable
@JvmName("Surface")
fun SurfaceBridge(
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface, contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp, border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null, content: @Composable () -> Unit,
) = Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
    interactionSource, content)

/**
 * The non-clickable Surface that FailedToLoadImageSurface calls. Its first parameter is a Modifier
 * rather than a function, which is how Java tells it from the onClick overload.
 */
@Composable
@JvmName("Surface")
fun SurfaceBridge(
    modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color), tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null, content: @Composable () -> Unit,
) = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

/**
 * Badge content may be null. contentColor defaults to contentColorFor(containerColor), so it
 * tracks a passed container colour.
 */
@Composable
@JvmName("Badge")
fun BadgeBridge(
    modifier: Modifier = Modifier, containerColor: Color = BadgeDefaults.containerColor,
    contentColor: Color = contentColorFor(containerColor), content: @Composable (RowScope.() -> Unit)? = null,
) = Badge(modifier, containerColor, contentColor, content)

/**
 * text, icon and onClick come first and are required. expanded defaults to true, so the text shows
 * unless a caller passes false.
 */
@Composable
@JvmName("ExtendedFloatingActionButton")
fun ExtendedFloatingActionButtonBridge(
    text: @Composable () -> Unit, icon: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier,
    expanded: Boolean = true, shape: Shape = FloatingActionButtonDefaults.extendedFabShape,
    containerColor: Color = FloatingActionButtonDefaults.containerColor, contentColor: Color = contentColorFor(containerColor),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    interactionSource: MutableInteractionSource? = null,
) = ExtendedFloatingActionButton(text, icon, onClick, modifier, expanded, shape, containerColor, contentColor, elevation,
    interactionSource)

/**
 * Needs the experimental opt-in. If sheetState is omitted, rememberModalBottomSheetState() creates
 * one remembered in the caller's composition, which the caller then has no handle on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("ModalBottomSheet")
fun ModalBottomSheetBridge(
    onDismissRequest: () -> Unit, modifier: Modifier = Modifier, sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth, shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = BottomSheetDefaults.ContainerColor, contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = 0.dp, scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    contentWindowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties, content: @Composable ColumnScope.() -> Unit,
) = ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor,
    tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content)

/**
 * Returns ButtonColors rather than drawing anything; every colour not given is passed through as
 * Color.Unspecified.
 */
@Composable
@JvmName("buttonColors")
fun buttonColorsBridge(
    containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified,
): ButtonColors = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/**
 * Centre-aligned app bar behind the experimental opt-in; its default colours come from
 * centerAlignedTopAppBarColors() rather than TopAppBar's topAppBarColors().
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("CenterAlignedTopAppBar")
fun CenterAlignedTopAppBarBridge(
    title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}, expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(), scrollBehavior: TopAppBarScrollBehavior? = null,
) = CenterAlignedTopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)

/**
 * Same parameters as the centred bar but with topAppBarColors() as the default; scrollBehavior
 * stays null unless passed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("TopAppBar")
fun TopAppBarBridge(
    title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}, expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(), scrollBehavior: TopAppBarScrollBehavior? = null,
) = TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)

/**
 * This overload takes no progress value, so the indicator spins indeterminately, with every
 * default taken from ProgressIndicatorDefaults.
 */
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicatorBridge(
    modifier: Modifier = Modifier, color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/**
 * Not composable: it reads onSurface from a ColorScheme the caller already holds, such as one from
 * MaterialTheme.getColorScheme.
 */
@JvmName("onSurface")
fun onSurfaceOf(colorScheme: ColorScheme): Color = colorScheme.onSurface

/**
 * Lets Java pass "no colour" as Color.Unspecified without building the value class itself.
 */
@JvmName("getUnspecifiedColor")
fun unspecifiedColorBridge(): Color = Color.Unspecified

/**
 * Hands Java TextOverflow.Ellipsis through a plain call.
 */
@JvmName("getEllipsis")
fun ellipsisBridge(): TextOverflow = TextOverflow.Ellipsis

/**
 * fallback defaults to error, so a null model shows the error painter unless a separate fallback
 * is passed. All sixteen parameters go to Coil's AsyncImage in order.
 */
@Composable
@JvmName("AsyncImage")
fun AsyncImageBridge(
    model: Any?, contentDescription: String?, modifier: Modifier = Modifier, placeholder: Painter? = null,
    error: Painter? = null, fallback: Painter? = error, onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null, onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center, contentScale: ContentScale = ContentScale.Fit, alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null, filterQuality: FilterQuality = DrawScope.DefaultFilterQuality, clipToBounds: Boolean = true,
    modelEqualityDelegate: EqualityDelegate = DefaultModelEqualityDelegate,
) = AsyncImage(model, contentDescription, modifier, placeholder, error, fallback, onLoading, onSuccess, onError, alignment,
    contentScale, alpha, colorFilter, filterQuality, clipToBounds, modelEqualityDelegate)

/**
 * A Modifier extension, so Java calls it statically with the modifier first, for example
 * background(Modifier.Companion, color).
 */
@JvmName("background")
fun Modifier.backgroundBridge(color: Color): Modifier = background(color)

/**
 * Sets only fontWeight; every other SpanStyle field keeps its default.
 */
@JvmName("SpanStyle")
fun spanStyleBridge(fontWeight: FontWeight?): SpanStyle = SpanStyle(fontWeight = fontWeight)

/**
 * Hands Java Color.White through a plain call.
 */
@JvmName("getWhite")
fun whiteBridge(): Color = Color.White

/**
 * SnackbarLambda reads the action colour here; the result follows whichever ColorScheme is passed,
 * light or dark.
 */
@JvmName("inversePrimary")
fun inversePrimaryOf(colorScheme: ColorScheme): Color = colorScheme.inversePrimary

/**
 * The single-argument spacedBy, one of three sharing that JVM name; its HorizontalOrVertical
 * result fits both rows and columns.
 */
@JvmName("spacedBy")
fun Arrangement.spacedByBridge(space: Dp): Arrangement.HorizontalOrVertical = spacedBy(space)

/**
 * Reads primary from the passed scheme; no composer is needed because the caller supplies the
 * ColorScheme.
 */
@JvmName("primary")
fun primaryOf(colorScheme: ColorScheme): Color = colorScheme.primary

/**
 * Reads onPrimary, the colour for content drawn on primary.
 */
@JvmName("onPrimary")
fun onPrimaryOf(colorScheme: ColorScheme): Color = colorScheme.onPrimary

/**
 * Reads secondaryContainer from the passed scheme.
 */
@JvmName("secondaryContainer")
fun secondaryContainerOf(colorScheme: ColorScheme): Color = colorScheme.secondaryContainer

/**
 * Reads onSurfaceVariant from the passed scheme.
 */
@JvmName("onSurfaceVariant")
fun onSurfaceVariantOf(colorScheme: ColorScheme): Color = colorScheme.onSurfaceVariant

/**
 * Replaces only alpha: for example, 0.5f keeps the red, green and blue and makes the colour half
 * transparent.
 */
@JvmName("copy")
fun copyBridge(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/**
 * The vertical spacedBy: a gap plus a Vertical alignment gives an Arrangement.Vertical for
 * columns.
 */
@JvmName("spacedBy")
fun Arrangement.spacedByBridge(space: Dp, alignment: Alignment.Vertical): Arrangement.Vertical = spacedBy(space, alignment)

/**
 * Fixed-height modifier; the Dp arrives from Java as a float.
 */
@JvmName("height")
fun Modifier.heightBridge(height: Dp): Modifier = height(height)

/**
 * onClick is last and required; enabled defaults to true and onClickLabel and role to null.
 */
@JvmName("clickable")
fun Modifier.clickableBridge(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): Modifier =
    clickable(enabled, onClickLabel, role, onClick)

/**
 * An extension on HapticFeedbackType.Companion, so Java passes the companion instance first to get
 * LongPress.
 */
@JvmName("getLongPress")
fun HapticFeedbackType.Companion.longPressBridge(): HapticFeedbackType = LongPress

/**
 * Same shape as the LongPress getter, but returns TextHandleMove.
 */
@JvmName("getTextHandleMove")
fun HapticFeedbackType.Companion.textHandleMoveBridge(): HapticFeedbackType = TextHandleMove

/**
 * Java passes the HapticFeedback receiver first, then a type from one of the two getters above.
 */
@JvmName("performHapticFeedback")
fun HapticFeedback.performHapticFeedbackBridge(type: HapticFeedbackType) = performHapticFeedback(type)

/**
 * The horizontal spacedBy: a gap plus a Horizontal alignment gives an Arrangement.Horizontal for
 * rows.
 */
@JvmName("spacedBy")
fun Arrangement.spacedByBridge(space: Dp, alignment: Alignment.Horizontal): Arrangement.Horizontal = spacedBy(space, alignment)

/**
 * One Dp sets both width and height, giving a square.
 */
@JvmName("size")
fun Modifier.sizeBridge(size: Dp): Modifier = size(size)

/**
 * Fixed-width counterpart of the height modifier.
 */
@JvmName("width")
fun Modifier.widthBridge(width: Dp): Modifier = width(width)

/**
 * horizontal pads start and end, and vertical pads top and bottom.
 */
@JvmName("padding")
fun Modifier.paddingBridge(horizontal: Dp, vertical: Dp): Modifier = padding(horizontal, vertical)

/**
 * Applies the same radius to all four corners.
 */
@JvmName("RoundedCornerShape")
fun roundedCornerShapeBridge(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/**
 * Fits as many columns of at least minSize as the width allows; for example, minSize 120 dp in a
 * 400 dp width gives 3 columns.
 */
@JvmName("Adaptive")
fun adaptiveBridge(minSize: Dp): GridCells.Adaptive = GridCells.Adaptive(minSize)

/**
 * Exposes TextAlign.Center through the companion, in the same way as the haptic getters.
 */
@JvmName("getCenter")
fun TextAlign.Companion.centerBridge(): TextAlign = Center

/**
 * Returns its argument as the nullable TextAlign?, so Java gets it boxed, the form TextBridge's
 * textAlign parameter takes.
 */
@JvmName("box")
fun boxBridge(textAlign: TextAlign): TextAlign? = textAlign

/**
 * Passes value and block to Updater(composer).set; T is the node type that block runs on.
 */
@JvmName("set")
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

// WindowSizeHelper's width and height classes (value classes), boxed so that Java can compare them with equals.
@JvmName("getWidthSizeClass")
fun widthSizeClassBridge(size: androidx.compose.material3.windowsizeclass.WindowSizeClass): WindowWidthSizeClass? = size.widthSizeClass

/**
 * Height counterpart of getWidthSizeClass; for example,
 * getHeightSizeClass(size).equals(getCompactHeight()) tests for a compact height.
 */
@JvmName("getHeightSizeClass")
fun heightSizeClassBridge(size: androidx.compose.material3.windowsizeclass.WindowSizeClass): WindowHeightSizeClass? = size.heightSizeClass

/**
 * Boxed Compact width, for equals checks against getWidthSizeClass.
 */
@JvmName("getCompactWidth")
fun compactWidthBridge(): WindowWidthSizeClass? = WindowWidthSizeClass.Compact

/**
 * Boxed Medium width, compared the same way.
 */
@JvmName("getMediumWidth")
fun mediumWidthBridge(): WindowWidthSizeClass? = WindowWidthSizeClass.Medium

/**
 * Boxed Expanded width, compared the same way.
 */
@JvmName("getExpandedWidth")
fun expandedWidthBridge(): WindowWidthSizeClass? = WindowWidthSizeClass.Expanded

/**
 * Boxed Compact height, for equals checks against getHeightSizeClass.
 */
@JvmName("getCompactHeight")
fun compactHeightBridge(): WindowHeightSizeClass? = WindowHeightSizeClass.Compact

/**
 * Boxed Medium height, compared the same way.
 */
@JvmName("getMediumHeight")
fun mediumHeightBridge(): WindowHeightSizeClass? = WindowHeightSizeClass.Medium

/**
 * Boxed Expanded height, compared the same way.
 */
@JvmName("getExpandedHeight")
fun expandedHeightBridge(): WindowHeightSizeClass? = WindowHeightSizeClass.Expanded
