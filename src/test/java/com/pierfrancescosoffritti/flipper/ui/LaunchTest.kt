package com.pierfrancescosoffritti.flipper.ui

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.monetization.answerPurchases
import app.monetization.app
import app.monetization.purchase
import app.monetization.waitFor
import app.picker.MediaPickerActivity
import app.premium.PremiumStateManager
import com.meldenex.core.monetization.ui.UpgradeToPremiumActivity
import com.pierfrancescosoffritti.flipper.FlipImageApplication
import com.pierfrancescosoffritti.flipper.R
import host.Host
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's start as a user meets it: launcher, onboarding, picker, picking, support. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val host by lazy { Host(compose) }

    private fun text(id: Int) = app.getString(id)

    private fun onboarded() =
        app.getSharedPreferences("OnboardingActivity_sharedPreferences", 0).edit().putBoolean("onboardingShownKey", true).commit()

    private fun next() {
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        host.idle()
    }

    @After
    fun tearDown() {
        host.close()
        answerPurchases() // the premium state is the process's: leave it unpaid for the next test
        waitFor("premium state reset") { !PremiumStateManager(app, MainScope()).isPremium() }
    }

    @Test
    fun launcherIsThePickerUnderTheAppsApplication() {
        onboarded()
        assertTrue(host.launch() is MainActivity)
        assertTrue(host.current is MediaPickerActivity && app is FlipImageApplication)
    }

    @Test
    fun firstLaunchShowsTheOnboardingThenThePickerAndLaterLaunchesSkipIt() {
        assertTrue(host.launch() is FlipImageOnboardingActivity)
        for (title in listOf(R.string.welcome_title, R.string.onboarding_flip_title, R.string.onboarding_save_title)) {
            compose.onNodeWithText(text(title)).assertExists()
            next()
        }
        // the consent page, once the consent stand-in answered (no form outside the consent region)
        compose.onNodeWithText(text(R.string.consent_text)).assertExists()
        next()
        assertTrue(host.follow() is MainActivity)
        assertFalse(host.current.isFinishing)
        assertTrue(host.launch() is MainActivity)
    }

    @Test
    fun pickerShowsTitleButtonAndIntroUntilDismissed_freeUsersGetThePaywallAndTheExitSheet() {
        onboarded()
        val picker = host.launch() as MainActivity
        compose.onNodeWithText(text(R.string.app_name)).assertExists()
        compose.onAllNodesWithText(text(R.string.image_button_label), useUnmergedTree = true).assertCountEquals(2) // button, intro
        compose.onNodeWithText(text(R.string.image_secondary_label)).performClick() // a tap beside the target
        host.idle()
        compose.onNodeWithText(text(R.string.image_secondary_label)).assertDoesNotExist()
        assertTrue(app.getSharedPreferences("mainActivity_sharedPreferences", 0).getBoolean("main_screen_tutorial_key", false))

        compose.onNodeWithContentDescription(text(R.string.paywall_title)).performClick()
        assertEquals(UpgradeToPremiumActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        picker.onBackPressedDispatcher.onBackPressed()
        host.idle()
        compose.onNodeWithText("Exit").performClick()
        assertTrue(picker.isFinishing)
    }

    @Test
    fun pickButtonSendsTheSystemPickerWhoseTwoPhotosOpenInTheEditor() {
        onboarded()
        host.launch()
        compose.onAllNodesWithText(text(R.string.image_button_label), useUnmergedTree = true).onFirst().performClick()
        val request = host.pick(emptyList())
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.action)
        assertEquals(listOf("image/*"), request.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        assertTrue(request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        compose.onNodeWithText(text(R.string.no_media_selected)).assertExists()

        val photos = host.makePhotos(2)
        compose.onNodeWithText(text(R.string.image_picker_card_label)).performClick()
        host.pick(photos)
        val editor = host.current as FlipImageActivity
        val clip = editor.intent.clipData!!
        assertEquals(photos, List(clip.itemCount) { clip.getItemAt(it).uri })
        compose.onAllNodesWithContentDescription(text(R.string.photo_preview)).assertCountEquals(2)
    }

    @Test
    fun premiumUsersTopBarItemSendsTheContactSupportEmail() {
        onboarded()
        answerPurchases(purchase("premium_entitlement"))
        waitFor("the premium state") { PremiumStateManager(app, MainScope()).isPremium() }
        host.launch()
        compose.onNodeWithContentDescription(text(R.string.contact_support_title)).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
        val email = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("Flipper - Customer Support", email.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
