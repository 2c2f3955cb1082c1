package host

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.network.BackendUrl
import com.cyvonix.app.MainActivity
import java.io.File
import org.junit.After
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stub.server.StubBackend
import testing.AndroidKeyStoreStandIn
import testing.AppScreen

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
 *     print               prints the screen's texts
 *     shot FILE.png       saves a screenshot
 *     wait SECONDS        lets the app run
 * The stand-in's log (with the sign-in codes it sends) is printed as it goes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    companion object {
        // The key store the Application's encrypted preferences need, there before the Application starts.
        @JvmStatic
        @BeforeClass
        fun keyStore() = AndroidKeyStoreStandIn.install()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val commands = System.getProperty("host.commands")
    private val backend by lazy { StubBackend.start() }

    @After
    fun stop() {
        stopKoin()
        if (commands != null) backend.stop()
    }

    @Test
    fun run() {
        assumeTrue("no -Dhost.commands=FILE given", commands != null)
        System.setProperty(BackendUrl.PROPERTY, backend.baseUrl)
        ActivityScenario.launch(MainActivity::class.java).use { activity ->
            val screen = AppScreen(compose, activity)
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

    private fun show(screen: AppScreen) {
        println("---- screen")
        screen.texts().forEach { println("  $it") }
        println("----")
    }
}
