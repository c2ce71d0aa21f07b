/*
 * Runs Robolectric tests of saving, reading, deleting and overwriting images through the content
 * resolver, against the FakeMediaStore that setUp installs before each test. addPhoto compresses a
 * bitmap to a temp file, optionally writes EXIF tags, inserts a row and copies the bytes into that
 * row's file. row, pixel and exif read back a column, a decoded pixel or a tag through the
 * resolver. Tests that drive view models poll with awaitMain, because the view models report
 * through LiveData observed on the main looper.
 */
package app.media2

import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import app.gallery.delete.DeleteProgress
import app.gallery.delete.ItemResult
import app.gallery.delete.MediaDefinitionResult
import app.gallery.delete.MediaDeleteViewModel
import app.gallery.delete.MediaFile
import app.gallery.delete.MediaRow
import app.gallery.delete.MediaSize
import app.gallery.delete.OperationResultCount
import app.gallery.delete.OverwriteItem
import app.gallery.delete.OverwriteProgress
import app.gallery.delete.OverwriteViewModel
import app.media.mapMedia
import app.save.createRequest
import app.save.save
import app.ui2.Outcome
import app.ui2.valueOrNull
import com.meldenex.storage.ImageFormat
import java.io.File
import java.util.Date
import kotlinx.coroutines.runBlocking
import metadata.MetadataWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/**
 * Native graphics mode makes Bitmap compress and decode real pixels, which the colour and EXIF
 * checks depend on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaStorageTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val resolver by lazy { SuspendingResolver(context.contentResolver) }
    /**
     * This is the primary external images collection. Its last segment is not a number, so
     * FakeMediaStore applies it to all rows.
     */
    private val images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    /**
     * The view-model initializers read the application from these extras under APPLICATION_KEY.
     */
    private val extras = MutableCreationExtras().apply { set(APPLICATION_KEY, context) }

    @Before
    fun setUp() {
        // A new provider instance opens a new in-memory table, so each test starts with an empty
        // store.
        FakeMediaStore.install()
    }

    /**
     * Every pixel of the bitmap has the given colour, so sampling any point, such as (1, 1), reads
     * that colour back.
     */
    private fun bitmap(width: Int, height: Int, color: Int) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /** A photo in the store, as a camera would leave it. */
    private fun addPhoto(name: String, bitmap: Bitmap, format: CompressFormat, exif: Map<String, String> = emptyMap(), date: Long = 1_600_000_000): Uri {
        // The photo is written to a temp file first because ExifInterface saves attributes by
        // rewriting a file.
        val file = File.createTempFile("photo", null)
        file.outputStream().use { bitmap.compress(format, 100, it) }
        // Tags are written before the bytes are copied into the store, so the row's file already
        // holds them.
        if (exif.isNotEmpty()) ExifInterface(file.path).apply { exif.forEach(::setAttribute); saveAttributes() }
        val uri = context.contentResolver.insert(images, ContentValues().apply {
            put(MediaColumns.DISPLAY_NAME, name)
            // Any format other than PNG is labelled image/jpeg.
            put(MediaColumns.MIME_TYPE, if (format == CompressFormat.PNG) "image/png" else "image/jpeg")
            put(MediaColumns.SIZE, file.length())
            // DATE_MODIFIED is in seconds. The default 1_600_000_000 and the 1_500_000_000 used
            // below both follow that unit.
            put(MediaColumns.DATE_MODIFIED, date)
        })!!
        // Writing through openOutputStream makes FakeMediaStore.openFile create the file at the
        // path insert recorded.
        context.contentResolver.openOutputStream(uri)!!.use { file.inputStream().copyTo(it) }
        return uri
    }

    /**
     * Gives null when no row matches, which the delete and overwrite tests use to show that a row
     * is gone.
     */
    private fun row(uri: Uri, column: String): String? =
        context.contentResolver.query(uri, arrayOf(column), null, null, null)!!.use { if (it.moveToFirst()) it.getString(0) else null }

    /**
     * Point (1, 1) lies inside even the smallest 2x2 test bitmaps.
     */
    private fun pixel(uri: Uri) = context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }.getPixel(1, 1)

    private fun exif(uri: Uri, tag: String) = context.contentResolver.openInputStream(uri)!!.use { ExifInterface(it).getAttribute(tag) }

    /**
     * Polls up to 500 times: each round runs queued main-looper work, checks done, then sleeps 10
     * ms. The test therefore fails after roughly five seconds without success.
     */
    private fun awaitMain(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    @Test
    fun savesBitmapAsNewMediaStoreImageWithTheOriginalsExif() = runBlocking {
        val original = addPhoto("original.jpg", bitmap(8, 6, Color.RED), CompressFormat.JPEG, mapOf(ExifInterface.TAG_MAKE to "TestCam"))
        // The original's metadata is passed as the overlay, so the saved copy must carry the
        // original's Make tag while its pixels come from the blue bitmap.
        val overlay = MetadataWriter.read(resolver, original, ErrorLogger).valueOrNull()
        val request = ImageStorage.instance.buildImageFile("flipped", "Flipper", bitmap(8, 6, Color.BLUE), ImageFormat.fromMimeType("image/jpeg"), 100, overlay)
        // storeImage's result is untyped, hence the casts first to Outcome and then to Uri.
        val saved = (ImageStorage.instance.storeImage(resolver, request) as Outcome<*>).valueOrNull() as Uri
        assertEquals("flipped.jpg", row(saved, MediaColumns.DISPLAY_NAME))
        assertEquals("image/jpeg", row(saved, MediaColumns.MIME_TYPE))
        assertEquals("Pictures/Flipper", row(saved, MediaColumns.RELATIVE_PATH))
        assertEquals("0", row(saved, MediaColumns.IS_PENDING))
        // JPEG shifts colours slightly, so blue is checked as above 200 and red as below 50 rather
        // than compared exactly.
        assertTrue(Color.blue(pixel(saved)) > 200 && Color.red(pixel(saved)) < 50)
        assertEquals("TestCam", exif(saved, ExifInterface.TAG_MAKE))
    }

    @Test
    fun belowQSavesAUniqueFileInThePublicFolderAndRegistersIt() = runBlocking {
        // Forcing SDK_INT to P sends save down its pre-Q path. The finally block sets
        // VANILLA_ICE_CREAM back so later tests take the newer path.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            val request = createRequest("flipped", "Flipper", bitmap(4, 3, Color.GREEN), ImageFormat.fromMimeType("image/png"), 100, null)
            val first = save(resolver, request).valueOrNull() as Uri
            // The same request saved twice must not reuse the file: the second path ends with
            // _flipped.png while the first is exactly flipped.png.
            val second = save(resolver, request).valueOrNull() as Uri
            val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Flipper")
            assertEquals(File(folder, "flipped.png").path, row(first, MediaColumns.DATA))
            assertTrue(row(second, MediaColumns.DATA)!!.endsWith("_flipped.png"))
            // PNG is lossless, so here the pixel is compared exactly with GREEN.
            assertEquals(Color.GREEN, pixel(first))
            // DATE_ADDED must be in seconds. A millisecond value would exceed currentTimeMillis /
            // 1000 and fail this check.
            assertTrue(row(first, MediaColumns.DATE_ADDED)!!.toLong() <= System.currentTimeMillis() / 1000)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)
        }
    }

    @Test
    fun failedWriteRemovesThePendingRow() = runBlocking {
        // Its display name starts with unwritable, so FakeMediaStore.openFile refuses the write
        // after save has inserted the row.
        val request = createRequest("unwritable", "Flipper", bitmap(2, 2, Color.RED), ImageFormat.fromMimeType("image/png"), 100, null)
        assertTrue(save(resolver, request) is Outcome.Error)
        // An empty collection shows that the failed save removed the row it had inserted.
        assertEquals(0, context.contentResolver.query(images, null, null, null, null)!!.use { it.count })
    }

    @Test
    fun requestTakesItsFormatsExtensionAndASafeName() {
        // The colon is expected to turn into an underscore, and the webp mime type picks the .webp
        // extension.
        val request = createRequest("my:photo", "Flipper", bitmap(1, 1, Color.RED), ImageFormat.fromMimeType("image/webp"), 90, null)
        assertEquals("my_photo.webp", request.fileName())
        assertEquals("image/webp", request.values.getAsString(MediaColumns.MIME_TYPE))
    }

    @Test
    fun mapperReadsNameSizeDateAndDimensionsWithRotatedExifSwapped() = runBlocking {
        // With ORIENTATION_ROTATE_90 the stored 40x20 image is shown turned, so the expected
        // MediaSize has its two sides swapped.
        val rotated = mapOf(ExifInterface.TAG_ORIENTATION to ExifInterface.ORIENTATION_ROTATE_90.toString())
        val uri = addPhoto("wide.jpg", bitmap(40, 20, Color.RED), CompressFormat.JPEG, rotated, date = 1_500_000_000)
        val image = mapMedia(context, uri).valueOrNull() as MediaFile.Image
        assertEquals("wide.jpg", image.name)
        // The expected size is the SIZE column that addPhoto filled from the temp file's length.
        assertEquals(row(uri, MediaColumns.SIZE)!!.toLong(), image.size!!.bytes)
        // The stored 1_500_000_000 seconds must come back as 1_500_000_000_000 milliseconds.
        assertEquals(Date(1_500_000_000_000), image.date)
        assertEquals(MediaSize(20, 40), image.dimensions)
        assertSame(ImageFormat.JpgFormat.instance, image.format)
    }

    @Test
    fun resultRowsAreCountedDeletedAndDropOutWhenTheirFileVanishes() {
        val kept = addPhoto("a.jpg", bitmap(2, 2, Color.RED), CompressFormat.JPEG)
        val deleted = addPhoto("b.jpg", bitmap(2, 2, Color.RED), CompressFormat.JPEG)
        // No row has id 999, so this Uri names media that is not in the store.
        val missing = ContentUris.withAppendedId(images, 999)
        val source = MediaFile.Pdf(Uri.parse("content://media/external/file/1"), "source.pdf", null, null, null)
        val vm = MediaDeleteViewModel.viewModelInitializer.create(MediaDeleteViewModel::class.java, extras)
        // Two Ok results and one Error must be counted as OperationResultCount(2, 1).
        vm.applyProcessedResults(listOf(kept, deleted).map { MediaDefinitionResult(listOf(source), Outcome.Ok(it)) } +
            MediaDefinitionResult(listOf(source), Outcome.Error("failed")))
        assertEquals(OperationResultCount(2, 1), vm.resultCounts.liveData.value)

        val progress = mutableListOf<DeleteProgress>()
        vm.progress.liveData.observeForever { progress += it }
        // The first row's media exists and is deleted. The second has no row, so it must report
        // Failed while the run still reaches Finished.
        vm.deleteMediaItems(listOf(MediaRow.Single(source, deleted), MediaRow.Single(source, missing)))
        awaitMain { progress.last() == DeleteProgress.Finished }
        // After the run only kept stays listed, because deleted was removed from the store and the
        // list.
        assertEquals(listOf(kept), vm.mediaItems.liveData.value!!.map { it.uri })
        assertNull(row(deleted, MediaColumns.DISPLAY_NAME))
        assertTrue(progress.any { it is DeleteProgress.Failed })
        // deleteUri must report a Uri without a row as an Error.
        assertTrue(runBlocking { deleteUri(resolver, missing) } is Outcome.Error)

        // kept is deleted behind the view model's back, so removeMissingMedia must drop it and set
        // emptyTrigger to true.
        context.contentResolver.delete(kept, null, null)
        vm.removeMissingMedia()
        awaitMain { vm.emptyTrigger.liveData.value == true }
    }

    @Test
    fun overwritePutsTheNewBytesOverTheOriginalKeepingNameDateAndExif() {
        // The original is a red JPEG dated 1_500_000_000 with a Make tag, and the copy is a blue
        // PNG. The second item names a row that does not exist, so exactly one of the two
        // overwrites succeeds.
        val original = addPhoto("original.jpg", bitmap(6, 4, Color.RED), CompressFormat.JPEG, mapOf(ExifInterface.TAG_MAKE to "TestCam"), date = 1_500_000_000)
        val copy = addPhoto("original_flipped.png", bitmap(6, 4, Color.BLUE), CompressFormat.PNG)
        val items = listOf(OverwriteItem(copy, original), OverwriteItem(ContentUris.withAppendedId(images, 999), original))
        val vm = OverwriteViewModel.initializerFactory.create(OverwriteViewModel::class.java, extras)
        val progress = mutableListOf<OverwriteProgress>()
        vm.progressState.liveData.observeForever { progress += it }
        vm.overwriteAll(items)
        awaitMain { vm.resultsState.liveData.value != null }
        val results = vm.resultsState.liveData.value!!
        assertEquals(listOf(ItemResult(items[0], true), ItemResult(items[1], false)), results)
        // Progress(1, 2) must have been reported along the way, and Idle must be the last state.
        assertTrue(OverwriteProgress.Progress(1, 2) in progress && progress.last() == OverwriteProgress.Idle)

        // The original keeps its row and date but takes the copy's format: its name changes to
        // .png and its mime type to image/png. The copy's own row is removed.
        assertEquals("original.png", row(original, MediaColumns.DISPLAY_NAME))
        assertEquals("image/png", row(original, MediaColumns.MIME_TYPE))
        assertEquals("1500000000", row(original, MediaColumns.DATE_MODIFIED))
        assertNull(row(copy, MediaColumns.DISPLAY_NAME))
        assertEquals(Color.BLUE, pixel(original))
        // The Make tag still reads TestCam, so the EXIF of the old bytes is carried into the new
        // PNG.
        assertEquals("TestCam", exif(original, ExifInterface.TAG_MAKE))

        // The results screen's row now shows the original.
        val rows = MediaDeleteViewModel.viewModelInitializer.create(MediaDeleteViewModel::class.java, extras)
        // mediaItems is set directly to one row that points at the copy. applyOverwriteResults
        // must replace it with a Processed row for the original with success true.
        rows.mediaItems.value = listOf(MediaRow.Single(MediaFile.Pdf(original, "original.jpg", null, null, null), copy))
        rows.applyOverwriteResults(results)
        assertEquals(listOf(MediaRow.Processed(original, true)), rows.mediaItems.value)
    }

    @Test
    fun documentsUriResolvesToItsMediaStoreUri() = runBlocking {
        val id = ContentUris.parseId(addPhoto("doc.jpg", bitmap(2, 2, Color.RED), CompressFormat.JPEG))
        // The document id image:<id> is percent-encoded as image%3A. It must resolve back to the
        // images collection Uri with the same id.
        val document = Uri.parse("content://com.android.providers.media.documents/document/image%3A$id")
        assertEquals(ContentUris.withAppendedId(images, id), resolvePrimaryUri(resolver, document))
    }
}
