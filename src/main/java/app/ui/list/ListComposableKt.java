/*
 * Lays out a list of Renderable items in an adaptive vertical lazy grid with spacing 8 between
 * rows and columns. listComposable works out which arguments changed, remembers the grid content
 * lambda per list instance, and passes both to LazyVerticalGrid. gridContent registers one item
 * per list entry, with keys from ItemKeyWrapper and cells drawn by GridItemContent at the width
 * from getGridItemWidth.
 */
package app.ui.list;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import app.ui.ComposeBridge;

public abstract class ListComposableKt {
    /**
     * Adaptive column setting, built once from 144 through ComposeBridge and shared by every call.
     */
    private static final GridCells.Adaptive gridConfig = ComposeBridge.Adaptive(144);
    /**
     * Width applied to each cell's content by GridItemContent through getGridItemWidth; it is
     * separate from the 144 used for the columns.
     */
    private static final float gridItemWidth = 176;
    private static final Arrangement.HorizontalOrVertical horizontalArrangement;
    private static final Arrangement.HorizontalOrVertical verticalArrangement;

    static {
        // Both arrangements use the same spacing, built once when the class loads.
        Arrangement arrangement = Arrangement.INSTANCE;
        float spacing = 8;
        horizontalArrangement = ComposeBridge.spacedBy(arrangement, spacing);
        verticalArrangement = ComposeBridge.spacedBy(arrangement, spacing);
    }

    /**
     * list must not be null; the null check reports it under the name renderables.
     */
    public static final void listComposable(List list, Modifier modifier, Composer composer, int changed, int changed1) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(list, "renderables");
        Composer composer2 = composer.startRestartGroup(-1611735455);
        // Bit 1 of changed1 forces bits 6 on. Otherwise, if the caller left those bits unset,
        // changedInstance(list) picks 4 or 2.
        if ((changed1 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.changedInstance(list) ? 4 : 2) | changed;
        }
        // Bit 2 of changed1 sets 48 here and swaps modifier for Modifier.Companion below. With changed 0,
        // changed1 2 and changedInstance true, dirty is 4 | 48 = 52.
        if ((changed1 & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        // With changed and changed1 both 0, the same list instance and an unchanged modifier,
        // dirty is 2 | 16 = 18, and 18 & 19 = 18, so the body may be skipped.
        if ((dirty & 19) != 18 || !composer2.getSkipping()) {
            if ((changed1 & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1611735455, dirty, -1, "com.example.images.common.ui.list.ListComposable (ListComposable.kt:73)");
            }
            GridCells.Adaptive gridCells = gridConfig;
            Arrangement.HorizontalOrVertical horizontal = horizontalArrangement;
            Arrangement.HorizontalOrVertical vertical = verticalArrangement;
            composer2.startReplaceGroup(-1267435913);
            // changedInstance compares by identity, so a new list object with equal contents still
            // rebuilds the lambda.
            boolean listChanged = composer2.changedInstance(list);
            Object remembered = composer2.rememberedValue();
            // The content lambda is rebuilt when changedInstance(list) returns true or the slot is empty.
            // Otherwise the stored lambda, holding an earlier list, is reused.
            if (listChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1) given -> gridContent(list, (LazyGridScope) given);
                composer2.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            composer2.endReplaceGroup();
            // dirty & 0x70 keeps the bits set above from modifier, so the grid receives the
            // modifier's change state.
            LazyGridDslKt.LazyVerticalGrid(gridCells, modifier, null, null, false, vertical, horizontal, null, false,
                    content, composer2, dirty & 0x70 | 0x1B0006, 412);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();

        if (scope != null) {
            // modifier may have been reassigned above, so a final copy is needed for the lambda to
            // capture.
            Modifier finalModifier = modifier;
            // Re-invokes with the original changed, not dirty, ORed with 1 through updateChangedFlags, and
            // with the possibly defaulted modifier.
            scope.updateScope((composer3, changed2) -> recomposeListComposable(list, finalModifier, changed, changed1, (Composer) composer3, (Integer) changed2));
        }
    }

    /**
     * Runs as the grid's content block; an empty list registers zero items.
     */
    private static final Unit gridContent(List list, LazyGridScope $this$LazyVerticalGrid) {
        Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        KeyNullFunction nullFunction = KeyNullFunction.instance;
        // Keys are looked up per index through the wrapper, which gives null for every item
        // because of KeyNullFunction.
        ItemKeyWrapper keys = new ItemKeyWrapper(nullFunction, list);

        $this$LazyVerticalGrid.items(list.size(), null, null, keys,
                (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, new GridItemContent(list)));
        return Unit.INSTANCE;
    }

    private static final Unit recomposeListComposable(List list, Modifier modifier, int changed, int changed1, Composer composer, int changed2) {
        listComposable(list, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Read by GridItemContent to size every cell.
     */
    public static final float getGridItemWidth() {
        return gridItemWidth;
    }
}
