package testing

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The app's screen as a user meets it: what it shows, and a finger that taps a text, types into a field
 * and goes back. Network answers come on other threads, so [settle] waits until the screen stops
 * changing.
 */
class AppScreen(private val rule: ComposeTestRule, private val activity: ActivityScenario<out ComponentActivity>) {

    /** The texts on the screen, top window last; a field shows as [its text]. */
    fun texts(): List<String> =
        rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(atLeastOneRootRequired = false)
            .flatMap { collect(it) }

    private fun collect(node: SemanticsNode): List<String> = buildList {
        val field = node.config.getOrNull(SemanticsProperties.EditableText)
        if (field != null) add("[${field.text}]")
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (field == null) add(it.text) }
        node.children.forEach { addAll(collect(it)) }
    }

    /** Waits until the texts stay the same for a moment, or [timeoutMs] passed. */
    fun settle(timeoutMs: Long = 15_000) {
        val end = System.currentTimeMillis() + timeoutMs
        var last = emptyList<String>()
        var same = 0
        while (same < 4 && System.currentTimeMillis() < end) {
            rule.waitForIdle()
            Thread.sleep(100)
            val now = texts()
            same = if (now == last) same + 1 else 0
            last = now
        }
    }

    /** Waits until [text] shows, or [timeoutMs] passed; true when it shows. */
    fun waitFor(text: String, timeoutMs: Long = 15_000): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            rule.waitForIdle()
            if (texts().any { it.contains(text) }) return true
            Thread.sleep(100)
        }
        return false
    }

    /** Lets the app run for [ms]: real time for the network, the main looper's clock for its timers. */
    fun pause(ms: Long) {
        Thread.sleep(ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    fun tap(text: String) {
        rule.onAllNodes(hasText(text) or hasContentDescription(text), useUnmergedTree = true).onFirst().also { runCatching { it.performScrollTo() } }.performClick()
    }

    /** Scrolls the first list until [text] shows (a long list composes only what shows). */
    fun scrollTo(text: String) {
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text))
    }

    /** Types [text] into the field labelled [field], or into the last field (an open dialog's) when [field] is null. */
    fun type(field: String?, text: String) {
        val matcher = if (field == null) hasSetTextAction() else hasSetTextAction() and hasText(field, substring = true)
        rule.onAllNodes(matcher).let { if (field == null) it.onLast() else it.onFirst() }.performTextReplacement(text)
    }

    fun back() {
        activity.onActivity { it.onBackPressedDispatcher.onBackPressed() }
    }

    /** Opens [url] in the running app, as a tapped link or a payment's return does. */
    fun open(url: String) {
        activity.onActivity {
            // The running activity gets the link as its new intent, as the system hands it one; its
            // first intent is put back after, since ActivityScenario knows the activity by that intent.
            val first = it.intent
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            it.intent = first
        }
    }

    /**
     * The system's permission dialog answered "allow": [permission] is granted, and the app's request for it, if one
     * waits, gets the answer.
     */
    fun grant(permission: String) {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(permission)
        activity.onActivity {
            val asked = shadowOf(it).lastRequestedPermission ?: return@onActivity
            if (permission !in asked.requestedPermissions) return@onActivity
            val results = asked.requestedPermissions.map { p ->
                if (it.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            }
            it.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results.toIntArray())
        }
    }

    /** Saves the top window as a PNG image. */
    fun shot(file: File) {
        val image = rule.onAllNodes(isRoot()).onLast().captureToImage().asAndroidBitmap()
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
