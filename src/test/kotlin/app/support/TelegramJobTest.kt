/*
 * Drives TelegramScreen through connect, reminder settings and disconnect, and checks each step in
 * the bots map that SupportDesk keeps for the backend. createAndroidComposeRule gives access to
 * the activity scenario. The test moves that scenario through lifecycle states so the screen reads
 * the connection again after the link opens. waitForText gives up after ten seconds.
 */
package app.support

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.test.core.app.ApplicationProvider
import app.session.TelegramScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.SupportDesk
import testing.StandInApp
import testing.signIn

/** Job 44 against the stand-in: the bot link, daily reminders at a fixed time, and the disconnect. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelegramJobTest {
    private val app = StandInApp()
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(app).around(compose)

    @Before
    fun signIn() = app.signIn()

    /**
     * The helper waits until some node carries the text. waitUntil throws when the ten seconds run
     * out.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theBotLinkOpensThenDailyRemindersAtATimeAndDisconnect() {
        compose.setContent { TelegramScreen(onBack = {}) }
        waitForText("Telegram connect")
        compose.onNodeWithText("Telegram connect").performClick()
        val shadowApp = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // The link opens after the click is handled, so the test waits for the started activity
        // before taking it.
        app.waitFor { shadowApp.peekNextStartedActivity() != null }
        val opened = shadowApp.nextStartedActivity
        assertTrue(opened.dataString!!.startsWith("https://t.me/"))

        // Back from the messenger, the screen reads the connection again.
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        // The disconnect button appears once the connection is read as made.
        waitForText("Telegram disconnect")
        // onNode expects exactly one match, so the screen must have a single toggleable node, the
        // daily reminder switch.
        compose.onNode(isToggleable()).performClick()
        // The same rule holds here: the time field is the only node that accepts text.
        compose.onNode(hasSetTextAction()).performTextReplacement("21:30")
        compose.onNodeWithText("Telegram save time").performClick()
        val bots = SupportDesk.of(app.backend.state).bots
        // The save reaches the backend in the background, so the test waits for the stored time.
        app.waitFor { bots.values.single().fixedTime == "21:30" }
        assertTrue(bots.values.single().dailyEnabled)

        compose.onNodeWithText("Telegram disconnect").performClick()
        // Disconnecting removes the bot's entry, which leaves the map empty.
        app.waitFor { bots.isEmpty() }
        // After the disconnect, the screen offers connecting again.
        waitForText("Telegram connect")
    }
}
