package app.promotion

import app.Strings
import app.gallery.delete.MediaRow
import app.media.mapImage
import app.media.OverwritePermissionHandler
import app.media2.getFilePath
import app.ui.list.BaseRenderable
import app.ui2.valueOrNull

abstract class ImageOperationResultsActivity : OperationResultsActivity() {

    final override fun getOperationType() = OperationType.IMAGE
    override val shareMimeType = "image/*"
    override fun getErrorMessageRes() = Strings.imageLabel
    /**
     * Overwrite is listed only when OverwritePermissionHandler.isScopedStorage is true;
     * listOfNotNull drops it otherwise and keeps the other actions in this order.
     */
    private val supportedActions = listOfNotNull(
        FileActionType.OPEN,
        FileActionType.OVERWRITE.takeIf { OverwritePermissionHandler.isScopedStorage },
        FileActionType.SHARE,
        FileActionType.DELETE
    )

    override fun getMediaIcon(media: MediaRow) = BaseRenderable(media.uri)
    /**
     * Thumbnails are selectable only while hasResults() is true.
     */
    override fun getMediaThumbnail(media: MediaRow) = contentRenderable(
        media = media,
        selectable = hasResults(),
        getImage = { mapImage(this, it) },
        getPath = { getFilePath(asyncContentResolver, it).valueOrNull() }
    )

    override val availableActions = supportedActions
}
