package app.promotion

import app.Strings
import app.gallery.delete.MediaItem
import app.media.MediaMapper
import app.media.OverwritePermissionHandler
import app.media2.MediaStoreUris
import app.ui.list.BaseRenderable
import app.ui2.valueOrNull

abstract class ImagePicker : OperationResultActivity() {

    final override val operationType = OperationType.IMAGE
    override val shareMimeType = "image/*"
    override val errorMessageRes = Strings.imageLabel
    /**
     * Overwrite is offered only under scoped storage; otherwise listOfNotNull drops it, leaving
     * Open, Share, Delete in order.
     */
    private val supportedSources = listOfNotNull(
        FileActionType.Open,
        FileActionType.Overwrite.takeIf { OverwritePermissionHandler.isScopedStorage },
        FileActionType.Share,
        FileActionType.Delete
    )

    override fun getMediaIcon(media: MediaItem) = BaseRenderable(media.uri)
    /**
     * Thumbnails are selectable only when hasResults, and a path that can't be resolved becomes
     * null.
     */
    override fun getMediaThumbnail(media: MediaItem) = MediaOverwriter(
        media = media,
        selectable = hasResults,
        getImage = { MediaMapper.mapImage(this, it) },
        getPath = { MediaStoreUris.getFilePath(asyncContentResolver, it).valueOrNull() }
    )

    override fun getAvailableActions() = supportedSources
}
