/*
 * Presizes builders: size 3 gives capacity 24, and multiplying as long avoids int overflow.
 */
package app.util;

final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * A builder sized for the string form of a collection of size items, eight chars an item, capped at 2^30.
     */
    static StringBuilder forSize(int size) {
        return new StringBuilder((int) Math.min(size * 8L, 1 << 30));
    }
}
