package app.ui

/** The window's width and height classes, as WindowSizeHelper and WindowSizeTracker classify them. */
data class WindowSize(val widthSizeClass: WindowSizeClass, val heightSizeClass: WindowSizeClass)
