/*
 * Before each test, signs the phone in and gives its backend user the first name "Sara". The tests
 * then work the FilterViewModel and the AccountDeletionViewModel from app.koin, waiting on their
 * state flows with awaitState rather than composing screens. They cover four cases: an edited name
 * seen through the profile's session user, logout clearing the user and the stored token, deletion
 * by code after which sendOtp reports no name for the number, and a wrong deletion code that keeps
 * the account.
 */
package app.account.delete

import android.app.Application
import app.auth2.Success
import app.auth2.TokenRefresher
import app.auth3.AuthRepository2
import app.auth3.Phone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.awaitState
import testing.signIn

/** Jobs 7 to 9 through the profile's and the account screen's view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountTest {
    private val phone = "09121234567"

    /**
     * The only rule here; no compose rule is needed because no screen is composed.
     */
    @get:Rule
    val app = StandInApp()

    @Before
    fun signedIn() {
        app.signIn(phone)
        app.backend.state.userByContact(phone, null)!!.firstName = "Sara"
    }

    private fun profile() = app.koin.get<FilterViewModel>()
    private fun account() = app.koin.get<AccountDeletionViewModel>()
    private fun storedToken() = app.koin.get<TokenRefresher>().session.store.tokenStorage.getString("accessToken", null)

    /** Asks for the deletion code and returns the screen's view model waiting for it. */
    private fun askForCode(): AccountDeletionViewModel {
        val account = account()
        // Start, then confirm; the wait below keeps the code from being read from the backend
        // before it has been issued.
        account.startAccountDeletion()
        account.confirmAccountDeletion()
        awaitState(account.state) { it.deleteStep == DeletionStep.AwaitingCode }
        return account
    }

    @Test
    fun theEditedNameShowsWhenTheProfileIsOpenedAgain() {
        awaitState(profile().session.user) { it?.firstName == "Sara" }
        val account = account()
        account.onNameChange("Sara K")
        account.save()
        awaitState(account.state) { it.saved }
        awaitState(profile().session.user) { it?.firstName == "Sara K" }
    }

    @Test
    fun logOutEndsTheSession() {
        val profile = profile()
        awaitState(profile.session.user) { it != null }
        profile.logout()
        awaitState(profile.session.user) { it == null }
        assertNull(storedToken())
    }

    @Test
    fun theCodeDeletesTheAccountAndTheNumberMustRegisterAgain() {
        val account = askForCode()
        account.onDeleteCodeChange(app.backend.lastOtp(phone)!!)
        account.submitAccountDeletion()
        awaitState(account.monitor.user) { it == null }
        assertNull(storedToken())
        // A failed call is not a Success, so the cast throws and fails the test.
        val again = runBlocking { app.koin.get<AuthRepository2>().sendOtp(Phone(phone)) }
        assertEquals(true, (again as Success).data.isNameNull)
    }

    @Test
    fun aWrongDeletionCodeKeepsTheAccount() {
        val account = askForCode()
        val good = app.backend.lastOtp(phone)!!
        account.onDeleteCodeChange(if (good == "000000") "111111" else "000000")
        account.submitAccountDeletion()
        // A wrong code returns the step to AwaitingCode with the typed code cleared.
        awaitState(account.state) { it.deleteStep == DeletionStep.AwaitingCode && it.deleteCode.isEmpty() }
        // The safe call turns a deleted user into null, which fails the comparison.
        assertEquals("Sara", app.backend.state.userByContact(phone, null)?.firstName)
    }
}
