package app.ranges;

/**
 * Declares no members of its own beyond Iterable.
 */
public abstract class IntProgression implements Iterable<Integer> {
}
