/*
 * Holds the shared setup for the monetization tests. startProviders repeats what process start
 * does for a fresh Robolectric Application. analyticsEvents turns Analytics callbacks into
 * readable strings, and waitFor and logged poll for asynchronous effects. answerPurchases,
 * purchase and FakeBillingClient make Play Billing report chosen purchases. Tests call
 * startProviders first and then analyticsEvents, as both setUp methods do.
 */
package app.monetization

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.os.Bundle
import android.os.Handler
import android.os.Messenger
import android.os.Looper
import android.util.Log
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import billing.play.PlayBillingRepository
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The application is read on each access, so it names the current test's Application.
 */
val app: Application get() = ApplicationProvider.getApplicationContext()

/** What the system does at process start: the manifest's providers (Firebase, process lifecycle). */
fun startProviders() {
    // Crashlytics ends the process on an uncaught exception when no handler was there before it; here
    // the Firebase threads of earlier tests' apps outlive them, so such an exception is only printed.
    if (Thread.getDefaultUncaughtExceptionHandler() == null) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
    }
    // Clearing the instances first lets the init provider below build a default app bound to this
    // test's Application instead of keeping the previous one.
    FirebaseApp.clearInstancesForTest() // each test has its own Application
    // a live messenger for Firebase Sessions' service (Robolectric binds it to nothing otherwise)
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app.packageName, "com.google.firebase.sessions.SessionLifecycleService"),
        Messenger(Handler(Looper.getMainLooper())).binder,
    )
    // Grants the network permissions to the test app so the libraries' permission checks pass.
    shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE)
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    // Clearing androidx.startup's cached AppInitializer by reflection makes the provider below run
    // the initializers again for this Application.
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    // Runs the manifest's startup initializers, including the process lifecycle one.
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    // Verbose Crashlytics logging sends its internal messages to ShadowLog, where logged can find
    // them.
    ShadowLog.setLoggable("FirebaseCrashlytics", Log.VERBOSE)
}

/** The events that reach Firebase Analytics, as "name" and "name param=value ...". */
fun analyticsEvents(): List<String> {
    // The listener may add events on a library thread while a test reads them, hence a
    // copy-on-write list.
    val events = CopyOnWriteArrayList<String>()
    // Only events with origin app are kept. Parameters starting with _ are dropped and the rest
    // are sorted by key, so permission_granted with _x=1 and permission=CAMERA becomes
    // "permission_granted permission=CAMERA".
    AppMeasurementSdk.getInstance(app).registerOnMeasurementEventListener { origin, name, params, _ ->
        if (origin == "app") events += (listOf(name) + params.keySet().filter { !it.startsWith("_") }.sorted().map { "$it=${params.get(it)}" }).joinToString(" ")
    }
    // The list keeps growing after return, so callers hold it and reread it.
    return events
}

/**
 * Polls for up to 10 seconds of wall time. Each round advances the main looper by 50 ms and sleeps
 * 20 ms so background threads can progress, and the test fails naming what when time runs out. The
 * condition is checked first, so one already true returns at once.
 */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/**
 * A substring match over every captured log message, whatever its tag.
 */
fun logged(text: String) = ShadowLog.getLogs().any { text in it.msg }

/** Play Billing as a device with these purchases would answer (the test's own way to make a user pay). */
fun answerPurchases(vararg purchases: Purchase) {
    // Replaces the static billingClient field by reflection, so later billing calls in the process
    // reach this fake until the next answerPurchases.
    PlayBillingRepository::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.set(null, FakeBillingClient(purchases.toList()))
}

/**
 * Builds a Purchase from its JSON form. pending writes purchaseState 4 instead of 0, and the token
 * is t- plus the product id, for example t-premium_entitlement.
 */
fun purchase(productId: String, pending: Boolean = false) = Purchase(
    """{"orderId":"o","packageName":"${app.packageName}","productId":"$productId","purchaseTime":1,""" +
        """"purchaseState":${if (pending) 4 else 0},"purchaseToken":"t-$productId","acknowledged":true}""",
    "signature",
)

/**
 * Answers connection, purchase queries and acknowledgements synchronously with an OK result,
 * calling the listener before the method returns.
 */
private class FakeBillingClient(private val purchases: List<Purchase>) : BillingClient() {
    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
    override fun isReady() = true
    override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(ok, purchases)
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(ok)
    override fun getConnectionState() = TODO()
    override fun isFeatureSupported(feature: String) = TODO()
    override fun launchBillingFlow(activity: Activity, params: com.android.billingclient.api.BillingFlowParams) = TODO()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener) = TODO()
    override fun showExternalOfferInformationDialog(a: Activity, l: com.android.billingclient.api.ExternalOfferInformationDialogListener) = TODO()
    override fun showInAppMessages(a: Activity, p: com.android.billingclient.api.InAppMessageParams, l: com.android.billingclient.api.InAppMessageResponseListener) = TODO()
    override fun consumeAsync(p: com.android.billingclient.api.ConsumeParams, l: com.android.billingclient.api.ConsumeResponseListener) = TODO()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener) = TODO()
    override fun createExternalOfferReportingDetailsAsync(l: com.android.billingclient.api.ExternalOfferReportingDetailsListener) = TODO()
    override fun endConnection() = TODO()
    override fun getBillingConfigAsync(p: com.android.billingclient.api.GetBillingConfigParams, l: com.android.billingclient.api.BillingConfigResponseListener) = TODO()
    override fun isAlternativeBillingOnlyAvailableAsync(l: com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener) = TODO()
    override fun isExternalOfferAvailableAsync(l: com.android.billingclient.api.ExternalOfferAvailabilityListener) = TODO()
    override fun queryProductDetailsAsync(p: com.android.billingclient.api.QueryProductDetailsParams, l: com.android.billingclient.api.ProductDetailsResponseListener) = TODO()
    override fun queryPurchaseHistoryAsync(p: com.android.billingclient.api.QueryPurchaseHistoryParams, l: com.android.billingclient.api.PurchaseHistoryResponseListener) = TODO()
    override fun queryPurchaseHistoryAsync(t: String, l: com.android.billingclient.api.PurchaseHistoryResponseListener) = TODO()
    override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = TODO()
    override fun querySkuDetailsAsync(p: com.android.billingclient.api.SkuDetailsParams, l: com.android.billingclient.api.SkuDetailsResponseListener) = TODO()
}
