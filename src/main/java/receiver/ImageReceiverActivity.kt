/*
 * Takes the items an incoming Intent carries, passes them to the subclass's ReceiverViewModel, and
 * reacts to that model's progress state. onCreate builds the view binding and a PremiumController
 * bound to the toolbar and lifecycle. It then sets up two Compose hosts: the main surface switches
 * between a progress indicator and ReceiverContent, and the bottom host shows BottomContent. The
 * same progress LiveData is observed twice: Compose draws the indicator from it, and
 * handleViewState toggles the banner and ad enablement. showResults either shows an error snackbar
 * or opens the results screen, and closing that screen is reported back to the view model.
 */
package receiver

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import common.R
import common.SettingsRepository
import components.LoadingIndicator
import app.monetization.ui.FeatureItem
import databinding.ActivityImageReceiverBinding
import app.monetization.ui.ComponentsKt
import app.events.AnalyticsLogger
import events.getUrisFromIntent
import kotlinx.coroutines.launch
import app.monetization.PremiumController
import app.settings.ui.PermissionActivity
import processing.AdViewModel
import processing.ItemResult
import processing.MainViewModel
import processing.ReceiverViewModel
import processing.ViewState
import app.promotion.OperationResultsActivity
import app.theme.AppTheme
import app.ui2.Outcome
import app.ui2.SnackbarHelper.makeSnackbar
import app.ui.WindowSize
import app.ui.WindowSizeClass
import app.ui.WindowSizeTracker
import app.ui.WindowSizeHelper

/**
 * Базовая активити, которая принимает картинки через Intent, передает их на обработку
 * и показывает результаты.
 */
abstract class ImageReceiverActivity : PermissionActivity() {

    companion object

    /** Содержимое нижней панели */
    @Composable
    abstract fun BottomContent()

    /** Основное содержимое экрана */
    @Composable
    abstract fun ReceiverContent(modifier: Modifier)

    abstract fun getAppFeatures(): List<FeatureItem>
    /**
     * The resource is resolved in onCreate and passed to PremiumController as the app name.
     */
    abstract fun getTitleResId(): Int
    abstract fun getBannerAdUnitId(): String
    /**
     * Nullable here, but showResults unwraps it with !! whenever at least one item succeeded, so
     * it must be non-null in that case.
     */
    abstract fun getResultClass(): Class<*>?
    abstract fun getInterstitialAdUnitId(): String
    /**
     * Called at every use rather than cached, so the observers, submit and the result callback all
     * go to whatever instance this returns.
     */
    abstract fun getReceiverViewModel(): ReceiverViewModel
    abstract fun getPreloadAdUnitId(): String

    /**
     * All three lateinit fields are assigned in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityImageReceiverBinding
    lateinit var settingsRepository: SettingsRepository
    protected lateinit var monetization: PremiumController

    /** Вызывается в onCreate перед установкой содержимого */
    open fun onBeforeContent() = Unit

    /**
     * The factory lambda reads monetization, so mainViewModel must not be touched before onCreate
     * assigns monetization.
     */
    val mainViewModel: MainViewModel by viewModels {
        MainViewModel.provideFactory { monetization.isPremium }
    }

    val adViewModel: AdViewModel by viewModels()

    /**
     * Registered while the activity is constructed, as the Activity Result API requires. The
     * callback ignores the result code, so any close of the results screen notifies the view
     * model.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            getReceiverViewModel().onResultActivityClosed()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityImageReceiverBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        monetization = PremiumController(
            coroutineScope = lifecycleScope,
            activity = this,
            appName = getString(getTitleResId()),
            enableAds = false,
            bannerAdId = getBannerAdUnitId(),
            interstitialAdId = getInterstitialAdUnitId(),
            preloadAdId = getPreloadAdUnitId(),
            appFeatures = getAppFeatures(),
        )

        monetization.attachToolbar(
            activity = this,
            coroutineScope = lifecycleScope,
            toolbar = viewBinding.topAppBar,
            adViewContainer = viewBinding.adViewContainer,
        )

        // Lets the controller receive this activity's lifecycle events.
        lifecycle.addObserver(monetization)

        settingsRepository = SettingsRepository(this)

        viewBinding.topAppBar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Runs after the binding, monetization, settings and toolbar are ready, but before any
        // Compose content is set, so subclasses can use all of them.
        onBeforeContent()

        // Resizes the bottom panel whenever the window size class changes.
        WindowSizeTracker(this, viewBinding.root) { applyWindowSize(it) }

        viewBinding.composeSurface.setContent {
            // Until the LiveData emits, the screen is treated as Ready.
            val viewState = getReceiverViewModel().progressTracker.state
                .observeAsState(ViewState.Ready).value
            // На широких экранах содержимое занимает фиксированную ширину
            val contentModifier = when (WindowSizeHelper.getWindowSize(this@ImageReceiverActivity, currentComposer, 0).widthSizeClass) {
                WindowSizeClass.COMPACT -> Modifier.fillMaxSize()
                WindowSizeClass.MEDIUM, WindowSizeClass.LARGE, WindowSizeClass.EXTRA_LARGE ->
                    Modifier.width(500.dp)
            }
            AppTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    val showDialog by monetization.loadingState.liveData.observeAsState(false)
                    // observeAsState(false) yields a nullable Boolean, hence the explicit == true
                    // check.
                    if (showDialog == true) {
                        // The three callbacks are, in order: dismiss the dialog; wait for the
                        // purchase check, then block and hide; open the upgrade screen and hide.
                        ComponentsKt.PremiumFeatureDialog(
                            { monetization.loadingState.update(false) },
                            {
                                lifecycleScope.launch {
                                    monetization.awaitPurchaseCheck(this@ImageReceiverActivity) {
                                        monetization.setBlocked(true)
                                        monetization.loadingState.update(false)
                                    }
                                }
                            },
                            {
                                monetization.openUpgradeScreen(this@ImageReceiverActivity)
                                monetization.loadingState.update(false)
                            },
                            currentComposer, 0,
                        )
                    }
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        if (viewState is ViewState.Processing) {
                            // For Processing(current = 2, total = 5) the label reads as the
                            // processing string followed by "(2/5)".
                            LoadingIndicator(
                                Modifier.fillMaxSize(),
                                "${stringResource(R.string.processing)} (${viewState.current}/${viewState.total})",
                                Color.Transparent,
                            )
                        } else {
                            Column(
                                modifier = contentModifier,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                ReceiverContent(Modifier.fillMaxSize())
                            }
                        }
                    }
                }
            }
        }

        // Keeps the bottom composition alive until the view tree's lifecycle is destroyed rather
        // than disposing it on detach.
        viewBinding.adView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        viewBinding.adView.setContent {
            AppTheme {
                Surface(modifier = Modifier.padding(bottom = 8.dp)) {
                    BottomContent()
                }
            }
        }

        // This observer drives the imperative side (banner visibility and ad enablement), while
        // Compose handles the indicator.
        getReceiverViewModel().progressTracker.state.observe(this) { handleViewState(it) }
        // Any ad event closes the currently shown snackbar.
        adViewModel.events.observe(this) { dismissSnackbar() }

        // Only the Intent that created the activity is read here.
        handleIntent(intent)
    }

    private fun setBannerVisible(visible: Boolean) {
        viewBinding.adView.isVisible = visible
    }

    protected fun setMonetizationEnabled(enabled: Boolean) {
        adViewModel.setEnabled(enabled)
    }

    /**
     * Keeps the created snackbar so dismissSnackbar can close it. A later call replaces the
     * reference without dismissing the earlier one.
     */
    fun showSnackbar(view: View?, message: String, length: Int) {
        snackbar = makeSnackbar(
            viewBinding.coordinatorLayout, view, message, length
        )
    }

    private var snackbar: Snackbar? = null

    /** Парсим урлы из Intent и передаем их во viewModel */
    private fun handleIntent(intent: Intent) {
        val uris = readIntentItems(intent)
        getReceiverViewModel().submit(uris)
    }

    private fun readIntentItems(intent: Intent): List<Uri> {
        // The fallback text is used only for analytics logging.
        val action = intent.action ?: "Unknown action"
        val uris = getUrisFromIntent(intent)
        // Logs whether more than one item arrived.
        AnalyticsLogger.logStartActivityFromIntent(javaClass, action, uris.size > 1)
        return uris
    }

    fun showResults(results: List<ItemResult>) {
        // An empty list also counts as all failed, because none() is true for empty input.
        val allFailed = results.none { it.outcome is Outcome.Ok }
        if (allFailed) {
            // Takes the first Error that has a message or was caused by OutOfMemoryError. If none
            // qualifies, error is null and the snackbar shows only the error prefix.
            val error = results.map { it.outcome }.filterIsInstance<Outcome.Error<*>>().firstOrNull { it.message != null || it.throwable is OutOfMemoryError }
            var message = error?.message
            // An out-of-memory error without a message falls back to a localized text.
            if (message == null && error?.throwable is OutOfMemoryError) message = getString(R.string.out_of_memory)
            // Anchored to the bottom panel and shown indefinitely, until an ad event or another
            // snackbar replaces it.
            showSnackbar(viewBinding.adView, "${getString(R.string.error_prefix)} ${message ?: ""}", Snackbar.LENGTH_INDEFINITE)
        } else {
            // Reached only when at least one item is Outcome.Ok. The purchase check runs right
            // after the results screen is launched.
            OperationResultsActivity.launch(this, resultLauncher, getResultClass()!!, results)
            monetization.checkPurchase(this)
        }
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
    }

    /** На компактных экранах нижняя панель занимает всю ширину, на остальных - фиксированную. */
    private fun applyWindowSize(windowSize: WindowSize) {
        // COMPACT fills the parent; every wider class is capped at the max_width dimension,
        // matching the 500 dp width used for the main content.
        val width = when (windowSize.widthSizeClass) {
            WindowSizeClass.COMPACT -> {
                ViewGroup.LayoutParams.MATCH_PARENT
            }

            WindowSizeClass.MEDIUM, WindowSizeClass.LARGE, WindowSizeClass.EXTRA_LARGE -> {
                resources.getDimensionPixelSize(R.dimen.max_width)
            }
        }
        // Assigning layoutParams again, rather than only mutating them, makes the view request a
        // new layout.
        viewBinding.adView.layoutParams = viewBinding.adView.layoutParams.apply {
            this.width = width
        }
    }

    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            ViewState.Ready -> {
                // Ads are enabled only if some item succeeded. For example, three items with one
                // Ok enable them, while all Error keep them off.
                val updatedItems = getReceiverViewModel().items.value
                setMonetizationEnabled(updatedItems.filterIsInstance<Outcome.Ok<*>>().isNotEmpty())
                setBannerVisible(true)
                // Reports to the ad view model that the banner has been shown again after
                // processing.
                adViewModel.onShown()
            }

            is ViewState.Processing -> {
                // While processing, ads are disabled and the bottom panel is hidden until the
                // state returns to Ready.
                setMonetizationEnabled(false)
                setBannerVisible(false)
            }
        }
    }
}
