/*
 * Shows a star-rating dialog. The constructor draws the app icon, puts a Compose tree (theme,
 * surface, ratings panel) into the inflated layout's ComposeView and builds the AlertDialog;
 * nothing appears until show is called. A star tap goes from the panel through a remembered
 * callback into onRatingSelected. That method logs the rating and passes it to the caller's
 * callback. It then starts feedback for ratings under 4 or opens the store page, and dismisses the
 * dialog.
 */
package ratings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.pierfrancescosoffritti.flipper.R;
import app.analytics.ReviewAnalytics;
import app.theme.ThemeKt;
import app.ui.ComposeBridge;
import app.ui2.AppInfo;

/**
 * Each instance wraps one dialog, and the Compose content captures this instance so a rating
 * dismisses that same dialog.
 */
public final class RatingsDialog {
    /**
     * Assigned last in the constructor and read only after construction, when a rating is chosen
     * or show is called.
     */
    private final AlertDialog dialog;

    /**
     * onUserGaveRating receives the chosen star count, 1 to 5, before this class picks between
     * feedback and the store.
     */
    public RatingsDialog(final Activity activity, final int appIconResId, final int appNameStringId, final Function1<? super Integer, Unit> onUserGaveRating) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onUserGaveRating, "onRating");
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated without a parent because the view is handed to the dialog builder as its
        // content.
        View ratingsDialogView = inflater.inflate(R.layout.ratings_dialog, null);

        // The icon is drawn once here and captured by the composition, so recompositions reuse the
        // same ImageBitmap.
        final ImageBitmap bitmap = loadIconBitmap(activity, appIconResId);
        ((ComposeView) ratingsDialogView.findViewById(R.id.compose_view)).setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-203600678, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // Low two bits equal to 2 mean the host reports nothing changed; if the composer
                // is also skipping, the whole group is skipped.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-203600678, changed, -1, "com.example.core.ratings.RatingsDialog.<anonymous> (RatingsDialog.kt:38)");
                }

                ThemeKt.AppTheme(false,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-104765872, true, new Function2<Composer, Integer, Unit>() {
                            @Override
                            public Unit invoke(Composer surfaceComposer, Integer integer) {
                                if ((integer & 3) == 2 && surfaceComposer.getSkipping()) {
                                    surfaceComposer.skipToGroupEnd();
                                    return Unit.INSTANCE;
                                }
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-104765872, integer, -1, "com.example.core.ratings.RatingsDialog.<anonymous>.<anonymous> (RatingsDialog.kt:39)");
                                }

                                ComposeBridge.Surface(null, null, 0L, 0L, 0.0F, 0.0F, null
                                        , (Function2) ComposableLambdaKt.rememberComposableLambda(-722315477, true, new Function2<Composer, Integer, Unit>() {
                                            public final void invoke(Composer panelComposer, int panelChanged) {
                                                if ((panelChanged & 3) == 2 && panelComposer.getSkipping()) {
                                                    panelComposer.skipToGroupEnd();
                                                    return;
                                                }
                                                if (ComposerKt.isTraceInProgress()) {
                                                    ComposerKt.traceEventStart(-722315477, panelChanged, -1, "com.example.core.ratings.RatingsDialog.<anonymous>.<anonymous>.<anonymous> (RatingsDialog.kt:40)");
                                                }

                                                panelComposer.startReplaceableGroup(436309196);
                                                // The checks are joined with | rather than || so
                                                // every changed call runs each time, keeping the
                                                // composer's slot reads in the same order on every
                                                // recomposition.
                                                boolean invalid = panelComposer.changed(onUserGaveRating) | panelComposer.changedInstance(activity) | panelComposer.changed(appNameStringId) | panelComposer.changedInstance(RatingsDialog.this);
                                                Object remembered = panelComposer.rememberedValue();
                                                // The rating callback is rebuilt only on first
                                                // composition or when one of those four inputs
                                                // differs, so the panel otherwise gets the same
                                                // instance and can skip.
                                                if (invalid || remembered == Composer.Companion.getEmpty()) {
                                                    remembered = (Function1<Integer, Unit>) rating -> onRatingSelected(onUserGaveRating, activity, appNameStringId, RatingsDialog.this, rating);
                                                    panelComposer.updateRememberedValue(remembered);
                                                }

                                                Function1 onRatingChanged = (Function1) remembered;
                                                panelComposer.endReplaceableGroup();
                                                // defaultFlags 2 tells ratingsPanel to use its
                                                // default modifier in place of the null; changed 0
                                                // makes it compare each argument itself.
                                                RatingsDialogCompose.ratingsPanel(bitmap, null, onRatingChanged, panelComposer, 0, 2);

                                                if (ComposerKt.isTraceInProgress()) {
                                                    ComposerKt.traceEventEnd();
                                                }
                                            }

                                            @Override
                                            public Unit invoke(Composer panelComposer, Integer num) {
                                                invoke(panelComposer, num.intValue());
                                                return Unit.INSTANCE;
                                            }
                                        }, surfaceComposer, 54), surfaceComposer, 12582912, 127);

                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                                return Unit.INSTANCE;
                            }
                        }, composer, 54), composer, 48, 1);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
        dialog = new MaterialAlertDialogBuilder(activity).setView(ratingsDialogView).create();
    }

    // Low ratings open the feedback flow, high ratings open the store page
    private static Unit onRatingSelected(Function1<? super Integer, Unit> onRating, Activity activity, int appNameStringId, RatingsDialog ratingsDialog, int rating) {
        // Analytics and the caller's callback (in RatingsPrompt, this stores the rating) run
        // before any screen opens. Example: rating 3 sends feedback with the app name plus " -
        // rating 3 stars" as subject; rating 4 or 5 opens the store page.
        ReviewAnalytics.INSTANCE.logRatingsDialogRated(rating);
        onRating.invoke(rating);
        if (rating < 4) {
            // dismissDialog is handed to the feedback flow as its completion action.
            AppInfo.sendFeedback(activity, activity.getString(appNameStringId) + " - rating " + rating + " stars", () -> dismissDialog(ratingsDialog));
        } else {
            RatingsPrompt.INSTANCE.openStorePage(activity);
        }
        // Both branches dismiss here at once, without waiting for the feedback flow to finish.
        ratingsDialog.dialog.dismiss();
        return Unit.INSTANCE;
    }

    private static Unit dismissDialog(RatingsDialog ratingsDialog) {
        ratingsDialog.dialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Draws the drawable at its intrinsic pixel size into an ARGB_8888 bitmap. The resource must
     * resolve, or checkNotNull throws. It must also report a positive intrinsic width and height,
     * since createBitmap rejects the -1 that size-less drawables report.
     */
    private final ImageBitmap loadIconBitmap(Activity activity, int appIconResId) {
        Drawable drawable = AppCompatResources.getDrawable(activity, appIconResId);
        Intrinsics.checkNotNull(drawable);
        Bitmap imgBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(imgBitmap, "createBitmap(...)");
        Canvas imgCanvas = new Canvas(imgBitmap);
        // Bounds equal to the canvas make the drawable fill the bitmap exactly, e.g. a 144x144
        // bitmap gets bounds 0,0,144,144.
        drawable.setBounds(0, 0, imgCanvas.getWidth(), imgCanvas.getHeight());
        drawable.draw(imgCanvas);
        return AndroidImageBitmap_androidKt.asImageBitmap(imgBitmap);
    }

    /**
     * Nothing is displayed until this runs; RatingsPrompt calls it only on the paths it reports as
     * SHOWN.
     */
    public final void show() {
        dialog.show();
    }
}
