/*
 * Lists the photos in the view model's uris, each read off the main thread at reduced size and
 * drawn with the current flips and rotation, above controls that change those values and start
 * saving. The view model owns that state. Reading it during composition makes every flip or turn
 * redraw the previews. The activity observes the view model's results and opens the results screen
 * when a save run ends.
 */
package com.pierfrancescosoffritti.flipper.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.flipper.ui.ControlPresets
import app.flipper.ui.FlipImageControlsScreenKt
import app.monetization.ui.FeatureItem
import app.settings.ui.ComponentsKt
import app.ui2.Outcome
import com.pierfrancescosoffritti.flipper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receiver.ImageReceiverActivity

/**
 * The flip editor, for the photos picked in MainActivity or shared from another app: each photo with the current
 * flips and rotation, the controls, and saving the photos as new images. Every getter returns a value fixed at
 * construction; the base hands the ad units and the feature list to PremiumController by position, as
 * MediaPickerActivity does (banner, inline, interstitial, paywall features).
 */
class FlipImageActivity : ImageReceiverActivity() {
    private val bannerAdUnitId = "YOUR_AD_UNIT_ID_2"
    private val interstitialAdUnitId = "YOUR_AD_UNIT_ID_3"
    private val nativeAdUnitId = "YOUR_AD_UNIT_ID_4"
    private val items = ControlPresets.getPresets()
    /**
     * Scoped to the activity through viewModels(), so the flips, the rotation and the photo list
     * survive a configuration change.
     */
    private val viewModel: FlipImageViewModel by viewModels()

    override fun getTitleResId() = R.string.app_name

    override fun getBannerAdUnitId() = bannerAdUnitId

    override fun getInterstitialAdUnitId() = nativeAdUnitId

    override fun getPreloadAdUnitId() = interstitialAdUnitId

    override fun getAppFeatures(): List<FeatureItem> = items

    override fun getResultClass(): Class<*> = ImageOperationResultsActivityImpl::class.java

    override fun getReceiverViewModel() = viewModel

    override fun onBeforeContent() {
        // Only a non-null list opens the results screen. The value goes back to null when that
        // screen closes (onResultActivityClosed), so this observer gets the null after that reset
        // and opens nothing.
        viewModel.results.observe(this) { results -> if (results != null) showResults(results) }
    }

    @Composable
    override fun ReceiverContent(modifier: Modifier) {
        val uris by viewModel.uris.collectAsState()
        // Each item takes 1/min(count, 2) of the height. The item block runs only for Uris that
        // exist, so the count there is at least 1. With three photos, each takes half the height.
        LazyColumn(modifier) {
            // One photo fills the screen; with more, two show at a time.
            items(uris) { uri -> Photo(uri, Modifier.fillParentMaxWidth().fillParentMaxHeight(1f / uris.size.coerceAtMost(2)).padding(8.dp)) }
        }
    }

    /** The photo at [uri] with the changes applied, as large as it fits, or the failed-to-load message. */
    @Composable
    private fun Photo(uri: Uri, modifier: Modifier) {
        // Keyed on uri: the value stays null until load finishes on the IO dispatcher, and a new
        // Uri for this item starts a fresh load.
        val photo by produceState<Outcome<Bitmap>?>(null, uri) { value = withContext(Dispatchers.IO) { load(uri) } }
        when (val loaded = photo) {
            // Nothing is drawn while the photo is still loading.
            null -> Unit
            is Outcome.Ok -> {
                // Rebuilt only when the bitmap or one of the three view model values changes.
                // Reading those values here also makes Compose redraw after each flip or turn.
                val shown = remember(loaded, viewModel.flippedHorizontally, viewModel.flippedVertically, viewModel.rotation) {
                    viewModel.transform(loaded.value).asImageBitmap()
                }
                // The ratio comes from the transformed bitmap, so a quarter turn swaps it. For
                // example, a 1000x750 photo turned 90 degrees shows as 750x1000, a ratio of 0.75.
                Image(shown, stringResource(R.string.photo_preview), modifier.wrapContentSize().aspectRatio(shown.width.toFloat() / shown.height))
            }
            is Outcome.Error -> ComponentsKt.failedToLoadImage(modifier, currentComposer, 0)
        }
    }

    /** The photo, scaled down by powers of two to at most 1024 pixels a side. */
    private fun load(uri: Uri): Outcome<Bitmap> {
        // Any Throwable thrown while opening or decoding becomes null here, as does a provider
        // that returns no stream. Both end in the Error below.
        val bitmap = runCatching {
            // This pass only fills bounds with the size and returns no bitmap, which is why the
            // stream is opened a second time.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sampleSize = 1
            // Doubles the factor until the longer side divided by it, in integer division, is at
            // most 1024. For example, 4000x3000 stops at 4 (1000x750), and 2049 stops at 2 because
            // 2049/2 is 1024. Bounds that could not be read (zero or negative) leave the factor at
            // 1.
            while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > 1024) sampleSize *= 2
            contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            }
        }.getOrNull()
        return if (bitmap != null) Outcome.Ok(bitmap) else Outcome.Error("The photo could not be loaded: $uri")
    }

    @Composable
    override fun BottomContent() {
        val uris by viewModel.uris.collectAsState()
        val keepMetadata by settingsRepository.keepMetadata.collectAsState()
        FlipImageControlsScreenKt.flipImageControls(
            viewModel.flippedHorizontally, viewModel.flippedVertically, viewModel.rotation, uris.isNotEmpty(),
            viewModel::flipHorizontally, viewModel::flipVertically, viewModel::rotateLeft, ::save,
            keepMetadata, settingsRepository::setKeepMetadata, settingsRepository::reset, currentComposer, 0, 0,
        )
    }

    private fun save() {
        // The setting is read inside the block, so the save uses its value at the time the block
        // runs.
        runWithWritePermission({}) { viewModel.save(settingsRepository.keepMetadata.value) }
    }
}
