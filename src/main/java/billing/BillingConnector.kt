/*
 * Turns the store's product lists into the paywall's four plans, and passes purchases and
 * owned-purchase queries to the repository. getPrices loads products on every call, takes the
 * first one-time product with a one-time offer as the lifetime plan, and picks each subscription
 * plan by the billing period of an offer's last pricing phase. isTrialAvailable goes through
 * getPrices, so it reloads products too and can throw the same exception.
 */
package billing

import android.app.Activity
import app.purchases.BillingRepository
import app.purchases.PurchaseStatus
import billing.play.Entitlement
import billing.play.PlayIabPackage
import com.android.billingclient.api.ProductDetails
import com.meldenex.core.monetization.purchases.PurchasesException

/** The paywall's plans, where the store offers them. */
class Prices(
    val lifetime: PurchasePackage?,
    val weekly: PurchasePackage?,
    val monthly: PurchasePackage?,
    val annual: PurchasePackage?,
)

/**
 * The paywall's view of a [BillingRepository]: the lifetime plan is the one-time product, the
 * weekly, monthly and annual plans are the subscription's base plans (by billing period).
 */
class BillingConnector(private val repository: BillingRepository) {
    suspend fun launchPurchase(activity: Activity, pkg: PurchasePackage): PurchaseStatus =
        repository.purchase(activity, pkg.iabPackage)

    /**
     * True when any plan that exists starts with a free phase; listOfNotNull drops the plans the
     * store lacks.
     */
    suspend fun isTrialAvailable(): Boolean = getPrices().let {
        listOfNotNull(it.lifetime, it.weekly, it.monthly, it.annual).any { pkg -> pkg.hasTrial }
    }

    suspend fun getOwnedPurchases(): List<Entitlement> = repository.getActivePurchases()

    suspend fun getPrices(): Prices {
        val products = repository.loadProducts()
        // loadProducts answers empty lists when the store cannot be reached
        if (products.oneTime.isEmpty() && products.subscriptions.isEmpty()) {
            // Thrown only when both lists are empty; with at least one product, plans that are not
            // found just come back null.
            throw PurchasesException("No products available", null)
        }
        val lifetime = products.oneTime.firstNotNullOfOrNull { details ->
            details.oneTimePurchaseOfferDetails?.let {
                PurchasePackage(details.productId, it.priceAmountMicros, false, PlayIabPackage(details, null))
            }
        }
        return Prices(
            lifetime,
            plan(products.subscriptions, "P1W"),
            plan(products.subscriptions, "P1M"),
            plan(products.subscriptions, "P1Y"),
        )
    }

    private fun plan(subscriptions: List<ProductDetails>, billingPeriod: String): PurchasePackage? {
        for (details in subscriptions) {
            for (offer in details.subscriptionOfferDetails.orEmpty()) {
                val phases = offer.pricingPhases.pricingPhaseList
                // An offer with no pricing phases is skipped; the last phase gives the recurring
                // price and the first tells whether a trial comes before it.
                val recurring = phases.lastOrNull() ?: continue
                if (recurring.billingPeriod == billingPeriod) {
                    // The first match wins. Example: phases [free over P1W, 4990000 micros over
                    // P1M] give a monthly plan priced 4990000 with hasTrial true.
                    return PurchasePackage(
                        details.productId,
                        recurring.priceAmountMicros,
                        phases.first().priceAmountMicros == 0L,
                        PlayIabPackage(details, offer.offerToken),
                    )
                }
            }
        }
        return null
    }
}
