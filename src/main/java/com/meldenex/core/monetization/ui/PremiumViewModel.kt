/*
 * Drives a premium purchase screen. loadPackages fetches prices from the billing connector into a
 * list of available tiers and picks a default tier. launchPurchase buys the selected tier, and
 * startTrialCountdown reports whether a trial is offered. syncPurchases compares owned purchase
 * ids against the tier list; it runs after loading, after a successful purchase, and from the
 * trial countdown once packages appear. All results are published as Resource values in LiveData.
 * selectTier, launchPurchase and getAnnualDiscount read the loaded list through getOrThrow, so
 * they rely on loadPackages having stored a success state first.
 */
package com.meldenex.core.monetization.ui

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.monetization.ui.AvailableTier
import app.ui2.AppInfo
import app.purchases.PurchaseStatus
import app.ui2.Resource
import state.getOrThrow
import state.valueOrNull
import com.meldenex.core.monetization.purchases.PurchasesException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds
import billing.BillingConnectorFactory
import app.premium.PremiumStateManager

class PremiumViewModel(getIabHelper: (CoroutineScope) -> PremiumStateManager) : ViewModel() {

    companion object {
        /**
         * Reads the Application from the creation extras and hands the view model a lambda that
         * builds a PremiumStateManager on whatever scope it is given.
         */
        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val application = (this[APPLICATION_KEY] as Application)
                PremiumViewModel { scope ->
                    PremiumStateManager(application, scope)
                }
            }
        }
    }

    /**
     * Built on viewModelScope so its work shares the view model's lifetime; launchPurchase
     * releases it after every purchase attempt.
     */
    private val billing = getIabHelper(viewModelScope)
    /**
     * Every billing call below awaits this connector before using it.
     */
    private val connector = BillingConnectorFactory.create()
    var billingListener: AppInfo? = null

    private val selectedTier = MutableLiveData<PremiumTier>()

    /**
     * All four states start Idle and are stored untyped; the getters below cast them to the
     * element type each one carries.
     */
    private val purchaseState = MutableLiveData<Resource<*>>(Resource.Idle.INSTANCE)
    private val purchaseStatus = MutableLiveData<Resource<*>>(Resource.Idle.INSTANCE)
    private val restoreState = MutableLiveData<Resource<*>>(Resource.Idle.INSTANCE)
    private val trialStatus = MutableLiveData<Resource<*>>(Resource.Idle.INSTANCE)

    /**
     * Holds only the trial countdown job, so calling startTrialCountdown again cancels the
     * previous countdown before starting a new one.
     */
    private var purchaseJob: Job? = null

    private fun setRestoreState(state: Resource<*>) {
        restoreState.value = state
    }

    private fun setPurchaseState(state: Resource<*>) {
        purchaseState.value = state
    }

    fun setPurchaseStatus(status: Resource<*>) {
        purchaseStatus.value = status
    }

    fun setTrialStatus(status: Resource<*>) {
        trialStatus.value = status
    }

    /**
     * Needs a selected tier whose package is in the loaded list; getSelectedTier throws if nothing
     * is selected, and error() throws if the tier has no package.
     */
    fun launchPurchase(activity: Activity) {
        viewModelScope.launch {
            val availableTiers = getOrThrow(getPurchaseState())
            val pkg = availableTiers
                .firstOrNull { it.premiumTier == getSelectedTier() }
                ?.pkg
                ?: error("Cannot find package for tier ${getSelectedTier()}")

            setPurchaseStatus(Resource.Loading.INSTANCE)
            val result = try {
                connector.await().launchPurchase(activity, pkg)
            } catch (ex: PurchasesException) {
                setPurchaseStatus(Resource.Failure(null, ex))
                return@launch
            } finally {
                billing.release()
            }
            setPurchaseStatus(Resource.Success(result))
            // Re-reads owned purchases so restore state and selection reflect the new purchase.
            syncPurchases(availableTiers)
        }
    }

    fun startTrialCountdown() {
        purchaseJob?.cancel()
        purchaseJob = viewModelScope.launch {
            setTrialStatus(Resource.Loading.INSTANCE)

            val isTrialAvailable = try {
                // Waits half a second before asking the connector whether a trial is available.
                delay(500)
                connector.await().isTrialAvailable()
            } catch (ex: PurchasesException) {
                setTrialStatus(Resource.Failure(null, ex))
                return@launch
            }
            setTrialStatus(Resource.Success(isTrialAvailable))

            // wait up to 5 seconds for the packages to load, then sync the owned purchases
            withTimeoutOrNull(5.seconds) {
                // Polls every 100 ms; valueOrNull yields the list only once packages have loaded.
                // If they do not load within 5 seconds, the timeout ends the loop and no sync
                // runs.
                while (isActive) {
                    valueOrNull(getPurchaseState())?.let {
                        syncPurchases(it)
                        return@withTimeoutOrNull
                    }
                    delay(100)
                }
            }
        }
    }

    fun selectTier(tier: PremiumTier) {
        // check throws IllegalStateException when the tier is not in the loaded list, so selection
        // cannot point at a missing package.
        check(getOrThrow(getPurchaseState()).any { it.premiumTier == tier }) {
            "Selected tier $tier is not available"
        }
        selectedTier.value = tier
    }

    private fun syncPurchases(availableTiers: List<AvailableTier>) {
        viewModelScope.launch {
            setRestoreState(Resource.Loading.INSTANCE)
            val ownedPurchases = try {
                connector.await().getOwnedPurchases()
                    .map { it.id }
            } catch (ex: PurchasesException) {
                setRestoreState(Resource.Failure(null, ex))
                return@launch
            }

            // Example: tiers WEEKLY and ANNUAL, with only ANNUAL's package id owned, give owned
            // [ANNUAL] and notOwned [WEEKLY]. The selection then moves to WEEKLY.
            val (owned, notOwned) = availableTiers.partition { ownedPurchases.contains(it.pkg.id) }

            // When every tier is owned or none is, the current selection is left as it is.
            if(owned.isNotEmpty() && notOwned.isNotEmpty()) {
                selectTier(notOwned.first().premiumTier)
            }

            setRestoreState(Resource.Success(owned.map { it.premiumTier }))
        }
    }

    fun loadPackages() {
        viewModelScope.launch {
            setPurchaseState(Resource.Loading.INSTANCE)
            val products = try {
                connector.await().getPrices()
            } catch (ex: PurchasesException) {
                setPurchaseState(Resource.Failure(null, ex))
                return@launch
            }

            // Order is lifetime, weekly, monthly, annual, and tiers without a price are skipped;
            // notOwned.first() in syncPurchases follows this order.
            val availableTiers = buildList {
                products.lifetime?.let { add(AvailableTier(PremiumTier.LIFETIME, it)) }
                products.weekly?.let { add(AvailableTier(PremiumTier.WEEKLY, it)) }
                products.monthly?.let { add(AvailableTier(PremiumTier.MONTHLY, it)) }
                products.annual?.let { add(AvailableTier(PremiumTier.ANNUAL, it)) }
            }

            setPurchaseState(Resource.Success(availableTiers))
            // Defaults to annual, else lifetime. With neither tier loaded, nothing is selected and
            // getSelectedTier throws until a tier is chosen.
            if (availableTiers.any { it.premiumTier == PremiumTier.ANNUAL }) {
                selectTier(PremiumTier.ANNUAL)
            } else if (availableTiers.any { it.premiumTier == PremiumTier.LIFETIME }) {
                selectTier(PremiumTier.LIFETIME)
            }
            syncPurchases(availableTiers)
        }
    }

    /**
     * Falls back to Idle if the value is null; the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun getRestoreState() = (restoreState.value ?: Resource.Idle.INSTANCE) as Resource<List<PremiumTier>>

    @Suppress("UNCHECKED_CAST")
    fun getRestoreStateLiveData() = restoreState as LiveData<Resource<List<PremiumTier>>>

    @Suppress("UNCHECKED_CAST")
    fun getPurchaseState() = (purchaseState.value ?: Resource.Idle.INSTANCE) as Resource<List<AvailableTier>>

    @Suppress("UNCHECKED_CAST")
    fun getPurchaseStateLiveData() = purchaseState as LiveData<Resource<List<AvailableTier>>>

    /**
     * Gives the percentage saved by the annual price against twelve monthly or fifty-two weekly
     * prices, using integer division. Example: monthly 1000 and yearly 9000 give 100 - 900000 /
     * 12000 = 100 - 75 = 25.
     */
    fun getAnnualDiscount(): Long? {
        val monthly = getOrThrow(getPurchaseState())
            .firstOrNull { it.premiumTier == PremiumTier.MONTHLY }
            ?.pkg?.price

        val weekly = getOrThrow(getPurchaseState())
            .firstOrNull { it.premiumTier == PremiumTier.WEEKLY }
            ?.pkg?.price

        val yearly = getOrThrow(getPurchaseState())
            .firstOrNull { it.premiumTier == PremiumTier.ANNUAL }
            ?.pkg?.price ?: error("No yearly price found")

        return when {
            // A monthly price takes precedence over a weekly one; with neither, the result is
            // null.
            monthly != null -> 100 - 100 * yearly / (monthly * 12)
            weekly != null -> 100 - 100 * yearly / (weekly * 52)
            else -> null

        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getPurchaseStatusLiveData() = purchaseStatus as LiveData<Resource<PurchaseStatus>>

    fun getTrialStatusLiveData(): LiveData<Resource<*>> = trialStatus

    /**
     * Throws via !! until a tier has been selected.
     */
    fun getSelectedTier() = selectedTier.value!!

    /**
     * Returns the mutable holder itself, so values written through it do not pass the availability
     * check in selectTier.
     */
    fun getSelectedTierLiveData(): MutableLiveData<PremiumTier> = selectedTier
}
