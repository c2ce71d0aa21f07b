package app.ranges;

/**
 * Declares no members of its own beyond IntIterable.
 */
public abstract class IntProgression extends IntIterable {
}
