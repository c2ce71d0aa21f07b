package app.media2

/** Thrown by [MimeExtensions.getExtension] for a mime type that is not in its table. */
class NoExtensionException(message: String) : Exception(message)
