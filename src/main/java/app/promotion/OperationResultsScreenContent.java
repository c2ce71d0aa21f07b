/*
 * Captures every argument of one renderOperationResultsGrid call so the composition runtime can
 * run it again later as a Function2 that takes a composer. invoke replays the stored values,
 * passes in the new composer and rebuilds both change masks with
 * RecomposeScopeImplKt.updateChangedFlags, after ORing 1 into the first mask. All fields are final
 * and set only in the constructor, so every invoke replays the same inputs.
 */
package app.promotion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.WindowSize;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.components.TopBarItem;

import app.gallery.delete.SnackbarMessage;
import app.gallery.delete.OverwriteProgress;
import app.gallery.delete.DialogState;
import app.gallery.delete.DeleteError;
import app.gallery.delete.ResultMetadata;

import java.util.List;

public final class OperationResultsScreenContent implements Function2 {
    /**
     * First change mask of the captured call; invoke ORs 1 into it before updating it.
     */
    public final int changed;
    public final int columnCount;
    public final Function0 onCancel;
    public final WindowSize windowSize;
    public final TopBarItem topBarItem;
    public final List items;
    public final DeleteError error;
    public final AnnotatedString summary;
    public final List actions;
    public final SnackbarMessage message;
    public final ResultMetadata banner;
    public final OverwriteProgress overwriteProgress;
    public final SelfPromotionDefinition promotion;
    public final Function0 onAction;
    public final boolean canRefresh;
    /**
     * Default-argument mask, passed back unchanged, unlike both change masks.
     */
    public final int defaults;
    public final Function0 onConfirm;
    public final DialogState dialogState;
    /**
     * Second change mask; invoke updates it without ORing 1 into it.
     */
    public final int changed1;

    /**
     * Keeps one renderOperationResultsGrid call's arguments, with its changed and default masks,
     * so that invoke can run it again.
     */
    public OperationResultsScreenContent(WindowSize windowSize, TopBarItem topBarItem, List items, List actions, int columnCount, DialogState dialogState, DeleteError error, OverwriteProgress overwriteProgress, AnnotatedString summary, boolean canRefresh, SnackbarMessage message, ResultMetadata banner, Function0 onAction, Function0 onCancel, Function0 onConfirm, SelfPromotionDefinition promotion, int changed, int changed1, int defaults) {
        // The assignments follow the constructor's parameter order, which is also the order invoke
        // passes the values back; the field declarations above use a different order.
        this.windowSize = windowSize;
        this.topBarItem = topBarItem;
        this.items = items;
        this.actions = actions;
        this.columnCount = columnCount;
        this.dialogState = dialogState;
        this.error = error;
        this.overwriteProgress = overwriteProgress;
        this.summary = summary;
        this.canRefresh = canRefresh;
        this.message = message;
        this.banner = banner;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.promotion = promotion;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object force) {
        // The second argument is not read. For example, a stored changed=16 becomes 17 before
        // updateChangedFlags, while changed1 goes through unaltered.
        OperationResultsScreen.renderOperationResultsGrid(this.windowSize, this.topBarItem, this.items, this.actions, this.columnCount, this.dialogState, this.error, this.overwriteProgress, this.summary, this.canRefresh, this.message, this.banner, this.onAction, this.onCancel, this.onConfirm, this.promotion, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
