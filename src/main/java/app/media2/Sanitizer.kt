package app.media2

object Sanitizer {
    private val notAllowed = Regex("[\\\\/:*?\"<>|\\x00-\\x1f]")

    /** [fileName] with each character a file system refuses replaced by '_'. */
    fun sanitize(fileName: String): String = fileName.replace(notAllowed, "_")
}
