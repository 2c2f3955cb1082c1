/*
 * Copies plain text, with no label, to the system clipboard, returning false instead of throwing
 * when the lookup or the copy fails.
 */
package app.audio

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

internal class ClipboardHelper(private val context: Context) {
    fun copyToClipboard(text: String): Boolean {
        return runCatching {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText(null, text))
        }.isSuccess
    }
}
