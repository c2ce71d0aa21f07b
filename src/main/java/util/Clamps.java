/*
 * Clamps value into the range from min to max, and rejects a min greater than max with
 * IllegalArgumentException.
 */
package util;

import com.google.common.base.Preconditions;

public abstract class Clamps extends IntsMethodsForWeb {
    public static int clamp(int value, int min, int max) {
        Preconditions.checkArgument(min <= max, "min (%s) must be less than or equal to max (%s)", min, max);
        return Math.min(Math.max(value, min), max);
    }
}
