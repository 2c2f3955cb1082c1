package host

import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import com.cyvonix.app.MainActivity
import com.cyvonix.app.core.push.CyvonixFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppScreen
import testing.Microphone
import testing.PlayServices
import testing.StartedApp

/**
 * Starts the app the way its users start it: MainActivity under Robolectric, talking to the backend
 * stand-in in the same process. Reads commands from the file the host.commands setting names and prints
 * what the screen shows after each:
 *
 *     mvn -q test -Dtest=AppHost -Dhost.commands=commands.txt
 *
 * Commands, one a line (# starts a comment):
 *     tap TEXT            taps the text (or icon description)
 *     type FIELD = TEXT   types into the field labelled FIELD; "type TEXT" types into the last field (an open dialog's)
 *     code CONTACT        types the last sign-in code the stand-in sent to CONTACT (as its log shows it)
 *     back                the back button
 *     link URL            opens a link in the running app, as a tapped link or a payment's return does
 *     link-copied         opens the link last copied to the clipboard the same way
 *     touch X Y           taps the point X, Y (pixels of a screenshot), e.g. an icon without a description
 *     scroll TEXT         scrolls the first list until TEXT shows (a long list composes only what shows)
 *     print               prints the screen's texts
 *     shot FILE.png       saves a screenshot
 *     wait SECONDS        lets the app run
 * and the system's part, which a device does:
 *     push-token TOKEN    the system hands the app a new push token (the messaging service's onNewToken)
 *     push KEY=VALUE ...  a push message with that data (title=..., body=..., link=..., channel_id=...) is delivered
 *                         to the messaging service; the notifications it posts are printed
 *     tap-notification    taps the last notification posted: the link it carries opens in the app
 *     grant PERMISSION    the system's permission dialog answered "allow" (e.g. android.permission.RECORD_AUDIO)
 * The microphone puts sound into what the app records. The stand-in's log (with the sign-in codes it sends) is
 * printed as it goes. The screen is a phone's height (Robolectric's default width, so that touch points stay).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h800dp", shadows = [PlayServices::class, Microphone::class])
class AppHost : StartedApp() {
    private val notifications get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    private val commands = System.getProperty("host.commands")

    @Test
    fun run() {
        assumeTrue("no -Dhost.commands=FILE given", commands != null)
        ActivityScenario.launch(MainActivity::class.java).use { activity ->
            val screen = AppScreen(compose, activity)
            // The app shows nothing while its update check runs (a few seconds at most): wait for its first screen.
            screen.waitFor("")
            screen.settle()
            show(screen)
            File(commands!!).readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { line ->
                println("> $line")
                val (verb, rest) = (line.split(" ", limit = 2) + "").let { it[0] to it[1].trim() }
                runCatching {
                    when (verb) {
                        "tap" -> screen.tap(rest)
                        "type" -> if ("=" in rest) {
                            screen.type(rest.substringBefore("=").trim(), rest.substringAfter("=").trim())
                        } else {
                            screen.type(null, rest)
                        }
                        "code" -> screen.type(null, checkNotNull(backend.lastOtp(rest)) { "no code sent to $rest" })
                        "back" -> screen.back()
                        "link" -> screen.open(rest)
                        "link-copied" -> screen.open(copied(activity).also { println("opening $it") })
                        "touch" -> rest.split(" ").map { it.toFloat() }.let { (x, y) ->
                            compose.onAllNodes(isRoot()).onLast().performTouchInput { click(Offset(x, y)) }
                        }
                        "scroll" -> screen.scrollTo(rest)
                        "print" -> Unit
                        "shot" -> screen.shot(File(rest)).also { println("saved ${File(rest).absolutePath}") }
                        "wait" -> screen.pause((rest.toDoubleOrNull() ?: 1.0).times(1000).toLong())
                        "push-token" -> PlayServices.issue(rest)
                        "push" -> push(rest)
                        "tap-notification" -> screen.open(checkNotNull(link(notifications.last())) { "the notification carries no link" })
                        "grant" -> screen.grant(rest)
                        else -> println("unknown command: $verb")
                    }
                }.onFailure { println("failed: ${it.message?.lineSequence()?.firstOrNull()}") }
                screen.settle()
                show(screen)
            }
        }
    }

    /** Delivers a push message with the data KEY=VALUE ... (a value runs to the next KEY=) and prints what it posts. */
    private fun push(data: String) {
        val before = notifications
        val bundle = Bundle()
        Regex("""(\S+?)=(.*?)(?=\s+\S+?=|$)""").findAll(data).forEach { bundle.putString(it.groupValues[1], it.groupValues[2].trim()) }
        Robolectric.setupService(CyvonixFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(bundle))
        (notifications - before.toSet()).forEach {
            println("notification on ${it.channelId}: ${it.extras.getString(NotificationCompat.EXTRA_TITLE)}" +
                (it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)?.let { text -> " / $text" } ?: "") +
                (link(it)?.let { url -> " (opens $url)" } ?: ""))
        }
    }

    /** The link a notification opens when tapped. */
    private fun link(notification: Notification): String? = shadowOf(notification.contentIntent).savedIntent.dataString

    /** The text last copied to the clipboard. */
    private fun copied(activity: ActivityScenario<MainActivity>): String {
        var text: CharSequence? = null
        activity.onActivity { text = (it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text }
        return checkNotNull(text) { "nothing copied" }.toString()
    }

    private fun show(screen: AppScreen) {
        println("---- screen")
        screen.texts().forEach { println("  $it") }
        println("----")
    }
}
