/*
 * Ties premium status to ad loading, toolbar menu state and the gating of user actions for an
 * activity. Construction starts consent and ad loading only when the user is not already premium.
 * attachToolbar then adds the banner to a container, wires the upgrade and app-store menu items,
 * and collects the premium flow to show or hide them. deferUntilUnblocked runs actions at once for
 * premium users or while blocked, and otherwise stores the latest action for setBlocked(true).
 * Each run action records a usage timestamp through PremiumUsageReporter, and lifecycle callbacks
 * refresh premium state and drive the banner.
 */
package app.monetization

import android.app.Activity
import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.AdsFacade
import app.ads.AdsStarter
import app.ads.AdState
import app.prefs.flow.StateHolder
import app.monetization.ui.FeatureItem
import app.premium.PremiumStateManager
import app.ui2.PermissionDialogs
import app.ui2.ToggleState
import com.meldenex.core.monetization.ui.UpgradeToPremiumActivity
import com.pierfrancescosoffritti.flipper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Coordinates premium state and ads for activities.
 */
class PremiumController(
    coroutineScope: CoroutineScope,
    activity: Activity,
    private val appName: String,
    private val enableAds: Boolean,
    bannerAdId: String? = null,
    interstitialAdId: String? = null,
    preloadAdId: String? = null,
    fullScreenAdId: String? = null,
    private val appFeatures: List<FeatureItem>
) : DefaultLifecycleObserver {

    companion object {
        private val AD_INTERVAL = 60.toDuration(DurationUnit.MINUTES)
    }

    /**
     * The managers below are built from the application context, not from the activity that was
     * passed in.
     */
    private val appContext: Context = activity.applicationContext

    private val usageReporter = PremiumUsageReporter(
        coroutineScope,
        MonetizationRepository(appContext)
    )

    private val billingManager = AdsStarter(appContext)
    private val premiumManager = PremiumStateManager(appContext, coroutineScope)
    private val bannerAdState = AdState(appContext)
    private val interstitialAdState = AdState(appContext)

    /**
     * deferUntilUnblocked sets this to true when it stores an action for later.
     */
    val loadingState = StateHolder<Boolean?>(false)

    /**
     * actionsBlocked and pendingAction are read and written only inside synchronized(lock) blocks.
     */
    private var actionsBlocked = false
    private val lock = Any()
    private var pendingAction: (() -> Unit)? = null
    /**
     * Kept so that a repeated attachToolbar call cancels the earlier premium-flow collection
     * before it starts a new one.
     */
    private var toolbarJob: Job? = null

    /**
     * Read from the state manager on every access, so the visible ad getters below follow the
     * current status.
     */
    val isPremium: Boolean
        get() = premiumManager.isPremium()

    /**
     * Null for premium users; otherwise the single banner state that attachToolbar adds to the
     * container and the lifecycle callbacks resume, pause and destroy.
     */
    val visibleBannerAd: AdState?
        get() = if (!isPremium) bannerAdState else null

    val visibleInterstitialAd: AdState?
        get() = if (!isPremium) interstitialAdState else null

    init {
        val isActivityContext = appContext is Activity
        // Consent and ad loading are skipped entirely if the user is premium at construction time.
        if (!premiumManager.isPremium()) {
            // Ads are initialized only after the consent callback runs, and then each ad id that
            // was supplied is loaded; null ids are skipped.
            billingManager.initializeWithConsent(activity) {
                coroutineScope.launch {
                    AdsFacade.initializeAds(appContext) {
                        if (bannerAdId != null)
                            AdsFacade.loadBanner(activity, bannerAdState, bannerAdId, enableAds)
                        if (interstitialAdId != null)
                            AdsFacade.loadBanner(activity, interstitialAdState, interstitialAdId, true)
                        if (preloadAdId != null)
                            AdsFacade.preloadAd(appContext, preloadAdId)
                        if (fullScreenAdId != null)
                            AdsFacade.loadInterstitial(appContext, fullScreenAdId)
                    }
                }
            }
        }
    }

    val premiumFlow = premiumManager.premiumFlow()

    fun attachToolbar(
        activity: AppCompatActivity,
        coroutineScope: CoroutineScope,
        toolbar: Toolbar,
        adViewContainer: ViewGroup
    ) {
        // The banner is added here and removed by ContainerLifecycleObserver when the activity is
        // destroyed.
        adViewContainer.addView(bannerAdState)

        activity.lifecycle.addObserver(ContainerLifecycleObserver(adViewContainer))

        // Set up toolbar menu item click listener
        toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                // Returning true consumes the click; other items return false and are left
                // unhandled here.
                R.id.action_upgrade -> {
                    openUpgradeScreen(activity)
                    true
                }

                R.id.action_app_store -> {
                    openAppStore(activity)
                    true
                }

                else -> false
            }
        }

        // Listen for premium state changes to update the menu accordingly
        toolbarJob?.cancel()
        // Each emission goes through PremiumStateCollector, which switches to the main thread
        // before touching views.
        toolbarJob = coroutineScope.launch {
            premiumManager.premiumFlow().collect(PremiumStateCollector(toolbar, adViewContainer))
        }
    }

    /**
     * True records the flag and then runs and clears any stored action; false only records the
     * flag. Example: deferUntilUnblocked(a) while unblocked and non-premium stores a, and
     * setBlocked(true) then runs a once.
     */
    fun setBlocked(state: Boolean) {
        synchronized(lock) {
            actionsBlocked = state

            if (state) {
                pendingAction?.invoke()
                pendingAction = null
            }
        }
    }

    fun openAppStore(activity: Activity) {
        PermissionDialogs.showContactSupport(activity, appName)
    }

    /**
     * Non-premium users see an ad, and its result goes to onComplete; premium users get
     * onComplete(false) at once.
     */
    fun checkPurchase(activity: Activity, onComplete: (Boolean) -> Unit = { }) {
        if (!isPremium) {
            AdsFacade.showAd(activity, onComplete)
        } else {
            onComplete(false)
        }
    }

    fun openUpgradeScreen(context: Context) {
        UpgradeToPremiumActivity.start(
            context,
            appName,
            appFeatures
        )
    }

    /**
     * Non-premium users wait on an interstitial; if it did not complete, checkPremiumStatus shows
     * another ad. Premium users get false, as in checkPurchase.
     */
    suspend fun awaitPurchaseCheck(activity: Activity, onComplete: (Boolean) -> Unit) {
        if (!isPremium) {
            AdsFacade.showInterstitialAndWait(
                activity,
                { adCompleted ->
                    checkPremiumStatus(activity, onComplete, adCompleted)
                },
                { }
            )
        } else {
            onComplete(false)
        }
    }

    fun deferUntilUnblocked(action: () -> Unit) {
        synchronized(lock) {
            // The wrapper makes every run, immediate or deferred, report usage before the action.
            val wrappedAction: () -> Unit = {
                runAction(action)
            }

            // The action runs while lock is held. A stored action replaces any earlier one:
            // defer(a), then defer(b), then setBlocked(true) runs only b.
            if (isPremium || actionsBlocked) {
                // we run the action immediately
                wrappedAction()
            } else {
                // we save the action
                loadingState.update(true)
                pendingAction = wrappedAction
            }
        }
    }

    /**
     * Premium status is read again on every resume before the banner resumes.
     */
    override fun onResume(owner: LifecycleOwner) {
        premiumManager.refresh()
        bannerAdState.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        bannerAdState.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        bannerAdState.destroy()
    }

    /**
     * A completed interstitial gives onComplete(true) directly. Otherwise a fallback ad is shown,
     * and since adCompleted is false, adCompleted || adResult comes down to adResult.
     */
    private fun checkPremiumStatus(activity: Activity, onComplete: (Boolean) -> Unit, adCompleted: Boolean) {
        if (!adCompleted) {
            AdsFacade.showAd(
                activity
            ) { adResult: Boolean ->
                notifyResult(
                    onComplete,
                    adCompleted,
                    adResult
                )
            }
        } else {
            onComplete(true)
        }
    }

    private fun notifyResult(onComplete: (Boolean) -> Unit, adCompleted: Boolean, adResult: Boolean) {
        onComplete(adCompleted || adResult)
    }

    private fun runAction(action: () -> Unit) {
        usageReporter.reportUsage(System.currentTimeMillis())
        action()
    }

    // Used to update toolbar menu items and an ad container
    inner class PremiumStateCollector(
        private val toolbar: Toolbar,
        private val adContainer: ViewGroup
    ) : FlowCollector<Boolean> {
        /**
         * Premium hides the upgrade item and the ad container and shows the app-store item, and
         * non-premium does the reverse. While ToggleState is enabled, both menu items stay hidden.
         */
        override suspend fun emit(isPremium: Boolean) {
            val visibility = if (isPremium) View.GONE else View.VISIBLE
            withContext(Dispatchers.Main) {
                toolbar.menu.findItem(R.id.action_upgrade).setVisible(!isPremium && !ToggleState.INSTANCE.isEnabled())
                toolbar.menu.findItem(R.id.action_app_store).setVisible(isPremium && !ToggleState.INSTANCE.isEnabled())

                adContainer.visibility = visibility
            }
        }
    }

    class ContainerLifecycleObserver(private val container: ViewGroup) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            container.removeAllViews()
        }
    }
}
