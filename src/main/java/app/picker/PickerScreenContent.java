/*
 * Holds every argument of one MediaPickerScreen call, along with its two change bit fields and its
 * default bit field. When invoked with a composer and a changed value, it passes all of them to
 * restartMediaPickerScreen. This lets the screen run again with exactly the inputs it last
 * received.
 */
package app.picker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.components.TopBarItem;
import app.gallery.delete.SnackbarMessage;

// Re-invokes the media picker screen with the captured arguments when its group restarts.
public final class PickerScreenContent implements Function2 {
	public final String title;
	public final TopBarItem topBarItem;
	public final PickerLabels labels;
	public final Function0 bannerAd;
	public final Function0 interstitialAd;
	public final Function0 pickButtonClicked;
	public final SnackbarMessage snackbarMessage;
	public final boolean showIntro;
	public final boolean showExitDialog;
	public final Function0 onDismissExitDialog;
	public final Function0 onExitAppClicked;
	public final Function0 clearPreferencesButtonClicked;
	/**
	 * $$changed, $$changed1 and $$default are copied through unchanged, so the restarted call sees
	 * the same stability and default bits as the call that was stored.
	 */
	public final int $$changed;
	public final int $$changed1;
	public final int $$default;

	public PickerScreenContent(String title, TopBarItem topBarItem, PickerLabels labels, Function0 bannerAd, Function0 interstitialAd, Function0 pickButtonClicked, SnackbarMessage snackbarMessage, boolean showIntro, boolean showExitDialog, Function0 onDismissExitDialog, Function0 onExitAppClicked, Function0 clearPreferencesButtonClicked, int $changed, int $changed1, int $default) {
		this.title = title;
		this.topBarItem = topBarItem;
		this.labels = labels;
		this.bannerAd = bannerAd;
		this.interstitialAd = interstitialAd;
		this.pickButtonClicked = pickButtonClicked;
		this.snackbarMessage = snackbarMessage;
		this.showIntro = showIntro;
		this.showExitDialog = showExitDialog;
		this.onDismissExitDialog = onDismissExitDialog;
		this.onExitAppClicked = onExitAppClicked;
		this.clearPreferencesButtonClicked = clearPreferencesButtonClicked;
		this.$$changed = $changed;
		this.$$changed1 = $changed1;
		this.$$default = $default;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// The changed argument is cast to Integer, so anything other than an Integer makes this
		// throw a ClassCastException before the screen is called.
		return MediaPickerScreenKt.restartMediaPickerScreen(this.title, this.topBarItem, this.labels, this.bannerAd, this.interstitialAd, this.pickButtonClicked, this.snackbarMessage, this.showIntro, this.showExitDialog, this.onDismissExitDialog, this.onExitAppClicked, this.clearPreferencesButtonClicked, this.$$changed, this.$$changed1, this.$$default, (Composer) composer, (Integer) changed);
	}
}
