// Stand-in for the tap-target library (a Compose tutorial overlay by the app's maker; not served): only what the app
// calls. The constructors take the shape the callers use (defaulted arguments marked in `defaults`).
package app.taptarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** One step of the tutorial: the texts shown over a target, its order (lowest first), its look, and the tap actions. */
public final class TapTargetDefinition {
    public final TextDefinition title;
    public final TextDefinition description;
    public final int precedence;
    public final TapTargetStyle style;
    public final Function0<Unit> onTargetClick;
    public final Function0<Unit> onTargetCancel;

    public TapTargetDefinition(TextDefinition title, TextDefinition description, int precedence, TapTargetStyle style,
            Function0<Unit> onTargetClick, Function0<Unit> onTargetCancel, int defaults, DefaultConstructorMarker marker) {
        this.title = title;
        this.description = description;
        this.precedence = precedence;
        this.style = style;
        this.onTargetClick = onTargetClick;
        this.onTargetCancel = (defaults & 32) != 0 ? () -> Unit.INSTANCE : onTargetCancel;
    }
}
