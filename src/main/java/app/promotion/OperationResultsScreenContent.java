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
    public final int width;
    public final int maxItems;
    public final Function0 onCancel;
    public final WindowSize state;
    public final TopBarItem onDismiss;
    public final List operations;
    public final DeleteError callbacks;
    public final AnnotatedString textStyle;
    public final List results;
    public final SnackbarMessage layout;
    public final ResultMetadata metadata;
    public final OverwriteProgress resources;
    public final SelfPromotionDefinition modifier;
    public final Function0 onAction;
    public final boolean isEnabled;
    public final int padding;
    public final Function0 onConfirm;
    public final DialogState confirmButtonText;
    public final int height;

    /**
     * Field names do not match what they hold: resources keeps the OverwriteProgress, textStyle
     * the text, layout the SnackbarMessage, modifier the SelfPromotionDefinition and
     * confirmButtonText the DialogState.
     */
    public OperationResultsScreenContent(WindowSize screenState, TopBarItem onDismiss, List operations, List results, int maxItems, DialogState listedItem, DeleteError callbacks, OverwriteProgress state, AnnotatedString text, boolean enabled, SnackbarMessage margin, ResultMetadata metadata, Function0 onAction, Function0 onCancel, Function0 onConfirm, SelfPromotionDefinition selfPromotionDefinition, int width, int height, int padding) {
        this.state = screenState;
        this.onDismiss = onDismiss;
        this.operations = operations;
        this.results = results;
        this.maxItems = maxItems;
        this.confirmButtonText = listedItem;
        this.callbacks = callbacks;
        this.resources = state;
        this.textStyle = text;
        this.isEnabled = enabled;
        this.layout = margin;
        this.metadata = metadata;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.modifier = selfPromotionDefinition;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        OperationResultsScreen.renderOperationResultsGrid(this.state, this.onDismiss, this.operations, this.results, this.maxItems, this.confirmButtonText, this.callbacks, this.resources, this.textStyle, this.isEnabled, this.layout, this.metadata, this.onAction, this.onCancel, this.onConfirm, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.width | 1), RecomposeScopeImplKt.updateChangedFlags(this.height), this.padding);
        return Unit.INSTANCE;
    }
}
