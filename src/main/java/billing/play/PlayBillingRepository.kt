/*
 * Wraps the Play Billing client as one shared BillingRepository. init builds the client, and every
 * query or purchase first passes through runWithConnection, which connects on demand. A purchase's
 * outcome does not come back from launchBillingFlow: the client listener turns each callback into
 * a PurchaseUpdate and appends it to pendingEvents under lock, and purchase polls that queue until
 * an event arrives. A successful purchase is checked against the requested package and
 * acknowledged by processPurchase, which also filters queried purchases before they count as
 * entitlements. init must run before any other call, because both lateinit fields are read
 * everywhere else.
 */
package billing.play

import android.app.Activity
import app.analytics.IabAnalytics
import app.purchases.BillingRepository
import app.purchases.IabConfig
import app.purchases.IabPackage
import app.purchases.PurchaseStatus
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.meldenex.core.monetization.purchases.play.PlayPurchasesException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

object PlayBillingRepository : BillingRepository {

    /**
     * Set by init through an unchecked cast, so a config of any other IabConfig subtype makes init
     * throw ClassCastException. loadProducts reads its product ids.
     */
    private lateinit var iabConfig: IabConfig.Android

    private lateinit var billingClient: BillingClient

    /**
     * Guards additions from onPurchasesUpdated and removals in awaitPurchaseUpdate.
     */
    private val lock = Any()

    /**
     * FIFO queue of listener events, consumed oldest first by removeAt(0). Events from an earlier
     * flow stay here until purchase drains them.
     */
    private var pendingEvents = mutableListOf<PurchaseUpdate>()

    /**
     * Kept in a field so the one instance registered on the client forwards every callback to
     * onPurchasesUpdated.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }

    override fun init(config: IabConfig): BillingRepository {
        config.context is Activity
        iabConfig = config as IabConfig.Android

        // Pending purchases are enabled for one-time products, so such a purchase can arrive in a
        // state other than PURCHASED. processPurchase reports that as a failure.
        billingClient = BillingClient
            .newBuilder(config.context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .build()
        return this
    }

    /**
     * Queries in-app purchases, then subscriptions, each behind its own connection check.
     * Purchases that processPurchase reports as failing are dropped, so they yield no Entitlement.
     * A query error throws PlayPurchasesException rather than giving an empty list.
     */
    override suspend fun getActivePurchases(): List<Entitlement> {
        return withContext(Dispatchers.IO) {
            val inAppPurchases = queryPurchasesByType(BillingClient.ProductType.INAPP)
            val subsPurchases = queryPurchasesByType(BillingClient.ProductType.SUBS)
            (inAppPurchases + subsPurchases).map { Entitlement(it) }
        }
    }

    /**
     * True only when some active purchase has the product id premium_entitlement. An empty
     * purchase list gives false.
     */
    override suspend fun hasPremiumEntitlement(): Boolean {
        return withContext(Dispatchers.IO) {
            getActivePurchases().any { it.productId == "premium_entitlement" }
        }
    }

    override suspend fun purchase(activity: Activity, iabPackage: IabPackage): PurchaseStatus {
        return withContext(Dispatchers.IO) {
            // Events still queued from an earlier flow are counted in analytics and drained first,
            // so the wait below returns an event from this flow. Successes drained here are still
            // acknowledged.
            if (pendingEvents.isNotEmpty()) {
                IabAnalytics.INSTANCE.logHangingPurchases(pendingEvents.size)
                processPendingEvents()
                pendingEvents.isEmpty()
            }

            // A successful launch only means the billing screen opened. The result arrives later
            // through the listener, which is why the code then waits on the queue.
            when (val launchPurchaseFlowResult = launchPurchaseFlow(activity, iabPackage as PlayIabPackage)) {
                is PurchaseResult.Success -> {
                    // Suspends until the listener queues an event. If none ever arrives, it keeps
                    // polling until the coroutine is cancelled.
                    when (val update = awaitPurchaseUpdate()) {
                        is PurchaseUpdate.Failure -> {
                            throw PlayPurchasesException("Failed to purchase", update.billingResult?.responseCode)
                        }

                        PurchaseUpdate.Cancelled -> PurchaseStatus.USER_CANCELLED
                        is PurchaseUpdate.Success -> {
                            val purchase = update.purchase
                            // Consistency checks on the purchased product.
                            if (purchase.products.size != 1 ||
                                !(iabPackage as PlayIabPackage).productId.contains(purchase.products.first())
                            ) {
                                // Thrown when the callback reports zero or several products, or
                                // one product that the requested package's productId does not
                                // contain.
                                throw PlayPurchasesException("Purchased product does not match the requested product")
                            }

                            // A reported purchase only counts as SUCCESS once it is PURCHASED and
                            // acknowledged. A pending purchase ends here as a failure with a null
                            // response code.
                            when (val processPurchaseResult = processPurchase(purchase)) {
                                is PurchaseResult.Failure -> {
                                    throw PlayPurchasesException(
                                        "Failed to acknowledge purchase",
                                        processPurchaseResult.billingResult?.responseCode
                                    )
                                }

                                is PurchaseResult.Success -> PurchaseStatus.SUCCESS
                            }
                        }
                    }
                }

                is PurchaseResult.Failure -> {
                    throw PlayPurchasesException("Failed to launch billing flow", launchPurchaseFlowResult.billingResult?.responseCode)
                }
            }
        }
    }

    /**
     * Performs the same check as hasPremiumEntitlement, including its two purchase queries.
     */
    override suspend fun checkPremiumEntitlement(): Boolean = withContext(Dispatchers.IO) {
        getActivePurchases().any { it.productId == "premium_entitlement" }
    }

    /**
     * Each configured product is queried on its own. A missing product config, a query error, a
     * connection failure or an empty result all become an empty list through runCatching, so
     * errors in either query do not propagate.
     */
    override suspend fun loadProducts(): ProductsResult = withContext(Dispatchers.IO) {
        val activeOneTimeProducts = iabConfig.products.oneTimeProduct?.let { iabProduct ->
            runCatching {
                queryProductDetailsByType(listOf(iabProduct.productId), BillingClient.ProductType.INAPP)
            }.getOrNull()
        } ?: emptyList()

        val activeSubscriptionsProducts = iabConfig.products.subscriptionProduct?.let { iabProduct ->
            runCatching {
                queryProductDetailsByType(listOf(iabProduct.productId), BillingClient.ProductType.SUBS)
            }.getOrNull()
        } ?: emptyList()

        ProductsResult(activeOneTimeProducts, activeSubscriptionsProducts)
    }

    private suspend fun awaitPurchaseUpdate(): PurchaseUpdate {
        return withContext(Dispatchers.IO) {
            while (isActive) {
                // Takes the oldest event under lock, so the removal cannot interleave with an add
                // from onPurchasesUpdated.
                val event = synchronized(lock) {
                    if (pendingEvents.isNotEmpty()) {
                        pendingEvents.removeAt(0).also {
                            pendingEvents.isEmpty()
                        }
                    } else {
                        null
                    }
                }

                if (event != null) {
                    return@withContext event
                }

                // With an empty queue, it checks again after 200 ms rather than suspending on a
                // signal.
                delay(200)
            }
            error("We should never get here.")
        }
    }

    /**
     * Returns Failure(null) for any purchase not in the PURCHASED state. For one already
     * acknowledged, it returns Success without a network call. Otherwise it acknowledges by token
     * and maps the client's result. Callers use this both to finish a new purchase and to filter
     * queried ones.
     */
    private suspend fun processPurchase(purchase: Purchase): PurchaseResult {
        return withContext(Dispatchers.IO) {
            runWithConnection {
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    return@runWithConnection PurchaseResult.Failure(null)
                }

                if (purchase.isAcknowledged) {
                    return@runWithConnection PurchaseResult.Success(Unit)
                }

                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                val billingResult = billingClient.acknowledgePurchase(acknowledgePurchaseParams)
                if (billingResult.isOk) PurchaseResult.Success(Unit) else PurchaseResult.Failure(billingResult)
            }
        }
    }

    /**
     * Connects only when the client is not ready. A failed setup throws before block runs, so
     * every caller gets either a ready client or an exception.
     */
    private suspend fun <T> runWithConnection(
        block: suspend () -> T,
    ): T {
        if (!billingClient.isReady) {
            if (!connectClient()) {
                throw PlayPurchasesException("Failed to start billing client")
            }
        }
        return block()
    }

    /**
     * Bridges the startConnection callback into a suspend call: the listener completes the
     * deferred with the setup outcome, and await resumes here.
     */
    private suspend fun connectClient(): Boolean = withContext(Dispatchers.IO) {
        CompletableDeferred<Boolean>().also {
            billingClient.startConnection(
                ConnectionStateListener(deferred = it),
            )
        }.await()
    }

    private class ConnectionStateListener(
        private val deferred: CompletableDeferred<Boolean>,
    ) : BillingClientStateListener {
        /**
         * Nothing is done on disconnect. Reconnection happens the next time runWithConnection
         * finds the client not ready.
         */
        override fun onBillingServiceDisconnected() {
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // Completing an already completed deferred has no effect, so only the first setup
            // result is seen by await.
            deferred.complete(billingResult.isOk)
        }
    }

    /**
     * Drains the queue oldest first, acknowledging successful purchases and dropping failures and
     * cancellations. The acknowledgement result is not used.
     */
    private suspend fun processPendingEvents() {
        while (pendingEvents.isNotEmpty()) {
            when (val update = pendingEvents.removeAt(0)) {
                is PurchaseUpdate.Success -> processPurchase(update.purchase)

                is PurchaseUpdate.Failure,
                PurchaseUpdate.Cancelled -> Unit
            }
        }
    }

    private suspend fun launchPurchaseFlow(
        activity: Activity,
        iabPackage: PlayIabPackage,
    ): PurchaseResult {
        return runWithConnection {
            val productDetails = iabPackage.productDetails
            val offerToken = iabPackage.offerToken

            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                    setProductDetails(productDetails)
                    offerToken?.let { setOfferToken(it) }
                }.build(),
            )

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            // launchBillingFlow starts UI from the given activity, so it is called on the main
            // dispatcher. The wait for its outcome happens back on IO.
            withContext(Dispatchers.Main) {
                val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
                if (billingResult.isOk) PurchaseResult.Success(Unit) else PurchaseResult.Failure(billingResult)
            }
        }
    }

    /**
     * Every returned purchase passes through processPurchase, so this query also acknowledges
     * purchases left unacknowledged. Purchases whose acknowledgement fails, and those not
     * PURCHASED, are filtered out.
     */
    private suspend fun queryPurchasesByType(
        productType: String,
    ): List<Purchase> {
        return withContext(Dispatchers.IO) {
            runWithConnection {
                val queryPurchasesResult = billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                )
                if (queryPurchasesResult.billingResult.isOk.not()) {
                    throw PlayPurchasesException("Failed to query purchases", queryPurchasesResult.billingResult.responseCode)
                }
                queryPurchasesResult.purchasesList.filter {
                    processPurchase(it) !is PurchaseResult.Failure
                }
            }
        }
    }

    private suspend fun queryProductDetailsByType(
        productIds: List<String>,
        productType: String,
    ): List<ProductDetails> {
        return withContext(Dispatchers.IO) {
            runWithConnection {
                // The deferred only relays a result that has already returned. The suspending
                // queryProductDetails call finishes before await, which then either returns the
                // list or rethrows.
                val deferred = CompletableDeferred<List<ProductDetails>>()

                val productList = productIds.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(productType)
                        .build()
                }

                val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()

                billingClient.queryProductDetails(queryProductDetailsParams).also { details ->
                    val productDetailsList = details.productDetailsList
                    // A null or empty list counts as a failure, so callers never receive an empty
                    // list from here. The exception carries the client's debug message and
                    // response code.
                    if (!details.billingResult.isOk || productDetailsList.isNullOrEmpty()) {
                        deferred.completeExceptionally(PlayPurchasesException(
                            details.billingResult.debugMessage,
                            details.billingResult.responseCode,
                        ))
                        // Logged after the deferred is completed exceptionally, and before await
                        // rethrows.
                        IabAnalytics.INSTANCE.logProductDetailsQueryFail(details.billingResult.responseCode)
                    } else {
                        deferred.complete(productDetailsList)
                    }
                }

                deferred.await()
            }
        }
    }

    /**
     * Only classifies and queues the callback. Acknowledgement is left to the purchase call that
     * is waiting.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A callback with more than one purchase throws IllegalStateException from the listener,
        // and nothing is queued.
        check(purchases == null || purchases.size <= 1) {
            "PurchasesUpdatedListener: received more than one purchase"
        }
        val billingCallbackEvent = when (billingResult.responseCode) {
            // An OK result with a null purchase list is queued as a Failure. purchase then throws
            // with code OK.
            BillingClient.BillingResponseCode.OK ->
                if (purchases != null) PurchaseUpdate.Success(purchases.first()) else PurchaseUpdate.Failure(billingResult)

            BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseUpdate.Cancelled

            else -> PurchaseUpdate.Failure(billingResult)
        }

        // The add is locked so it cannot interleave with awaitPurchaseUpdate's removal of the
        // head.
        synchronized(lock) {
            pendingEvents.add(billingCallbackEvent)
        }
    }
}
