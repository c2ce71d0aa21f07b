/*
 * Declares the segment base class and one private CLOSED symbol; closedMarker always returns that
 * same instance, so comparing against it by identity works.
 */
package app.coroutines

/**
 * A segment of a concurrent linked list; SegmentSupport hands back values that are not the closed marker as one.
 */
abstract class Segment

private val CLOSED = Symbol("CLOSED")

/**
 * The marker that stands in place of a segment once the list is closed.
 */
fun closedMarker(): Any = CLOSED
