// Stand-in for the tap-target library (a Compose tutorial overlay by the app's maker; not served): only what the app
// calls. The constructors take the shape the callers use (defaulted arguments marked in `defaults`).
package app.taptarget;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A text of a tap target: its style, colour (a packed Compose Color) and weight; the app leaves the rest at defaults. */
public final class TextDefinition {
    public final String text;
    public final TextStyle style;
    public final long color;
    public final FontWeight fontWeight;

    public TextDefinition(String text, TextStyle style, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
            int defaults, DefaultConstructorMarker marker) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.fontWeight = (defaults & 32) != 0 ? null : fontWeight;
    }
}
