package app.audio

import android.content.Context
import android.content.Intent

/** Hands a text and its link to the system share sheet. */
class ShareLauncher(private val context: Context) {
    fun share(text: String, url: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, if (text.isBlank()) url else text + "\n" + url)
        // NEW_TASK is required because the context may not be an Activity.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
