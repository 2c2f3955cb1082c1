package app.update

import android.app.Application
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cyvonix.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.APP_ID
import stub.server.releaseSetting
import testing.AppScreen
import testing.StartedApp
import updategate.UpdateControllerHolder

/**
 * The update gate through the app's start: a newer optional release is offered over the sign-in, "later" dismisses
 * it and keeps it away at the next start; a mandatory one hides the app and its button opens the release's link.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateGateTest : StartedApp() {
    private val link = "https://downloads.example/cyvonix-2.apk"

    private fun publish(mode: String) = backend.setUpdate(APP_ID, checkNotNull(releaseSetting("$mode:2:$link")))

    private fun checks() = backend.logLines().count { it.startsWith("update check: $APP_ID at version 1") }

    /** Starts the app as a new process would (its gate anew, its preferences kept). */
    private fun start(block: (AppScreen) -> Unit) {
        UpdateControllerHolder.controller = null
        ActivityScenario.launch(MainActivity::class.java).use { block(AppScreen(compose, it)) }
    }

    @Test
    fun laterSnoozesAnOptionalReleaseUntilTheNextStart() {
        publish("optional")
        start { screen ->
            assertTrue(screen.waitFor("Later"))
            assertTrue(screen.texts().any { it.contains("Continue") })
            screen.tap("Later")
            screen.settle()
            assertFalse(screen.texts().any { it.contains("Later") })
        }
        start { screen ->
            assertTrue(screen.waitFor("Continue"))
            repeat(100) { if (checks() < 2) screen.pause(100) }
            assertEquals(2, checks())
            screen.settle()
            assertFalse(screen.texts().any { it.contains("Later") })
        }
    }

    @Test
    fun aMandatoryReleaseCannotBePassedAndOpensItsLink() {
        publish("mandatory")
        start { screen ->
            assertTrue(screen.waitFor("Update"))
            screen.settle()
            val texts = screen.texts()
            assertFalse(texts.toString(), texts.any { it.contains("Later") || it.contains("Continue") })
            screen.tap("Update")
            val opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
            assertEquals(link, opened.data.toString())
        }
    }
}
