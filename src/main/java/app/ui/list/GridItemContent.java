/*
 * Composes one lazy-grid cell. It works out which of its inputs changed, then either skips or
 * renders the Renderable at the given index, clipped to rounded corners and sized to the shared
 * grid item width.
 */
package app.ui.list;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import java.util.List;

import androidx.compose.ui.draw.ClipKt;

import kotlin.Unit;
import app.ui.ComposeBridge;

/**
 * Content for each grid cell. super(4) matches the four arguments that invoke unpacks.
 */
public final class GridItemContent extends Lambda implements Function4 {
    final List items;

    public GridItemContent(List list) {
        super(4);
        this.items = list;
    }

    public final void renderGridItem(LazyGridItemScope scope, int index, Composer composer, int changed) {
        int dirty;
        int scopeBits = (changed & 6);
        // When the caller left the scope bits unset, composer.changed(scope) picks 4 or 2. The
        // index bits get 32 or 16 the same way below.
        if (scopeBits == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        int indexBits = (changed & 48);
        if (indexBits == 0) {
            dirty |= (composer.changed(index) ? 32 : 16);
        }

        // The body is skipped only when the masked bits equal 146 and getSkipping() holds. Otherwise the
        // item at index is rendered.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(699646206, dirty, -1,
                        "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)");
            }

            // items.get throws for an index outside the list. gridContent registers list.size()
            // items, so the index is expected to be in range.
            Renderable renderable = (Renderable) this.items.get(index);
            composer.startReplaceGroup(-757021368);
            renderable.render(
                    ClipKt.clip(ComposeBridge.width(androidx.compose.ui.Modifier.Companion, ListComposableKt.getGridItemWidth()),
                            ComposeBridge.RoundedCornerShape(8)),
                    composer, 0);
            composer.endReplaceGroup();

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        renderGridItem((LazyGridItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
