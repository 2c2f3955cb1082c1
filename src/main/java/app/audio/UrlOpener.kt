/*
 * Opens only http and https URLs, first in a Custom Tab and, if that launch throws, through a
 * plain ACTION_VIEW intent; URLs that fail to parse or use other schemes are dropped silently.
 */
package app.audio

import androidx.browser.customtabs.CustomTabsIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

internal class UrlOpener(private val context: Context) {
    fun openUrl(url: String) {
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return
        // Lowercasing accepts a scheme such as "HTTPS", and a URL with no scheme gives null and is
        // rejected.
        val scheme = uri.scheme?.lowercase()
        if (scheme != "http" && scheme != "https") return

        val openedInCustomTab = runCatching {
            val customIntentBuilder = CustomTabsIntent.Builder()
            with(customIntentBuilder.build().intent) {
                putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
            }
            val customIntent = customIntentBuilder.build()
            val intent = customIntent.intent
            with(intent) {
                // NEW_TASK lets startActivity work from a non-activity Context such as the
                // application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = uri
            }
            context.startActivity(intent, customIntent.startAnimationBundle)
        }.isSuccess

        // The fallback runs only when the Custom Tab launch threw; its own failure is ignored.
        if (openedInCustomTab) return

        runCatching {
            val browserIntent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(browserIntent)
        }.getOrNull()
    }
}
