package app.overlay

/** Writes an [Overlay] onto a saved image: the same work as the overwrite's metadata step. */
typealias OverlayWriter = metadata.MetadataWriter
