// Stand-in for the tap-target library (a Compose tutorial overlay by the app's maker; not served): only what the app
// calls. The constructors take the shape the callers use (defaulted arguments marked in `defaults`).
package app.taptarget;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** How the overlay of a tap target looks: its background (a packed Compose Color) and that background's alpha. */
public final class TapTargetStyle {
    public final long backgroundColor;
    public final float alpha;

    public TapTargetStyle(long backgroundColor, float alpha, long highlightColor, int defaults, DefaultConstructorMarker marker) {
        this.backgroundColor = backgroundColor;
        this.alpha = alpha;
    }
}
