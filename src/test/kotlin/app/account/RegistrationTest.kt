/*
 * Signs a phone number in, then composes the sign-up form on its own. One test types a name and
 * waits for the form's callback to report AccountDestination.PANEL, then reads the saved first
 * name from the backend's user record. The other submits the form empty and expects the
 * required-name message, with the user's firstName still null.
 */
package app.account

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.resources.Res
import app.resources.auth_name_required
import app.resources.auth_register_submit
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.signIn

/** Job 6: after the first sign-in the first name is asked for, and saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationTest {
    private val app = StandInApp()
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    /**
     * Set to true only when the callback's destination is PANEL; any other destination leaves it
     * false, so settle keeps waiting.
     */
    private var done = false

    /** Until [done]: the view models' main thread and the composition both run. */
    private fun settle(done: () -> Boolean) = app.waitFor { compose.waitForIdle(); done() }

    private fun text(res: StringResource) = runBlocking { getString(res) }

    private val phone = "09121234567"

    /** The name form, after a first sign-in by code. */
    private fun show() {
        app.signIn(phone)
        compose.setContent { AuthScreens.SignUpScreen({}, {}, { done = it == AccountDestination.PANEL }) }
    }

    @Test
    fun theFirstNameIsSaved() {
        show()
        // onNode needs exactly one editable node, so the test fails if the form shows more than
        // one text field.
        compose.onNode(hasSetTextAction()).performTextInput("Sara")
        compose.onNodeWithText(text(Res.string.auth_register_submit)).performClick()
        settle { done }
        assertEquals("Sara", app.backend.state.userByContact(phone, null)!!.firstName)
    }

    @Test
    fun anEmptyNameIsRefusedByTheForm() {
        show()
        compose.onNodeWithText(text(Res.string.auth_register_submit)).performClick()
        compose.onNodeWithText(text(Res.string.auth_name_required)).assertExists()
        // The first sign-in leaves firstName null, and the refused submit must not change that.
        assertEquals(null, app.backend.state.userByContact(phone, null)!!.firstName)
    }
}
