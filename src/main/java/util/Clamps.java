package util;

import H4.h_2;
import J4.b_2;

public abstract class Clamps extends b_2 {
    public static int clamp(int value, int min, int max) {
        h_2.f(min <= max, "min (%s) must be less than or equal to max (%s)", min, max);
        // With min at or below max, clamp(15, 0, 10) returns 10 and clamp(-3, 0, 10) returns 0.
        return Math.min(Math.max(value, min), max);
    }
}
