/*
 * Shows a paywall screen that lists purchasable premium tiers, lets the user pick one and start a
 * purchase, and reacts to purchase, restore and trial states published by PremiumViewModel. The
 * companion keeps the app name and feature list in a static slot before starting the activity, and
 * onCreate takes that slot once and copies it into the view model so it outlives recreation. Click
 * listeners forward to the view model, and observers of five LiveData streams redraw the tier
 * cards, selection strokes, badges and button text. Purchase results replace the tier content with
 * a result panel through a coroutine animation held in animationJob.
 */
package com.meldenex.core.monetization.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.PaywallAnalytics
import app.monetization.ui.AvailableTier
import app.monetization.ui.FeatureItem
import app.monetization.ui.ItemsAdapter
import app.purchases.PurchaseStatus
import app.ui2.AppInfo
import app.ui2.Resource
import app.ui2.ShareHelper
import app.ui2.valueOrNull
import com.google.android.material.card.MaterialCardView
import com.pierfrancescosoffritti.flipper.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.binding.CardItemBinding

class UpgradeToPremiumActivity : AppCompatActivity() {

    companion object {
        // Handed over to the next activity instance and read once in onCreate
        private var pendingArgs: AppInfo? = null

        private fun buildIntent(
            context: Context,
            appName: String,
            appFeatures: List<FeatureItem>,
        ): Intent {
            // The arguments travel through the companion slot instead of Intent extras, so the
            // returned Intent carries only the target class, and a second call before onCreate
            // overwrites the first.
            pendingArgs = AppInfo(appName, appFeatures)

            return Intent(context, UpgradeToPremiumActivity::class.java)
        }

        fun start(
            context: Context,
            appName: String,
            appFeatures: List<FeatureItem>,
        ) {
            context.startActivity(buildIntent(context, appName, appFeatures))
        }

        private fun consumePendingArgs(): AppInfo? {
            // Returns the stored value and clears the slot, so a later onCreate, such as after a
            // configuration change, sees null and falls back to the copy already in the view
            // model.
            return pendingArgs.also {
                pendingArgs = null
            }
        }
    }

    private lateinit var binding: CardItemBinding
    private var animationJob: Job? = null

    /**
     * The view model is scoped to this activity and survives configuration changes, which is what
     * keeps billingListener set across rotation.
     */
    private val viewModel: PremiumViewModel by viewModels { PremiumViewModel.factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        PaywallAnalytics.INSTANCE.logPaywallShown()

        // First launch: the slot is set and copied into the view model. Rotation: the slot is null
        // but the view model still holds the listener, so setup continues. If both are null there
        // is nothing to show and the activity closes.
        val pendingListener = consumePendingArgs()
        pendingListener?.let { viewModel.billingListener = it }
        if (pendingListener == null && viewModel.billingListener == null) {
            finish()
            return
        }

        // The non-null assertion holds because the check above returns whenever neither source
        // supplied a listener.
        val appFeatures = viewModel.billingListener!!.appFeatures
        binding.bodyLayout.visibility = View.GONE
        binding.fab.visibility = View.GONE
        binding.progressLayout.visibility = View.GONE
        // The buy button stays disabled until the first tier selection reaches
        // updateSelectedTierInUi.
        binding.fab.isEnabled = false
        binding.retryButton.setOnClickListener { onRetryClick() }

        // LiveData hands its current value to a newly active observer, so calling loadPackages
        // before the observers are attached loses no state.
        viewModel.loadPackages()
        viewModel.getPurchaseStateLiveData().observe(this) { renderPackages(it) }
        viewModel.getPurchaseStatusLiveData().observe(this) { onPurchaseStatus(it) }
        viewModel.getRestoreStateLiveData().observe(this) { onRestoreState(it) }
        viewModel.getTrialStatusLiveData().observe(this) { onTrialStatus(it) }
        viewModel.getSelectedTierLiveData().observe(this, ::updateSelectedTierInUi)

        binding.recyclerView.adapter = ItemsAdapter(appFeatures)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // Card-to-tier mapping used throughout: headerCard is LIFETIME, detailCard WEEKLY,
        // bodyCard MONTHLY, titleCard ANNUAL.
        binding.headerCard.setOnClickListener { onLifetimeClick() }
        binding.detailCard.setOnClickListener { onWeeklyClick() }
        binding.bodyCard.setOnClickListener { onMonthlyClick() }
        binding.titleCard.setOnClickListener { onAnnualClick() }
        binding.icon.setOnClickListener { onCloseClick() }
        // A click on progressLayout goes to the restore handler.
        binding.progressLayout.setOnClickListener { onRestorePurchasesClick() }
        binding.fab.setOnClickListener { onPurchaseClick() }
        binding.actionButton.setOnClickListener { onSendEmailClick() }
    }

    // region: UI Event Handlers////////////////////////////////////////////////
    private fun onRetryClick() {
        viewModel.loadPackages()
    }

    private fun onMonthlyClick() {
        viewModel.selectTier(PremiumTier.MONTHLY)
    }

    private fun onAnnualClick() {
        viewModel.selectTier(PremiumTier.ANNUAL)
    }

    private fun onWeeklyClick() {
        viewModel.selectTier(PremiumTier.WEEKLY)
    }

    private fun onCloseClick() {
        PaywallAnalytics.INSTANCE.logPaywallCloseButtonClicked()
        finish()
    }

    private fun onRestorePurchasesClick() {
        PaywallAnalytics.INSTANCE.logPaywallRestorePurchaseClicked()
        viewModel.startTrialCountdown()
    }

    private fun onLifetimeClick() {
        viewModel.selectTier(PremiumTier.LIFETIME)
    }

    private fun onPurchaseClick() {
        // True only when the restore state yields a non-empty list of tiers; a missing value or an
        // empty list gives false.
        val isRestored = viewModel.getRestoreState().valueOrNull()?.isNotEmpty() ?: false
        PaywallAnalytics.INSTANCE.logPaywallPurchaseTierClicked(isRestored)
        viewModel.launchPurchase(this)
    }

    private fun onSendEmailClick() {
        PaywallAnalytics.INSTANCE.logPaywallSendEmailButtonClicked()
        // Non-null here because onCreate finishes the activity before any listener is attached
        // when no billingListener exists.
        val currentListener = viewModel.billingListener!!
        ShareHelper.share(this, "${currentListener.appName} - Upgrade to Premium")
    }
    // endregion

    private fun tierLabel(tier: AvailableTier): String {
        // Formats the price with the tier's own string, then wraps that text in the trial label
        // when the package has a trial. Example: a MONTHLY package with a trial gives
        // monthly_price with the price inserted, embedded in trial_label.
        val price = tier.pkg.price
        val base = when (tier.premiumTier) {
            PremiumTier.LIFETIME -> getString(R.string.lifetime_price, price)
            PremiumTier.WEEKLY -> getString(R.string.weekly_price, price)
            PremiumTier.MONTHLY -> getString(R.string.monthly_price, price)
            PremiumTier.ANNUAL -> getString(R.string.annual_price, price)
        }
        return if (tier.pkg.hasTrial) {
            getString(R.string.trial_label, base)
        } else {
            base
        }
    }

    // region: Observers////////////////////////////////////////////////////////
    private fun renderPackages(state: Resource<List<AvailableTier>>) {
        // Every state is logged, including Idle, before the UI reacts.
        PaywallAnalytics.INSTANCE.logPaywallAvailableTiers(state)
        when (state) {
            // Idle leaves the current layout untouched.
            Resource.Idle.INSTANCE -> Unit

            Resource.Loading.INSTANCE -> {
                binding.loadingLayout.visibility = View.VISIBLE
                binding.loadingBar.visibility = View.VISIBLE
                binding.errorText.visibility = View.VISIBLE
                // The loading state reuses errorText to show the loading message, and the retry
                // button stays hidden.
                binding.errorText.text = getString(R.string.loading_message)
                binding.retryButton.visibility = View.GONE
                binding.progressLayout.visibility = View.GONE
                binding.emptyText.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
            }

            is Resource.Failure -> {
                // Failure keeps the same panel but drops the spinner and offers retry, which calls
                // loadPackages again.
                binding.loadingLayout.visibility = View.VISIBLE
                binding.loadingBar.visibility = View.GONE
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = getString(R.string.error_message)
                binding.retryButton.visibility = View.VISIBLE
                binding.progressLayout.visibility = View.GONE
                binding.emptyText.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
            }

            is Resource.Success -> {
                showTierOptions(state.value)
            }
        }
    }

    /**
     * All four cards are hidden first and only tiers present in the list are shown again, so a
     * tier the store did not return never shows a stale card from an earlier load.
     */
    private fun showTierOptions(tiers: List<AvailableTier>) {
        binding.loadingLayout.visibility = View.GONE
        binding.fab.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.VISIBLE
        binding.progressLayout.visibility = View.VISIBLE
        binding.emptyText.visibility = View.VISIBLE
        binding.headerCard.visibility = View.GONE
        binding.detailCard.visibility = View.GONE
        binding.bodyCard.visibility = View.GONE
        binding.titleCard.visibility = View.GONE

        tiers.forEach { tier ->
            when (tier.premiumTier) {
                PremiumTier.LIFETIME -> {
                    binding.headerCard.visibility = View.VISIBLE
                    binding.headerText.text = tierLabel(tier)
                }

                PremiumTier.WEEKLY -> {
                    binding.detailCard.visibility = View.VISIBLE
                    binding.statusText.text = tierLabel(tier)
                }

                PremiumTier.MONTHLY -> {
                    binding.bodyCard.visibility = View.VISIBLE
                    binding.bodyText3.text = tierLabel(tier)
                }

                PremiumTier.ANNUAL -> {
                    // The badge shows the annual discount followed by a percent sign.
                    // showTierBadge hides every other badge before showing this one.
                    val discountBadgeText = getString(
                        R.string.annual_discount_badge,
                        "${viewModel.getAnnualDiscount()}%",
                    )
                    showTierBadge(PremiumTier.ANNUAL, discountBadgeText)
                    binding.titleCard.visibility = View.VISIBLE
                    binding.titleText.text = tierLabel(tier)
                }
            }

            // This check runs once per tier inside the loop. When the list holds at most one tier
            // it clears every badge, so a lone ANNUAL entry ends without its discount badge.
            if (tiers.size <= 1) {
                showTierBadge(null, "")
            }
        }
    }

    private fun updateSelectedTierInUi(tier: PremiumTier) {
        // Any selection enables the buy button, and only the card of the selected tier gets a
        // stroke.
        binding.fab.isEnabled = true
        setCardSelected(binding.headerCard, tier == PremiumTier.LIFETIME)
        setCardSelected(binding.detailCard, tier == PremiumTier.WEEKLY)
        setCardSelected(binding.bodyCard, tier == PremiumTier.MONTHLY)
        setCardSelected(binding.titleCard, tier == PremiumTier.ANNUAL)
        // Returns early, leaving the button text as it was, when there is no purchase-state value
        // or no package matches the selected tier.
        val hasTrial = viewModel.getPurchaseState().valueOrNull()
            ?.firstOrNull { it.premiumTier == tier }
            ?.pkg
            ?.hasTrial ?: return

        if (hasTrial) {
            binding.fab.text = getString(R.string.trial_cta)
        } else {
            binding.fab.text = getString(R.string.buy_cta)
        }
    }

    private fun onPurchaseStatus(state: Resource<PurchaseStatus>) {
        PaywallAnalytics.INSTANCE.logPaywallPurchase(state)
        // Loading, Failure and Idle are only logged. Only a Success result changes the UI.
        if (state !is Resource.Success) {
            return
        }

        when (state.value) {
            PurchaseStatus.SUCCESS -> {
                binding.actionButton.visibility = View.GONE
                // With autoDismiss false the result panel stays, and the tier content remains
                // hidden and disabled for the rest of this screen.
                showResultOverlay(
                    title = getString(R.string.success_title),
                    message = "🎉  ${getString(R.string.success_subtitle)}  🎉",
                    autoDismiss = false,
                )
            }

            PurchaseStatus.USER_CANCELLED -> {
                // After a cancellation the action button is shown, which shares a message through
                // ShareHelper.
                binding.actionButton.visibility = View.VISIBLE
                showResultOverlay(
                    title = getString(R.string.cancelled_title),
                    message = getString(R.string.cancelled_message),
                )
            }

            PurchaseStatus.UNKNOWN,
            PurchaseStatus.NOT_ENTITLED,
                -> Unit
        }
        // Resets the status to Idle through the view model after any Success, including UNKNOWN
        // and NOT_ENTITLED, which change nothing on screen.
        viewModel.setPurchaseStatus(Resource.Idle.INSTANCE)
    }

    private fun onRestoreState(state: Resource<List<PremiumTier>>) {
        PaywallAnalytics.INSTANCE.logPaywallActiveTiers(state)
        if (state !is Resource.Success) {
            return
        }

        val activeTiers = state.value
        // Every card is made clickable again first, so a tier missing from the new list does not
        // stay locked from an earlier result.
        binding.headerCard.isClickable = true
        binding.detailCard.isClickable = true
        binding.bodyCard.isClickable = true
        binding.titleCard.isClickable = true

        // showTierBadge hides all badges on each call, so with several owned tiers only the last
        // one in the list keeps its already-owned badge.
        activeTiers.forEach { tier ->
            showTierBadge(tier, getString(R.string.already_owned))
            when (tier) {
                PremiumTier.LIFETIME -> binding.headerCard.isClickable = false
                PremiumTier.WEEKLY -> binding.detailCard.isClickable = false
                PremiumTier.MONTHLY -> binding.bodyCard.isClickable = false
                PremiumTier.ANNUAL -> binding.titleCard.isClickable = false
            }
        }

        // No owned tiers leaves the buy button text and state unchanged.
        if (activeTiers.isEmpty()) {
            return
        }

        val purchaseOptions = viewModel.getPurchaseState().valueOrNull()
            ?: return

        // Example: the user owns MONTHLY and three packages are offered, so the button shows
        // multiple_plans_cta and stays enabled. With exactly one package the button is also
        // disabled. Zero packages changes nothing.
        when {
            purchaseOptions.size > 1 -> binding.fab.text = getString(R.string.multiple_plans_cta)
            purchaseOptions.size == 1 -> {
                binding.fab.text = getString(R.string.single_plan_cta)
                binding.fab.isEnabled = false
            }
        }
    }

    /**
     * Idle hides the spinner and Loading shows it. A finished attempt, failed or successful, is
     * reset to Idle through the view model.
     */
    private fun onTrialStatus(state: Resource<*>) {
        PaywallAnalytics.INSTANCE.logPaywallRestorePurchases(state)
        when (state) {
            Resource.Idle.INSTANCE -> binding.progressBar.visibility = View.GONE
            Resource.Loading.INSTANCE -> binding.progressBar.visibility = View.VISIBLE
            is Resource.Failure, is Resource.Success -> viewModel.setTrialStatus(Resource.Idle.INSTANCE)
        }
    }

    /**
     * At most one badge is visible at a time: all four are hidden first, then only the given
     * tier's badge is shown. A null tier just clears them all.
     */
    private fun showTierBadge(tier: PremiumTier?, text: String) {
        binding.headerLabel.visibility = View.GONE
        binding.detailLabel.visibility = View.GONE
        binding.bodyLabel.visibility = View.GONE
        binding.titleLabel.visibility = View.GONE

        when (tier) {
            PremiumTier.LIFETIME -> {
                binding.headerLabel.visibility = View.VISIBLE
                binding.headerLabel.text = text
            }

            PremiumTier.WEEKLY -> {
                binding.detailLabel.visibility = View.VISIBLE
                binding.detailLabel.text = text
            }

            PremiumTier.MONTHLY -> {
                binding.bodyLabel.visibility = View.VISIBLE
                binding.bodyLabel.text = text
            }

            PremiumTier.ANNUAL -> {
                binding.titleLabel.visibility = View.VISIBLE
                binding.titleLabel.text = text
            }

            null -> Unit
        }
    }
    // endregion

    private fun setCardSelected(card: MaterialCardView, selected: Boolean) {
        // A stroke width of 0 removes the border, which is how every non-selected card is drawn.
        card.strokeWidth = if (selected) {
            card.resources.getDimensionPixelSize(R.dimen.selected_stroke_width)
        } else {
            0
        }
    }

    private fun showResultOverlay(title: String, message: String, autoDismiss: Boolean = true) {
        // Cancels a running overlay sequence so two runs cannot change the same views at once.
        animationJob?.cancel()
        // Launched in lifecycleScope, so the sequence is cancelled when the activity is destroyed.
        animationJob = lifecycleScope.launch {
            val contentViews = listOf(binding.contentLayout, binding.fab)
            val bodyViews = listOf(binding.bodyLayout)
            binding.bodyText1.text = title
            binding.bodyText2.text = message
            // Waits for the outgoing animation of the content and buy button before hiding and
            // disabling them.
            animateViews(contentViews, shouldAnimateIn = false, duration = 300L).await()
            contentViews.forEach {
                it.visibility = View.GONE
            }
            contentViews.forEach {
                it.isEnabled = false
            }
            // Alpha is set to 0 before the view becomes visible, so the body fades in from
            // transparent instead of appearing at full opacity first.
            bodyViews.forEach {
                it.alpha = 0f
            }
            bodyViews.forEach {
                it.visibility = View.VISIBLE
            }
            animateViews(bodyViews, shouldAnimateIn = true, duration = 300L).await()
            // With auto-dismiss the panel stays for 5000 ms and then the steps run in reverse.
            // With 300 ms animations the whole sequence takes about 6200 ms.
            if (autoDismiss) {
                delay(5000)
                animateViews(bodyViews, shouldAnimateIn = false, duration = 300L).await()
                bodyViews.forEach {
                    it.visibility = View.GONE
                }
                // Content is set back to transparent and re-enabled before it is made visible, so
                // the closing animation fades it in from alpha 0.
                contentViews.forEach {
                    it.alpha = 0f
                }
                contentViews.forEach {
                    it.isEnabled = true
                }
                contentViews.forEach {
                    it.visibility = View.VISIBLE
                }
                animateViews(contentViews, shouldAnimateIn = true, duration = 300L).await()
            }
        }
    }
}
