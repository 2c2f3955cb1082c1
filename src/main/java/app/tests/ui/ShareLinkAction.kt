/*
 * Builds a share URL for one messaging service and hands it to the UrlOpener when invoked, so an
 * instance can serve directly as a click handler.
 */
package app.tests.ui

import app.audio.UrlOpener
import app.net.encodeUrl

/** Opens the WhatsApp (platform 0) or Telegram (any other platform) share link. */
internal class ShareLinkAction(
    private val onLink: UrlOpener,
    private val shareUrl: String,
    private val text: String,
    private val platform: Int,
) : () -> Unit {
    override fun invoke() {
        when (platform) {
            // WhatsApp gets one text parameter, so text and link are joined by a newline before
            // encoding; Telegram receives them as separate url and text parameters.
            0 -> onLink.openUrl("https://wa.me/?text=" + encodeUrl(text + "\n" + shareUrl, false))
            else -> onLink.openUrl("https://t.me/share/url?url=" + encodeUrl(shareUrl, false) + "&text=" + encodeUrl(text, false))
        }
    }
}
