/*
 * Lets any list entry react to taps without changing the entry itself: the wrapped Renderable is
 * drawn unchanged inside a Surface that owns the click and the caller's modifier. Equality and
 * hashing combine the wrapped item with onClick, so two wrappers match only when both parts are
 * equal by their own equals.
 */
package app.ui.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import app.ui.ComposeBridge;

/**
 * Wraps another Renderable. onClick and the outer modifier go to Surface, and the wrapped item is
 * drawn as its content.
 */
public final class ClickableRenderable implements Renderable {
    private final Renderable renderable;
    private final Function0 onClick;

    /**
     * Both arguments are rejected when null, and the wrapper keeps the references it was given.
     */
    public ClickableRenderable(Renderable renderable, Function0 onClick) {
        Intrinsics.checkNotNullParameter(renderable, "renderable");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.renderable = renderable;
        this.onClick = onClick;
    }

    /**
     * Static accessor that the Surface content lambda uses to reach the wrapped item.
     */
    public static final Renderable getRenderable(ClickableRenderable clickableRenderable) {
        return clickableRenderable.renderable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickableRenderable)) {
            return false;
        }
        ClickableRenderable clickableRenderable = (ClickableRenderable) other;
        return Intrinsics.areEqual(this.renderable, clickableRenderable.renderable) && Intrinsics.areEqual(this.onClick, clickableRenderable.onClick);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, combined as the renderable hash times 31 plus the
        // onClick hash.
        return this.renderable.hashCode() * 31 + this.onClick.hashCode();
    }

    @Override
    public void render(Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Outer group, closed at the end of render after tracing stops.
        composer.startReplaceGroup(949321558);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(949321558, changed, -1, "com.example.images.common.ui.list.ClickableRenderable.Render (Renderables.kt:131)");
        }

        // The caller's changed bits are shifted three places and masked by 112. For example,
        // changed 6 gives 6 << 3 = 48, and 48 & 112 = 48.
        ComposeBridge.Surface(this.onClick, modifier, false, null, 0L, 0L, 0.0f, 0.0f, null, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1425009695, true, new Function2() {
                    public final void invoke(Composer composer2, int changed2) {
                        // The wrapped item is drawn unless the masked bits equal 2 and the
                        // composer allows skipping; in that case skipToGroupEnd keeps what was
                        // drawn before.
                        if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1425009695, changed2, -1, "com.example.images.common.ui.list.ClickableRenderable.Render.<anonymous> (Renderables.kt:136)");
                            }

                            // The wrapped renderable gets a new modifier built from Modifier.Companion,
                            // never the outer modifier, and a changed value of 6.
                            ClickableRenderable.getRenderable(ClickableRenderable.this).render(
                                    SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                                    composer2, 6);

                            // Both branches return here, so the skip call below is reached only on
                            // the skipping path.
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                                return;
                            }
                            return;
                        }
                        composer2.skipToGroupEnd();
                    }

                    @Override
                    public Object invoke(Object composer, Object changed) {
                        invoke((Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer, 54),
                composer, changed << 3 & 112, 6, 1020);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }

    @Override
    public String toString() {
        return "ClickableRenderable(renderable=" + this.renderable + ", onClick=" + this.onClick + ")";
    }
}
