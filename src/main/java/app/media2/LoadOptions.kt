package app.media2

/** Where the media readers report a failure they recover from. */
interface LoadOptions {
    fun onError(e: Throwable)
}
