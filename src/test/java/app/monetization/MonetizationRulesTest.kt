/*
 * Checks the rules behind monetization: premium comes only from an active purchase of
 * premium_entitlement, premium users get no ads, and the IAB TCF consent values stored in
 * preferences decide the GDPR analytics event. Purchases are injected with answerPurchases, which
 * swaps a fake client into PlayBillingRepository. The premium state outlives a test, so tearDown
 * answers with no purchases and waits until a fresh PremiumStateManager reports unpaid.
 */
package app.monetization

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.ConsentUtils
import app.flipper.ui.ControlPresets
import app.premium.PremiumStateManager
import app.prefs.PreferenceStore
import billing.play.PlayBillingRepository
import com.meldenex.core.monetization.purchases.play.PlayPurchasesException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The rules the monetization jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class MonetizationRulesTest {
    private lateinit var events: List<String>
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        startProviders()
        events = analyticsEvents()
    }

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
        // the premium state is the process's: leave it unpaid for the next test
        answerPurchases()
        // A fresh manager reads billing again, which now answers with no purchases.
        val manager = PremiumStateManager(app, MainScope())
        waitFor("premium state reset") { !manager.isPremium() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /**
     * Runs the suspending billing check on the IO dispatcher while waitFor idles the main looper,
     * so callbacks posted there can run. A thrown exception is kept in the Result instead of
     * failing the test.
     */
    private fun hasPremium(): Result<Boolean> {
        var result: Result<Boolean>? = null
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.IO) { result = runCatching { PlayBillingRepository.hasPremiumEntitlement() } }
        waitFor("billing's answer") { result != null }
        return result!!
    }

    @Test
    fun premiumOnlyFromAnActivePurchaseOfThePremiumProduct() {
        // offline, as under Robolectric: billing is unavailable, so no answer makes anyone premium
        assertTrue(hasPremium().exceptionOrNull() is PlayPurchasesException)
        // A fresh manager must also stay unpaid while billing throws.
        assertFalse(PremiumStateManager(app, MainScope()).isPremium())

        answerPurchases()
        assertEquals(false, hasPremium().getOrThrow())
        // A pending premium purchase and a purchase of another product both answer false. Only the
        // completed premium_entitlement purchase below answers true.
        answerPurchases(purchase("premium_entitlement", pending = true), purchase("other_product"))
        assertEquals(false, hasPremium().getOrThrow())
        answerPurchases(purchase("premium_entitlement"))
        assertEquals(true, hasPremium().getOrThrow())
    }

    @Test
    fun noAdForPremiumUsers() {
        answerPurchases(purchase("premium_entitlement"))
        val manager = PremiumStateManager(app, MainScope())
        // The manager must have picked up the purchase before the controller is built, so the
        // controller starts in the premium state.
        waitFor("the premium state") { manager.isPremium() }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).also { opened += it }.setup().get()
        val controller = PremiumController(
            activity.lifecycleScope, activity, "Flipper", false,
            "banner-id", "inline-id", "interstitial-id", "rewarded-id", ControlPresets.getPresets(),
        )
        // Neither a banner nor an interstitial is created for a premium user.
        assertNull(controller.visibleBannerAd)
        assertNull(controller.visibleInterstitialAd)
        var shown: Boolean? = null
        controller.checkPurchase(activity) { shown = it }
        // checkPurchase still calls back false for a premium user.
        assertEquals(false, shown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(logged("Ad load requested")) // no banner, interstitial nor app-open ad
        // Premium users must also produce no interstitial or consent analytics events.
        assertFalse(events.any { it.startsWith("interstitial_ad_") || it.startsWith("gdpr_ads_") })
    }

    @Test
    fun consentStateGivesTheGdprEvent() {
        val vendor = "0".repeat(754) + "1" // vendor 755
        val prefs = PreferenceStore.getDefault(app)
        // First state: GDPR applies and all ten purposes and the vendor have consent, which must
        // give can_show_personalized.
        prefs.edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "1111111111")
            .putString("IABTCF_VendorConsents", vendor).commit()
        ConsentUtils.updateConsentStatus(app)
        // purposes 3 and 4 refused; the optional ones by legitimate interest
        prefs.edit().putString("IABTCF_PurposeConsents", "1000000000").putString("IABTCF_PurposeLegitimateInterests", "0111111111")
            .putString("IABTCF_VendorLegitimateInterests", vendor).commit()
        // Second state: purpose consents are replaced and legitimate-interest values are added for
        // purposes and vendor, which must give can_show_generic.
        ConsentUtils.updateConsentStatus(app)
        // Third state: removing the vendor consent string must give cant_show.
        prefs.edit().remove("IABTCF_VendorConsents").commit()
        ConsentUtils.updateConsentStatus(app)

        // Each update logs exactly one event, so the three calls give three gdpr_ads_ events, in
        // call order.
        waitFor("three consent events") { events.count { it.startsWith("gdpr_ads_") } == 3 }
        assertEquals(
            listOf("gdpr_ads_can_show_personalized is_gdpr=1", "gdpr_ads_can_show_generic is_gdpr=1", "gdpr_ads_cant_show is_gdpr=1"),
            events.filter { it.startsWith("gdpr_ads_") },
        )
    }
}
