package app.promotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.ads.AppOpenAdManager
import com.pierfrancescosoffritti.flipper.R
import app.components.ActionItem
import app.components.ComponentsKt
import app.events.AnalyticsLogger
import app.events.DialogHelper
import app.events.IntentHelper
import app.gallery.delete.DialogState
import app.gallery.delete.DeleteError
import app.gallery.delete.Duration
import app.gallery.delete.MediaDeleteViewModel
import app.gallery.delete.OperationResultCount
import app.gallery.delete.OverwriteProgress
import app.gallery.delete.OverwriteViewModel
import app.gallery.delete.ItemResult
import app.gallery.delete.MediaDefinitionResult
import app.gallery.delete.MediaRow
import app.gallery.delete.OverwriteItem
import app.gallery.delete.SnackbarAction
import app.gallery.delete.SnackbarMessage
import app.media.OverwritePermissionHandler
import app.media.OverwritePermissionHandler.OverwriteResult
import app.media2.SuspendingResolver
import app.monetization.PremiumController
import app.monetization.ui.FeatureItem
import ratings.RatingsDialog
import ratings.PersistentCounter
import ratings.RatingsPrompt
import app.ui.WindowSizeHelper
import app.ui.list.ClickableRenderable
import app.ui.list.ComposableRenderable
import app.ui.list.Render
import app.ui.list.Renderable
import app.ui.list.RenderableWithActions
import app.ui2.OneShotValue
import app.ui2.PromotionPreferences
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Activity that displays the results of a media operation and lets the user open, share,
 * delete or overwrite the resulting files.
 * It uses `MediaDeleteViewModel` and `OverwriteViewModel` for managing state and actions.
 */
abstract class OperationResultsActivity : ComponentActivity() {

    /** Defines the actions that can be performed on a media file. */
    sealed class FileActionType {
        data object OPEN : FileActionType()
        data object SHARE : FileActionType()
        data object DELETE : FileActionType()
        data object OVERWRITE : FileActionType()
    }
    /** List of actions that subclasses can support */
    abstract val availableActions: List<FileActionType>
    /** An action button built for a [FileActionType]. */
    data class FileAction(
        val type: FileActionType,
        @param:DrawableRes val icon: Int,
        @param:StringRes val contentDescription: Int,
        val isEnabled: Boolean,
        val onClick: () -> Unit
    )

    /** Whether tapping a media card opens the file. */
    protected open fun opensFileOnCardClick() = true
    /** Drawable resource of the app icon that the rating dialog shows. */
    abstract fun getAppIconRes(): Int
    /** App name string resource, used by the ratings and monetization features. */
    abstract fun getAppNameRes(): Int
    /** Content shown next to the thumbnail of a media card. */
    abstract fun getMediaIcon(media: MediaRow): Renderable
    /** Thumbnail shown in a media card. */
    abstract fun getMediaThumbnail(media: MediaRow): Renderable
    /** Type of OperationResultsActivity */
    abstract fun getOperationType():OperationType

    /**
     * The name of this enum is logged as the failure reason for share and open, so renaming a
     * constant changes the analytics values.
     */
    enum class OperationType { IMAGE, VIDEO, AUDIO, PDF }

    /** Authority passed to the share intent. */
    abstract val authority: String
    /** Value passed to the monetization controller. */
    abstract val preloadAdUnitId: String
    /** MIME type for file sharing. */
    abstract val shareMimeType: String
    /** List handed to the monetization controller. */
    abstract val appFeatures: List<FeatureItem>
    /** Value passed to the monetization controller. */
    abstract val bannerAdUnitId: String
    /** Message shown when a file can't be opened. */
    abstract fun getErrorMessageRes(): Int
    /** Overridable flag, false by default. */
    protected open fun hasResults(): Boolean = hasResults

    /** Backing value for [hasResults]. */
    private var hasResults: Boolean = false

    /** A launcher for launching sharing UI intents. */
    private val shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Returning from the chooser turns app-open ads back on, undoing the false set after
        // launch in shareMedia.
        monetization.checkPurchase(this)
        AppOpenAdManager.INSTANCE.setShouldShowAd(true)
    }
    /** A launcher for intents that open a media file. */
    private val viewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // This undoes the false set in launchIntent once the viewer returns.
        AppOpenAdManager.INSTANCE.setShouldShowAd(true)
    }

    protected lateinit var asyncContentResolver: SuspendingResolver
    private lateinit var monetization: PremiumController

    /** State for SnackBar messages. */
    private val messageQueue = MutableLiveData<SnackbarMessage?>(null)
    /** Holds the processed media and the operations on them. */
    protected val viewModel:MediaDeleteViewModel by viewModels { MediaDeleteViewModel.viewModelInitializer }
    /** [OverwriteViewModel] manages the logic and state for the overwrite operation. */
    private val overwriteViewModel:OverwriteViewModel by viewModels { OverwriteViewModel.initializerFactory }

    /** Columns of the results grid in a compact window; wider windows get twice as many. */
    private val columnCount:Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Creates the decor view before super.onCreate()
        window.decorView
        super.onCreate(savedInstanceState)
        // This must be assigned before the OverwritePermissionHandler below is built, since the
        // handler takes it.
        asyncContentResolver = SuspendingResolver(contentResolver)
        monetization = PremiumController(
            lifecycleScope, this, getString(getAppNameRes()),
            false, bannerAdUnitId,
            null, preloadAdUnitId, null,
            appFeatures
        )
        lifecycle.addObserver(monetization)
        // Handle error messages and empty messages
        viewModel.error.liveData.observe(this) { error -> showError(error) }
        viewModel.emptyTrigger.liveData.observe(this) { isEmpty -> onListEmptied(isEmpty) }
        // Handle result of overwrite operation
        overwriteViewModel.resultsState.liveData.observe(this) { results -> onOverwriteResults(results) }
        // The back button on the results screen goes through the dispatcher too, so it also ends
        // here with finish().
        onBackPressedDispatcher.addCallback(this) { finish() }
        viewModel.resultCounts.liveData.observe(this) { counts -> onResultCounts(counts) }
        // Handle overwrite permission
        val overwritePermissionHandler = OverwritePermissionHandler(
            activity = this, lifecycleScope = lifecycleScope, asyncResolver = asyncContentResolver,
            operationType = getOperationType(),
            onOverwriteApproved = { media -> onOverwriteApproved(media) },
            onError = { error -> showReason(error) }
        )

        // The promotion is chosen once per onCreate: the first entry whose identifier contains
        // this app's package name, unless promotions are hidden.
        val promotion: SelfPromotionDefinition? = if (!PromotionPreferences.isHidden()) {
            SelfPromotions.getPromotions().firstOrNull { it.fromPackages.contains(packageName) }
        } else null

        setContent {
            val windowSize = WindowSizeHelper.getWindowSize(this, currentComposer, 0)
            // These initial values are used until each LiveData delivers its first value: an empty
            // list, Idle states, zero counts and no items.
            val files by viewModel.mediaItems.liveData.observeAsState(listOf())
            val error by viewModel.error.liveData.observeAsState(DeleteError.Idle)
            val dialogState by viewModel.dialogState.liveData.observeAsState(DialogState.None)
            val hasItems by viewModel.hasItems.liveData.observeAsState(false)
            val counts by viewModel.resultCounts.liveData.observeAsState(OperationResultCount(0, 0))
            val message by messageQueue.observeAsState()
            val overwriteProgress by overwriteViewModel.progressState.liveData.observeAsState(OverwriteProgress.Idle)

            // This reads false until premiumFlow emits.
            val isPremiumFlow by monetization.premiumFlow.collectAsState(false)
            val banner by viewModel.banner.liveData.observeAsState()
            val summary = ResultTextFormatter.format(this, counts)
            // Refresh is offered only when at least one item failed.
            val canRefresh = counts.failedCount != 0

            val openUpgradeScreen: () -> Unit = { monetization.openUpgradeScreen(this) }
            val openAppStore: () -> Unit = { monetization.openAppStore(this) }
            val topBarItem = ComponentsKt.createSupportItem(isPremiumFlow, openAppStore, openUpgradeScreen)

            // createFileAction never returns null, so mapNotNull drops nothing here. Card actions
            // keep the order of availableActions.
            val gridItems = files.map { media ->
                var renderable: Renderable = object : ComposableRenderable() {
                    @Composable
                    override fun Render(modifier: Modifier) {
                        OperationResultMediaCard(media, modifier)
                    }
                }
                val actions = availableActions
                    .mapNotNull { type -> createFileAction(type, media, overwritePermissionHandler) }
                    .map { action ->
                        ActionItem(
                            action.icon, getString(action.contentDescription),
                            action.isEnabled, onClick = action.onClick
                        )
                    }
                // When enabled, tapping the card opens the file, the same as the OPEN action.
                if (opensFileOnCardClick()) {
                    renderable = ClickableRenderable(renderable) { launchIntent(media) }
                }
                RenderableWithActions(renderable, actions)
            }
            // OPEN has no bulk form and is dropped. The rate action is always appended last and is
            // always enabled.
            val bulkActions = availableActions
                .map { type -> createBulkAction(type, hasItems, overwritePermissionHandler) }
                .filterNotNull()
                .map { action ->
                    ActionItem(
                        action.icon, getString(action.contentDescription),
                        action.isEnabled, onClick = action.onClick
                    )
                } + ActionItem(
                    R.drawable.ic_rate, getString(R.string.rate_app),
                    true, R.color.rate_app, { showRatingRequest() }
                )

            renderOperationResultsGrid(
                windowSize,
                topBarItem,
                gridItems,
                bulkActions,
                columnCount,
                dialogState,
                error,
                overwriteProgress,
                summary,
                canRefresh,
                message,
                banner,
                { monetization.openUpgradeScreen(this) },
                { onBackPressedDispatcher.onBackPressed() },
                {
                    // With no matching promotion, this callback does nothing.
                    if (promotion != null) {
                        val uris = viewModel.mediaItems.value.map { it.uri }
                        SelfPromotions.openSelfPromotion(this, uris, promotion, authority)
                    }
                },
                promotion
            )
        }

        /** When the activity is launched, it sets the pending media list to the view model. */
        pendingMedia.take()?.let { storedList ->
            PersistentCounter.INSTANCE.increment(this, "in_app_review_screen_open_count")
            viewModel.applyProcessedResults(storedList.toList())
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, including after the view and share intents
        // come back.
        viewModel.removeMissingMedia()
    }

    companion object {
        /** Handle pending media */
        private val pendingMedia = OneShotValue<List<MediaDefinitionResult>>()
        /**
         * A helper function to launch an `OperationResultsActivity` with a list of processed media.
         *
         * @param context The currently launching context.
         * @param launcher The launcher to use for launching the new activity.
         * @param clazz The [OperationResultsActivity] subclass to start.
         * @param processedMedia The target list of [MediaDefinitionResult] items to be displayed.
         */
        fun launch(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            clazz: Class<*>,
            processedMedia: List<MediaDefinitionResult>
        ) {
            // The list travels in a companion-object holder, not in the Intent, so it is set
            // before launching. Only an instance created in this same process can read it in
            // onCreate.
            Intent(context, clazz).also { intent ->
                pendingMedia.set(processedMedia)
                launcher.launch(intent)
            }
        }
    }

    /** Shows a media card: thumbnail, spacing, content and trailing spacing in a row. */
    @Composable
    private fun OperationResultMediaCard(media: MediaRow, modifier: Modifier) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            // The thumbnail has a fixed 108dp square. The content takes the remaining width after
            // the two 8dp spacers.
            getMediaThumbnail(media).Render(Modifier.size(108.dp))
            Spacer(modifier = Modifier.size(8.dp))
            getMediaIcon(media).Render(Modifier.weight(1.0f))
            Spacer(modifier = Modifier.size(8.dp))
        }
    }

    /** Creates the action shown on a single media card. */
    private fun createFileAction(
        type: FileActionType,
        media: MediaRow,
        permissionHandler: OverwritePermissionHandler
    ): FileAction = when (type) {
        FileActionType.OPEN -> FileAction(
            type = type, icon = R.drawable.ic_open, contentDescription = R.string.open,
            isEnabled = true, onClick = {
                launchIntent(media)
                AnalyticsLogger.logOpenClicked()
            }
        )
        FileActionType.SHARE -> FileAction(
            type = type, icon = R.drawable.ic_share, contentDescription = R.string.share,
            isEnabled = true, onClick = {
                lifecycleScope.launch {
                    shareMedia(listOf(media))
                    AnalyticsLogger.logShareClicked()
                }
            }
        )
        FileActionType.DELETE -> FileAction(
            type = type, icon = R.drawable.ic_delete, contentDescription = R.string.delete,
            isEnabled = media !is MediaRow.Processed, onClick = {
                DialogHelper.showDeleteDialog(this) {
                    viewModel.deleteMediaItems(listOf(media))
                    AnalyticsLogger.logDeleteClicked()
                }
            }
        )
        FileActionType.OVERWRITE -> FileAction(
            type = type, icon = R.drawable.ic_overwrite, contentDescription = R.string.overwrite,
            isEnabled = media is MediaRow.Single, onClick = {
                permissionHandler.overwriteWithPermission(listOf(media))
                AnalyticsLogger.logOverwriteClicked()
            }
        )
    }

    /** Creates the action that applies to all media, or null if the type has none. */
    private fun createBulkAction(
        type: FileActionType,
        hasItems: Boolean,
        permissionHandler: OverwritePermissionHandler
    ): FileAction? = when (type) {
        FileActionType.OPEN -> null
        FileActionType.SHARE -> FileAction(
            type = type, icon = R.drawable.ic_share, contentDescription = R.string.share_items,
            isEnabled = hasItems, onClick = {
                lifecycleScope.launch {
                    shareMedia(viewModel.mediaItems.value)
                    AnalyticsLogger.logShareAllClicked()
                }
            }
        )
        FileActionType.DELETE -> FileAction(
            type = type, icon = R.drawable.ic_delete, contentDescription = R.string.delete_items,
            // Enabled while at least one item is not an overwritten original
            isEnabled = hasItems &&
                viewModel.mediaItems.value.filterIsInstance<MediaRow.Processed>().size !=
                viewModel.mediaItems.value.size,
            onClick = {
                DialogHelper.showDeleteAllDialog(this) { viewModel.deleteAllMedia() }
            }
        )
        // The button is enabled when at least one NewFile exists, but the whole list, including
        // other item types, goes to the permission handler.
        FileActionType.OVERWRITE -> FileAction(
            type = type, icon = R.drawable.ic_overwrite, contentDescription = R.string.overwrite_items,
            isEnabled = hasItems &&
                viewModel.mediaItems.value.filterIsInstance<MediaRow.Single>().isNotEmpty(),
            onClick = {
                permissionHandler.overwriteWithPermission(viewModel.mediaItems.value)
                AnalyticsLogger.logOverwriteAllClicked()
            }
        )
    }

    protected fun showMessage(
        message: String, duration: Duration,
        action: SnackbarAction? = null) {
        // This lets showMessage be called from any thread; on the main thread it runs at once.
        this.runOnUiThread {
            messageQueue.value = SnackbarMessage(message, duration, action)
        }
    }
    private fun showStringRes(@StringRes stringRes: Int, duration: Duration) {
        // The view model's LiveData value may only be set on the main thread. shareMedia reaches
        // this method from Dispatchers.IO.
        runOnUiThread {
            val text = getString(stringRes)
            showMessage(text, duration)
        }
    }

    private fun showRatingRequest() {
        RatingsDialog(this, getAppIconRes(), getAppNameRes()) {
            rating -> AnalyticsLogger.logRateAppRating(rating)
        }.show()
        AnalyticsLogger.logRateAppClicked()
    }

    /**
     * A suspend function that gathers a list of URIs from processed media and launches a share intent.
     *
     * @param list The list of [MediaRow] items to share.
     */
    private suspend fun shareMedia(list: List<MediaRow>) = withContext(Dispatchers.IO) {
        // An empty list launches no chooser and leaves the ad flag untouched.
        if (list.isEmpty()) return@withContext
        try {
            val uris = ArrayList(list.map(MediaRow::uri))
            val shareIntent = IntentHelper.createShareIntent(
                this@OperationResultsActivity, uris, shareMimeType, authority
            )
            val chooser = Intent.createChooser(shareIntent, getString(R.string.share))
            shareLauncher.launch(chooser)
            // Prevent an ad to be triggered!
            AppOpenAdManager.INSTANCE.setShouldShowAd(false)
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)

            showStringRes(R.string.share_fail, Duration.LONG)
            // #analytics: Share fail, reason
            AnalyticsLogger.logShareFail(reason = getOperationType().name)
        }
    }

    /**
     * Launches an intent to open a given media file.
     *
     * @param media The [MediaRow] item to launch the intent for.
     */
    private fun launchIntent(media: MediaRow) {
        // A view intent no app can handle throws here. That path shows getErrorMessageRes() and
        // leaves the ad flag as it was.
        try {
            val intent = IntentHelper.createViewIntent(media.uri)
            viewLauncher.launch(intent)
            // Prevent an ad to be triggered!
            AppOpenAdManager.INSTANCE.setShouldShowAd(false)
        } catch (e: Exception) {
            showStringRes(getErrorMessageRes(), Duration.LONG)
            // #analytics: Open-Uri fail, reason
            AnalyticsLogger.logOpenUriFail(reason = getOperationType().name)
        }
    }

    /**
     * Shows a message based on the reason an overwrite operation was not approved.
     *
     * @param reason The [OverwriteResult] indicating why the overwrite was not approved.
     */
    private fun showReason(reason: OverwriteResult) {
        // As an expression, this when must cover every OverwriteResult, so a new result needs its
        // own message here.
        val reasonText = when(reason) {
            OverwriteResult.Declined -> getString(R.string.overwrite_reason_cancelled)
            OverwriteResult.Unsupported -> getString(R.string.overwrite_reason_unsupported)
        }
        // The result reads as the overwrite_fail_and text, then ": ", then the reason text.
        val messageText = getString(R.string.overwrite_fail_and) + ": " + reasonText
        showMessage(messageText, Duration.LONG)
    }

    private fun showError(error:DeleteError) {
        // Idle, Success and None show nothing; only Failure produces a message.
        if (error is DeleteError.Idle || error is DeleteError.Success ||
            error is DeleteError.None) { return }
        if (error is DeleteError.Failure) {
            val errorText = getString(R.string.failed_with) + ": " + error.message
            showMessage(errorText, Duration.LONG)
        }
    }

    /**
     * The outcome arrives later through overwriteViewModel.resultsState, which is observed in onCreate.
     */
    private fun onOverwriteApproved(media:List<OverwriteItem>) {
        monetization.checkPurchase(this)
        // Start within the viewModel
        overwriteViewModel.overwriteAll(media)
    }
    /**
     * The stored true is reset before finishing so that this trigger is not delivered again to a
     * later observer of the same view model.
     */
    private fun onListEmptied(result: Boolean?) {
       if (result == true) {
           viewModel.emptyTrigger.value = false
           monetization.checkPurchase(this)
           finish()
       }
    }

    /**
     * A null value is the cleared state written below, so it is skipped. Clearing stops the same
     * list from being applied twice when LiveData redelivers its last value to a new observer.
     */
    private fun onOverwriteResults(result: List<ItemResult>?) {
        if (result != null) {
            // Send result to viewModel
            viewModel.applyOverwriteResults(result)
            // Reset observed value
            overwriteViewModel.resultsState.value = null
        }
    }

    private fun onResultCounts(resultCount: OperationResultCount) {
        // This runs on every count emission with zero failures. Whether a prompt actually appears
        // is left to RatingsPrompt.
        if (resultCount.failedCount == 0) {
            RatingsPrompt.INSTANCE.showRatingsPrompt(this, getAppIconRes(), getAppNameRes())
        }
    }
}
