/*
 * init returns a BillingRepository, so setup can be chained onto the repository it configures.
 * Every other call suspends, and purchase alone needs an Activity and reports how it ended as a
 * PurchaseStatus.
 */
package app.purchases

import android.app.Activity
import billing.play.Entitlement
import billing.play.ProductsResult

/** A store's purchases: what the user owns, what is on sale, and buying it. */
interface BillingRepository {
    fun init(config: IabConfig): BillingRepository

    suspend fun getActivePurchases(): List<Entitlement>

    suspend fun hasPremiumEntitlement(): Boolean

    suspend fun purchase(activity: Activity, iabPackage: IabPackage): PurchaseStatus

    suspend fun checkPremiumEntitlement(): Boolean

    suspend fun loadProducts(): ProductsResult
}
