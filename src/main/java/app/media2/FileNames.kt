package app.media2

object FileNames {
    /** The extension of [name] with its leading dot (".jpg"), or null when the name has none. */
    fun extension(name: String): String? =
        name.substringAfterLast('.', "").takeIf { it.isNotEmpty() && it.length <= 5 && it.all(Char::isLetterOrDigit) }
            ?.let { ".$it" }

    /** [name] with its extension, if any, replaced by [extension] (given with or without the dot). */
    fun withExtension(name: String, extension: String): String {
        val base = if (extension(name) != null) name.substringBeforeLast('.') else name
        return base + if (extension.startsWith(".")) extension else ".$extension"
    }
}
