package host

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import com.cyvonix.app.MainActivity
import java.io.File
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppScreen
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
 * The stand-in's log (with the sign-in codes it sends) is printed as it goes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost : StartedApp() {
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
                        else -> println("unknown command: $verb")
                    }
                }.onFailure { println("failed: ${it.message?.lineSequence()?.firstOrNull()}") }
                screen.settle()
                show(screen)
            }
        }
    }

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
