/*
 * Gives back the shared Uris in order, or an empty list when the intent carries none.
 */
package events

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat

/**
 * The content Uris an intent carries: its ClipData (how the picker and the system share sheet pass them), else
 * EXTRA_STREAM (ACTION_SEND's single Uri, ACTION_SEND_MULTIPLE's list), else its data.
 */
fun getUrisFromIntent(intent: Intent): List<Uri> {
    val clip = intent.clipData
    // Clip items without a Uri, such as plain text, are dropped. ClipData wins even when
    // EXTRA_STREAM is also set.
    if (clip != null && clip.itemCount > 0) return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
    if (intent.action == Intent.ACTION_SEND_MULTIPLE) {
        return IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java).orEmpty()
    }
    return listOfNotNull(IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java) ?: intent.data)
}
