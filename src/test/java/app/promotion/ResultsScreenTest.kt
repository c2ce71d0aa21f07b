package app.promotion

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore.MediaColumns
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.ui.test.assertCountEquals
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.gallery.delete.MediaDefinitionResult
import app.gallery.delete.MediaDeleteViewModel
import app.gallery.delete.MediaRow
import app.media.mapMedia
import app.media2.FakeMediaStore
import app.media2.SuspendingResolver
import app.monetization.app
import app.monetization.startProviders
import app.monetization.waitFor
import app.save.createRequest
import app.save.save
import app.ui2.Outcome
import app.ui2.valueOrNull
import com.meldenex.storage.ImageFormat
import com.pierfrancescosoffritti.flipper.R
import com.pierfrancescosoffritti.flipper.ui.ImageOperationResultsActivityImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import ratings.RatingsPreferences
import ratings.RatingsPrompt
import ratings.RatingsPrompt.PromptResult

/** The results screen as the editor opens it after saving, and the rules it rests on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h900dp")
class ResultsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val resolver by lazy { SuspendingResolver(app.contentResolver) }
    private lateinit var original: Uri
    private lateinit var controller: ActivityController<ImageOperationResultsActivityImpl>

    @Before
    fun setUp() {
        startProviders()
        FakeMediaStore.install()
        // FileProvider keeps its roots for the process; each test has its own external storage folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun saveOne(name: String, color: Int): Uri = runBlocking {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        save(resolver, createRequest(name, "Flipper", bitmap, ImageFormat.fromMimeType("image/png"), 100, null)).valueOrNull() as Uri
    }

    /** Starts the screen as OperationResultsActivity.launch does, on results made from one original photo. */
    private fun openResults(vararg outcomes: Outcome<Uri>, rate: Boolean = false): ImageOperationResultsActivityImpl {
        original = saveOne("original", Color.RED)
        val item = runBlocking { mapMedia(app, original).valueOrNull()!! }
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val launcher = host.activityResultRegistry.register("results", StartActivityForResult()) {}
        OperationResultsActivity.launch(host, launcher, ImageOperationResultsActivityImpl::class.java, outcomes.map { MediaDefinitionResult(listOf(item), it) })
        controller = Robolectric.buildActivity(ImageOperationResultsActivityImpl::class.java, shadowOf(host).nextStartedActivity).setup()
        // The ratings dialog that follows a run without failures is closed first, as the user would.
        if (!rate) ShadowDialog.getLatestDialog()?.dismiss()
        compose.waitForIdle()
        return controller.get()
    }

    private fun started(activity: Activity): Intent {
        var intent: Intent? = null
        waitFor("a started activity") { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent!!
    }

    private fun streams(intent: Intent): List<Uri> = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!

    private fun confirm() = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    private fun rowName(uri: Uri) = app.contentResolver.query(uri, arrayOf(MediaColumns.DISPLAY_NAME), null, null, null)!!.use { if (it.moveToFirst()) it.getString(0) else null }

    // What the grid shows, read from the screen's view model: Compose does not settle here once a row changed.
    private fun rows(screen: ComponentActivity) = ViewModelProvider(screen)[MediaDeleteViewModel::class.java].mediaItems.value

    @Test
    fun resultsScreenOpensSharesDeletesDropsVanishedRowsAndClosesWhenEmpty() {
        val first = saveOne("first", Color.BLUE)
        val second = saveOne("second", Color.GREEN)
        val screen = openResults(Outcome.Ok(first), Outcome.Ok(second))
        compose.onNodeWithText("2 of 2", substring = true).assertExists()
        compose.onAllNodesWithContentDescription("Open").assertCountEquals(2)

        compose.onAllNodesWithContentDescription("Open")[0].performClick()
        val view = started(screen)
        assertEquals(Intent.ACTION_VIEW to first, view.action to view.data)

        compose.onAllNodesWithContentDescription("Share")[0].performClick()
        val chooser = started(screen)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("com.example.flipper.fileprovider", streams(chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!).single().authority)

        compose.onAllNodesWithContentDescription("Delete")[0].performClick()
        confirm()
        waitFor("the deleted row gone") { rowName(first) == null && rows(screen).size == 1 }

        app.contentResolver.delete(second, null, null)
        controller.pause().resume()
        waitFor("the empty screen closed") { screen.isFinishing }
    }

    @Test
    fun shareAllAndDeleteAllActOnEveryRow() {
        val first = saveOne("first", Color.BLUE)
        val second = saveOne("second", Color.GREEN)
        val screen = openResults(Outcome.Ok(first), Outcome.Ok(second))
        compose.onNodeWithContentDescription("Share all").performClick()
        assertEquals(2, streams(started(screen).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!).size)

        compose.onNodeWithContentDescription("Delete all").performClick()
        confirm()
        waitFor("the empty screen closed") { screen.isFinishing }
        assertEquals(listOf(null, null), listOf(rowName(first), rowName(second)))
    }

    /** Opens the screen on one flipped copy and confirms its overwrite: the copy. */
    private fun confirmOverwrite(): Uri {
        val flipped = saveOne("flipped", Color.BLUE)
        openResults(Outcome.Ok(flipped))
        compose.onNodeWithContentDescription("Overwrite the original").performClick()
        confirm()
        return flipped
    }

    @Test
    fun overwriteAsksSendsTheWriteRequestAndOnApprovalReplacesTheOriginal() {
        val flipped = confirmOverwrite()
        val screen = controller.get()
        val request = started(screen)
        assertEquals("media.WRITE_REQUEST", request.action)

        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent())
        waitFor("the row marked") { rows(screen) == listOf(MediaRow.Processed(original, true)) }
        assertNull(rowName(flipped))
        val pixel = app.contentResolver.openInputStream(original)!!.use { BitmapFactory.decodeStream(it) }.getPixel(1, 1)
        assertEquals(Color.BLUE, pixel)
    }

    @Test
    fun anOverwriteApprovedAfterTheScreenTurnedStillReplacesTheOriginal() {
        val flipped = confirmOverwrite()
        val screen = controller.get()
        started(screen)
        val requestCode = shadowOf(screen).lastIntentSenderRequest.requestCode

        val turned = controller.recreate().get()
        shadowOf(turned).callOnActivityResult(requestCode, Activity.RESULT_OK, Intent())
        waitFor("the row marked") { rows(turned) == listOf(MediaRow.Processed(original, true)) }
        assertNull(rowName(flipped))
        controller.pause().stop().destroy()
    }

    @Test
    fun promotionCardOpensTheSisterAppWhenInstalledElseItsStorePage() {
        val screen = openResults(Outcome.Ok(saveOne("flipped", Color.BLUE)))
        val card = compose.onNodeWithText("Make your photos smaller", substring = true)
        card.performClick()
        assertEquals("market://details?id=com.exampledev.compress.image", started(screen).dataString)

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.exampledev.compress.image" })
        card.performClick()
        val share = started(screen)
        assertEquals(ComponentName("com.exampledev.compress.image", "com.exampledev.compress.image.ui.CompressImageActivity"), share.component)
        assertEquals("com.example.flipper.fileprovider", streams(share).single().authority)
    }

    @Test
    fun afterARunWithoutFailuresTheRatingsDialogAsksAndLowStarsSendFeedback() {
        val screen = openResults(Outcome.Ok(saveOne("flipped", Color.BLUE)), rate = true)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        compose.onNodeWithContentDescription("3 stars").performClick()
        val email = started(screen)
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("Flipper - rating 3 stars", email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(3, RatingsPreferences.getUserRating(app))
    }

    @Test
    fun highStarsOpenTheStorePage() {
        val screen = openResults(Outcome.Ok(saveOne("flipped", Color.BLUE)), rate = true)
        compose.onNodeWithContentDescription("5 stars").performClick()
        assertEquals("market://details?id=${app.packageName}", started(screen).dataString)
    }

    @Test
    fun withinTwentyDaysLowRatingsAskAgainAndHighOnesWaitForTwoScreenOpensBeforeThePlayReview() {
        RatingsPreferences.recordShownNow(app)
        RatingsPreferences.saveUserRating(app, 5)
        val screen = openResults(Outcome.Ok(saveOne("first", Color.BLUE)))
        val prompt = { RatingsPrompt.INSTANCE.showRatingsPrompt(screen, R.mipmap.ic_launcher, R.string.app_name) }
        assertEquals(PromptResult.NOT_SHOWN, prompt())
        openResults(Outcome.Ok(saveOne("second", Color.BLUE)))
        assertEquals(PromptResult.UNKNOWN, prompt())

        RatingsPreferences.saveUserRating(app, 3)
        assertEquals(PromptResult.SHOWN, prompt())
        RatingsPreferences.saveUserRating(app, 5)
        val longAgo = System.currentTimeMillis() - 21L * 24 * 60 * 60 * 1000
        app.getSharedPreferences("in_app_review_shared_preferences", Context.MODE_PRIVATE).edit().putLong("in_app_review_last_shown_date", longAgo).commit()
        assertEquals(PromptResult.SHOWN, prompt())
    }

    @Test
    fun aFailedItemCountsInTheSummarySkipsTheRatingsPromptAndAFailedDeleteIsReported() {
        val first = saveOne("first", Color.BLUE)
        openResults(Outcome.Ok(first), Outcome.Error("failed"))
        compose.onNodeWithText("1 of 2", substring = true).assertExists()
        assertNull(ShadowDialog.getLatestDialog())

        compose.onNodeWithContentDescription("Delete").performClick()
        app.contentResolver.delete(first, null, null)
        confirm()
        compose.waitUntil(5_000) {
            compose.onAllNodesWithText("The photo could not be deleted", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
