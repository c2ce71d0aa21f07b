package app.melnebex

object SegmentSupport {
    fun identity(value: Any?): Any? = value

    /**
     * Throws when given the d_2.a() instance; any other value is cast to C_2 unchecked.
     */
    fun requireSegment(value: Any?): C_2 {
        if (identity(value) === d_2.a()) {
            throw IllegalStateException("Does not contain segment")
        }
        return value as C_2
    }

    fun isClosed(value: Any?): Boolean = identity(value) === d_2.a()
}
