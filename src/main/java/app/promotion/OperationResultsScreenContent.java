package app.promotion;

import D6.p_2;

import app.ui.ResultScreenState;

import P0.d_2;

import W.m_2;

import app.core.DismissHandler;

import app.gallery.delete.SnackbarMessage;
import app.gallery.delete.OverwriteProgress;
import app.gallery.delete.OperationListedItem;
import app.gallery.delete.ResultCallbacks;
import app.gallery.delete.ResultMetadata;

import java.util.List;

public final class OperationResultsScreenContent implements p_2 {
    public final int width;
    public final int maxItems;
    public final D6.a_2 onCancel;
    public final ResultScreenState state;
    public final DismissHandler onDismiss;
    public final List operations;
    public final ResultCallbacks callbacks;
    public final d_2 textStyle;
    public final List results;
    public final SnackbarMessage layout;
    public final OverwriteProgress resources;
    public final SelfPromotionDefinition modifier;
    public final D6.a_2 onAction;
    public final boolean isEnabled;
    public final int padding;
    public final D6.a_2 onConfirm;
    public final OperationListedItem confirmButtonText;
    public final int height;

    /**
     * Field names do not match what they hold: resources keeps the OverwriteProgress, textStyle
     * the text, layout the SnackbarMessage, modifier the SelfPromotionDefinition and
     * confirmButtonText the OperationListedItem.
     */
    public OperationResultsScreenContent(ResultScreenState screenState, DismissHandler onDismiss, List operations, List results, int maxItems, OperationListedItem listedItem, ResultCallbacks callbacks, OverwriteProgress state, d_2 text, boolean enabled, SnackbarMessage margin, ResultMetadata metadata, D6.a_2 onAction, D6.a_2 onCancel, D6.a_2 onConfirm, SelfPromotionDefinition selfPromotionDefinition, int width, int height, int padding) {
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
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.modifier = selfPromotionDefinition;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override // p_2
    public final Object n(Object obj, Object obj2) {
        return OperationResultsScreen.operationResultsGridEntry(this.state, this.onDismiss, this.operations, this.results, this.maxItems, this.confirmButtonText, this.callbacks, this.resources, this.textStyle, this.isEnabled, this.layout, null, this.onAction, this.onCancel, this.onConfirm, this.modifier, this.width, this.height, this.padding, (m_2) obj, (Integer) obj2);
    }
}
