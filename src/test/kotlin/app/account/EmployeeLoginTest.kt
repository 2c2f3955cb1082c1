/*
 * Drives the login screen and then the password-change screen inside one composition, which
 * switches between them on the loggedIn state that the login callback sets. Both tests first log
 * in with the backend's employee credentials and check that login reports
 * AccountDestination.CHANGE_PASSWORD. One test then expects PANEL and a cleared mustChangePassword
 * flag on the backend's user. The other expects the minimum-length message and the stored password
 * left as it was.
 */
package app.account

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.resources.Res
import app.resources.auth_change_password_submit
import app.resources.auth_employee_login_submit
import app.resources.auth_password_min_length
import app.settings.ui.SettingsScreens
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
import stub.server.BackendState
import testing.StandInApp

/** Jobs 4 and 5: the employee logs in, must change the password, and then goes home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmployeeLoginTest {
    private val app = StandInApp()
    private val compose = createComposeRule()

    /**
     * The app rule is outermost, so it is set up before the compose rule and torn down after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    /**
     * This is Compose state, so setting it from the login callback recomposes the content into the
     * change-password screen. The changed field is only read by the test, so a plain var does.
     */
    private var loggedIn by mutableStateOf<Any?>(null)
    private var changed: Any? = null

    /** Until [done]: the view models' main thread and the composition both run. */
    private fun settle(done: () -> Boolean) = app.waitFor { compose.waitForIdle(); done() }

    /**
     * getString is a suspend call; blocking on it gives the label text the buttons and messages
     * are looked up by.
     */
    private fun text(res: StringResource) = runBlocking { getString(res) }

    /**
     * Each value goes to the text field at the same index among all editable nodes, so values must
     * come in screen order, for example username before password.
     */
    private fun fill(vararg values: String) =
        values.forEachIndexed { index, value -> compose.onAllNodes(hasSetTextAction())[index].performTextInput(value) }

    /** Logs the employee in on the login screen, which then hands over to the password change. */
    private fun logIn() {
        compose.setContent {
            if (loggedIn == null) AuthScreens.LoginScreen({}, {}, { loggedIn = it })
            else SettingsScreens.ChangePasswordScreen({}, {}, { changed = it })
        }
        fill(BackendState.EMPLOYEE_USERNAME, BackendState.EMPLOYEE_PASSWORD)
        compose.onNodeWithText(text(Res.string.auth_employee_login_submit)).performClick()
        // The login finishes asynchronously, so the test waits for the callback before checking
        // where it led.
        settle { loggedIn != null }
        assertEquals(AccountDestination.CHANGE_PASSWORD, loggedIn)
    }

    @Test
    fun theEmployeeChangesTheForcedPasswordAndGoesHome() {
        logIn()
        // Current password first, then the new one twice, matching the three fields in order.
        fill(BackendState.EMPLOYEE_PASSWORD, "new-pass-123", "new-pass-123")
        compose.onNodeWithText(text(Res.string.auth_change_password_submit)).performClick()
        settle { changed != null }
        assertEquals(AccountDestination.PANEL, changed)
        assertEquals(false, app.backend.state.userByUsername(BackendState.EMPLOYEE_USERNAME)!!.mustChangePassword)
    }

    @Test
    fun aNewPasswordTheRulesRefuseIsRefused() {
        logIn()
        fill(BackendState.EMPLOYEE_PASSWORD, "short", "short")
        compose.onNodeWithText(text(Res.string.auth_change_password_submit)).performClick()
        // Checked right after the click with no settle, and the backend's password is then still
        // the original.
        compose.onNodeWithText(text(Res.string.auth_password_min_length)).assertExists()
        assertEquals(null, changed)
        assertEquals(BackendState.EMPLOYEE_PASSWORD, app.backend.state.userByUsername(BackendState.EMPLOYEE_USERNAME)!!.password)
    }
}
