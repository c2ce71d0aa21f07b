package app.media.imagesize

/** Display name and size in bytes, null where the resolver gave none. */
data class FileInfo(val displayName: String?, val size: Long?)
