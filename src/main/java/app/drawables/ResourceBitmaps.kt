/*
 * Loads a drawable resource and returns its bitmap as a Compose ImageBitmap, through an extension
 * on the ImageBitmap companion.
 */
package app.drawables

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/**
 * The cast fails for resources that are not BitmapDrawable.
 */
fun ImageBitmap.Companion.loadBitmap(resources: Resources, resourceId: Int): ImageBitmap =
    resources.getDrawable(resourceId, null).let { drawable ->
        (drawable as BitmapDrawable)
            .let { bitmapDrawable -> bitmapDrawable.bitmap }
            .let { bitmap -> bitmap.asImageBitmap() }
    }
