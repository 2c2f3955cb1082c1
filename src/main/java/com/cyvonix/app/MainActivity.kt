/*
 * Hosts the Compose UI and registers itself with PermissionRequester and Encoder while alive. Two
 * permission launchers become awaitable results through CompletableDeferred fields. Deep links
 * from the launch intent and from later intents are resolved into SharedStateHolder.cachedState.
 */
package com.cyvonix.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import app.audio.PermissionRequester
import app.encoding.Encoder
import app.navigation.graph.DeepLinkResolver
import app.navigation.graph.SharedStateHolder
import kotlinx.coroutines.CompletableDeferred

class MainActivity : ComponentActivity() {
    /**
     * Set by whoever awaits a permission; the launcher callback completes it, and nothing happens while
     * it is null.
     */
    var primaryState: CompletableDeferred<Boolean>? = null
    /**
     * Plays the same role as primaryState for secondResultLauncher.
     */
    var secondaryState: CompletableDeferred<Boolean>? = null

    /**
     * Registered as field initializers, before the activity starts, which
     * registerForActivityResult requires.
     */
    val firstResultLauncher = registerForActivityResult(
        contract = RequestPermission()
    ) { result ->
        primaryState?.complete(result)
    }

    val secondResultLauncher = registerForActivityResult(
        contract = RequestPermission()
    ) { result ->
        secondaryState?.complete(result)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        PermissionRequester.activity = this
        Encoder.currentActivity = this
        intent?.let(::handleIntent)
        setContent { App() }
    }

    override fun onDestroy() {
        // Identity checks keep a newer instance, which already replaced these references, from
        // being cleared when an older one is destroyed.
        if (PermissionRequester.activity === this) {
            PermissionRequester.activity = null
        }
        if (Encoder.currentActivity === this) {
            Encoder.currentActivity = null
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent see this one.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val url = findDeepLinkUrl(intent) ?: return
        SharedStateHolder.cachedState.value = DeepLinkResolver.resolve(url)
    }

    /**
     * With no data URI, a blank link extra and redirect_url set to x, findDeepLinkUrl returns x. A
     * non-null data string is returned even if it is blank.
     */
    companion object {
        // Uses the intent's data URI, else the first non-blank link extra
        fun findDeepLinkUrl(intent: Intent): String? =
            intent.dataString ?: arrayOf("url", "link", "redirect_url", "click_action")
                .asSequence()
                .map { key -> intent.getStringExtra(key) }
                .firstOrNull { value -> !value.isNullOrBlank() }
    }
}
