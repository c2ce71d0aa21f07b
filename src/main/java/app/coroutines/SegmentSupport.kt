package app.coroutines

object SegmentSupport {
    fun identity(value: Any?): Any? = value

    /**
     * Throws when given the closedMarker() instance; any other value is cast to Segment unchecked.
     */
    fun requireSegment(value: Any?): Segment {
        if (identity(value) === closedMarker()) {
            throw IllegalStateException("Does not contain segment")
        }
        return value as Segment
    }

    fun isClosed(value: Any?): Boolean = identity(value) === closedMarker()
}
