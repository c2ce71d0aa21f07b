/*
 * Holds one shared composable-lambda wrapper for each of four fixed parts of the premium dialog:
 * the watch-ad label, the buy-premium label, the icon and the title. PremiumFeatureDialog reads
 * them through the getters. Because they are built once in static fields, every composition
 * receives the same instances, so the composer can treat them as unchanged.
 */
package app.monetization.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Each integer key equals the one its wrapped body passes to traceEventStart, and false is the
     * tracked argument.
     */
    public static Function3 watchAdButtonLabel = ComposableLambdaKt.composableLambdaInstance(-440131489, false, WatchAdButtonLabel.INSTANCE);
    public static Function3 buyPremiumButtonLabel = ComposableLambdaKt.composableLambdaInstance(-370483615, false, BuyPremiumButtonLabel.INSTANCE);
    public static Function2 premiumFeatureDialogIcon = ComposableLambdaKt.composableLambdaInstance(508774117, false, PremiumFeatureDialogIcon.INSTANCE);
    public static Function2 premiumFeatureDialogTitle = ComposableLambdaKt.composableLambdaInstance(543598054, false, PremiumFeatureDialogTitle.INSTANCE);

    public final Function3 getWatchAdButtonLabel() {
        return watchAdButtonLabel;
    }

    public final Function3 getBuyPremiumButtonLabel() {
        return buyPremiumButtonLabel;
    }

    public final Function2 getPremiumFeatureDialogIcon() {
        return premiumFeatureDialogIcon;
    }

    public final Function2 getPremiumFeatureDialogTitle() {
        return premiumFeatureDialogTitle;
    }
}
