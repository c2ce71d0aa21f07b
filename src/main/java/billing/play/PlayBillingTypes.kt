/*
 * Small value types around Play Billing: an owned purchase known by its first product id, product
 * lists split into one-time and subscription, the outcomes of the purchases listener and of a
 * purchase call, and the package to buy with an optional offer token. isOk checks a BillingResult
 * for the OK response code.
 */
package billing.play

import app.purchases.IabPackage
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/** An active purchase. */
class Entitlement(val purchase: Purchase) {
    /**
     * Takes the first product of the purchase, so a purchase that covers several products is known
     * by one id.
     */
    val productId: String
        get() = purchase.products.first()

    /** The paywall compares owned purchases with its packages by this id. */
    val id: String
        get() = productId
}

class ProductsResult(val oneTime: List<ProductDetails>, val subscriptions: List<ProductDetails>)

/** What the purchases listener reported. */
sealed class PurchaseUpdate {
    class Success(val purchase: Purchase) : PurchaseUpdate()
    class Failure(val billingResult: BillingResult?) : PurchaseUpdate()
    object Cancelled : PurchaseUpdate()
}

sealed class PurchaseResult {
    class Success(val value: Unit) : PurchaseResult()
    class Failure(val billingResult: BillingResult?) : PurchaseResult()
}

/** A product, with the subscription offer to buy when it is one. */
class PlayIabPackage(val productDetails: ProductDetails, val offerToken: String?) : IabPackage {
    val productId: String
        get() = productDetails.productId
}

val BillingResult.isOk: Boolean
    get() = responseCode == BillingClient.BillingResponseCode.OK
