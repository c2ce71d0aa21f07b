package app.ui;

import E6.p_2;

import V.a_2;
import V.b_2;
import V.c_2;
import V.d_2;

import W.m_2;

import android.app.Activity;

public abstract class WindowSizeHelper {
    public static final WindowSize getWindowSize(Activity activity, m_2 composer, int i) {
        p_2.f(activity, "activity");
        // Compose runtime group start and trace bookkeeping.
        composer.T(-1586300295);
        if (W.p_2.H()) {
            W.p_2.Q(-1586300295, i, -1, "com.example.core.helpers.getWindowSize (WindowSizeHelper.kt:21)");
        }

        // 14 is binary 1110, so this passes only bits 1 to 3 of i.
        c_2 millimeters = a_2.a(activity, composer, i & 14);
        WindowSizeClass sizeClass;
        if (d_2.s(millimeters.b(), d_2.z.d())) {
            sizeClass = WindowSizeClass.COMPACT;
        } else if (d_2.s(millimeters.b(), d_2.z.g())) {
            sizeClass = WindowSizeClass.MEDIUM;
        } else {
            // The checks run COMPACT, then MEDIUM, then LARGE. The first match wins.
            sizeClass = d_2.s(millimeters.b(), d_2.z.f())
                    ? WindowSizeClass.LARGE
                    : WindowSizeClass.COMPACT;
        }

        // The width result is saved here before sizeClass is reused for the height.
        WindowSizeClass widthClass = sizeClass;
        if (b_2.s(millimeters.a(), b_2.z.d())) {
            sizeClass = WindowSizeClass.COMPACT;
        } else if (b_2.s(millimeters.a(), b_2.z.g())) {
            sizeClass = WindowSizeClass.MEDIUM;
        } else {
            sizeClass = b_2.s(millimeters.a(), b_2.z.f())
                    ? WindowSizeClass.LARGE
                    : WindowSizeClass.COMPACT;
        }

        WindowSize windowSize = new WindowSize(widthClass, sizeClass);
        if (W.p_2.H()) {
            W.p_2.P();
        }

        // Runs on the only return path, matching composer.T at the top.
        composer.I();
        return windowSize;
    }

}
