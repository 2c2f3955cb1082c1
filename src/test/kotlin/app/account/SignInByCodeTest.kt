/*
 * Composes the login form for a contact type and, once its callback hands over OtpArgs, the code
 * screen for those args. sendCode types the contact, continues, and waits for the args. The tests
 * read the code the backend issued for that contact with lastOtp and type it. A new user's sign-in
 * is then checked three ways: the callback's value, a stored access token, and the args showing
 * the contact as typed. A wrong code is detected through the first Toast event. An empty number
 * never adds an "OTP for" line to the backend's log.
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
import app.auth2.TokenRefresher
import app.flow.FlowHolder
import app.flow.Toast
import app.resources.Res
import app.resources.auth_continue
import app.resources.phone_invalid
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp

/** Jobs 2 and 3: the phone or e-mail form sends a code, and the code the stand-in printed signs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInByCodeTest {
    private val app = StandInApp()
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    /**
     * sent is Compose state, so setting it swaps the form for the code screen; signedIn is only
     * read by the test.
     */
    private var sent by mutableStateOf<OtpArgs?>(null)
    private var signedIn: Any? = null

    /** Until [done]: the view models' main thread and the composition both run. */
    private fun settle(done: () -> Boolean) = app.waitFor { compose.waitForIdle(); done() }

    private fun text(res: StringResource) = runBlocking { getString(res) }

    /** The form of [type], then, once a code is sent, the code screen for it. */
    private fun show(type: ContactType) = compose.setContent {
        // Read once into a local so that the null check and the smart cast hold for the rest of
        // this composition.
        val args = sent
        if (args == null) showLoginForm(type, { sent = it }, {}, {}, {})
        else AuthScreens.AuthVerifyScreen(args, { signedIn = it }, {}, {})
    }

    private fun sendCode(type: ContactType, contact: String): OtpArgs {
        show(type)
        compose.onNode(hasSetTextAction()).performTextInput(contact)
        compose.onNodeWithText(text(Res.string.auth_continue)).performClick()
        settle { sent != null }
        return sent!!
    }

    /**
     * No button is tapped after typing: the tests rely on the typed code alone to start the check.
     */
    private fun typeCode(code: String) = compose.onNode(hasSetTextAction()).performTextInput(code)

    private fun assertSignedInAsNewUser(contact: String) {
        settle { signedIn != null }
        // A first sign-in: the account has no name yet, so the name form comes next.
        assertEquals(true, signedIn)
        // A token stored under "accessToken" shows that the session was saved.
        assertNotNull(app.koin.get<TokenRefresher>().session.store.tokenStorage.getString("accessToken", null))
        assertEquals(contact, sent!!.display)
    }

    @Test
    fun thePrintedCodeSignsInByPhone() {
        sendCode(ContactType.PHONE, "09121234567")
        typeCode(app.backend.lastOtp("09121234567")!!)
        assertSignedInAsNewUser("09121234567")
    }

    @Test
    fun thePrintedCodeSignsInByEmail() {
        sendCode(ContactType.EMAIL, "sara@example.com")
        typeCode(app.backend.lastOtp("sara@example.com")!!)
        assertSignedInAsNewUser("sara@example.com")
    }

    @Test
    fun aWrongCodeShowsTheErrorAndStaysOnTheCodeScreen() {
        // Started undispatched, the collector subscribes before sendCode runs, so a Toast emitted
        // later is not missed. Events that are not a Toast are skipped.
        val toast = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) {
            app.koin.get<FlowHolder>().events.first { it is Toast }
        }
        sendCode(ContactType.PHONE, "09121234567")
        val good = app.backend.lastOtp("09121234567")!!
        // Any code other than the issued one: "111111" when the issued code is "000000", otherwise
        // "000000".
        typeCode(if (good == "000000") "111111" else "000000")
        settle { toast.isCompleted }
        // The deferred has already completed, so await returns at once.
        assertEquals(true, (runBlocking { toast.await() } as Toast).isError)
        assertNull(signedIn)
        // Still the code screen: the good code still signs in.
        typeCode(good)
        // This settle only ends if the good code still signs in, which the code screen alone
        // allows.
        settle { signedIn != null }
    }

    @Test
    fun anEmptyNumberIsRefusedByTheForm() {
        show(ContactType.PHONE)
        compose.onNodeWithText(text(Res.string.auth_continue)).performClick()
        compose.onNodeWithText(text(Res.string.phone_invalid)).assertExists()
        assertNull(sent)
        // Each issued code shows in the log as a line starting "OTP for", so finding none means no
        // code was sent.
        assertEquals(null, app.backend.logLines().firstOrNull { it.startsWith("OTP for") })
    }
}
