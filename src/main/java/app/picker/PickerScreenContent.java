package app.picker;

import D6.p_2;

import W.m_2;

import app.components.MediaPickerStyle;
import app.gallery.delete.SnackbarMessage;

// Re-invokes the media picker screen with the captured arguments when its group restarts.
public final class PickerScreenContent implements p_2 {
	/**
	 * The fields mirror MediaPickerScreen's parameters in order, so a restart redraws with exactly
	 * the values from the last call.
	 */
	public final String title;
	public final MediaPickerStyle items;
	public final PickerLabels labels;
	public final D6.a_2 bannerAd;
	public final D6.a_2 interstitialAd;
	public final D6.a_2 pickButtonClicked;
	public final SnackbarMessage snackbarMessage;
	public final boolean showIntro;
	public final boolean showExitDialog;
	public final D6.a_2 onDismissExitDialog;
	public final D6.a_2 onExitAppClicked;
	public final D6.a_2 clearPreferencesButtonClicked;
	/**
	 * The three ints are stored and forwarded unchanged; a restart reuses the original flags
	 * instead of computing new ones.
	 */
	public final int $$changed;
	public final int $$changed1;
	public final int $$default;

	public PickerScreenContent(String title, MediaPickerStyle items, PickerLabels labels, D6.a_2 bannerAd, D6.a_2 interstitialAd, D6.a_2 pickButtonClicked, SnackbarMessage snackbarMessage, boolean showIntro, boolean showExitDialog, D6.a_2 onDismissExitDialog, D6.a_2 onExitAppClicked, D6.a_2 clearPreferencesButtonClicked, int $changed, int $changed1, int $default) {
		this.title = title;
		this.items = items;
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
	public final Object n(Object obj, Object obj2) {
		return MediaPickerScreenKt.restartMediaPickerScreen(this.title, this.items, this.labels, this.bannerAd, this.interstitialAd, this.pickButtonClicked, this.snackbarMessage, this.showIntro, this.showExitDialog, this.onDismissExitDialog, this.onExitAppClicked, this.clearPreferencesButtonClicked, this.$$changed, this.$$changed1, this.$$default, (m_2) obj, (Integer) obj2);
	}
}
