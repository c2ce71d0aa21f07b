/*
 * Holds an immutable pair of int dimensions with value semantics: two objects with the same pair
 * are equal and hash alike, and toString labels them as Size.
 */
package app.media2;

public final class ImageSize {

    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also covers null, since instanceof is false for null.
        if (!(other instanceof ImageSize)) {
            return false;
        }
        ImageSize size = (ImageSize) other;
        if (this.width != size.width) {
            return false;
        }
        return this.height == size.height;
    }

    @Override
    public int hashCode() {
        // Width 3 and height 4 give 97, while 4 and 3 give 127, so swapped sizes usually hash
        // differently. Very large widths wrap around on overflow without any error.
        return (this.width * 31) + this.height;
    }

    @Override
    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
