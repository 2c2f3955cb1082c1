package com.cyvonix.app.core.push

import androidx.test.core.app.ActivityScenario
import com.cyvonix.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppScreen
import testing.PlayServices
import testing.StartedApp

/**
 * Job 23: the push token the system hands the app before anyone signs in is sent by the home for the user who
 * signs in, and again for the next user after a log-out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServices::class])
class PushTokenTest : StartedApp() {
    private fun tokens(phone: String) = backend.state.userByContact(phone, null)?.deviceTokens?.keys.orEmpty()

    /** Signs in by code from the sign-in screen as a new user, gives a name and goes on to the home. */
    private fun AppScreen.signIn(phone: String, name: String) {
        type(null, phone)
        tap("Continue..")
        compose.waitUntil(15_000) { backend.lastOtp(phone) != null }
        type(null, backend.lastOtp(phone)!!)
        assertTrue(waitFor("Auth name label"))
        type(null, name)
        tap("Submit.")
        assertTrue(waitFor("Start action home"))
        settle()
        tap("Start action home. This is placeholder text.")
        assertTrue(waitFor("Quick action journaling"))
    }

    @Test
    fun aTokenGivenBeforeSignInIsSentForEachUserWhoSignsIn() {
        ActivityScenario.launch(MainActivity::class.java).use {
            val screen = AppScreen(compose, it)
            assertTrue(screen.waitFor("Continue.."))
            PlayServices.issue("tok-1")
            screen.signIn("09121234567", "Sara")
            compose.waitUntil(15_000) { tokens("09121234567") == setOf("tok-1") }

            screen.open("https://app.appsite.example/panel/profile")
            assertTrue(screen.waitFor("Logout"))
            screen.tap("Logout")
            assertTrue(screen.waitFor("Logout confirm"))
            screen.tap("Logout confirm")
            assertTrue(screen.waitFor("Continue.."))
            screen.signIn("09127654321", "Reza")
            compose.waitUntil(15_000) { tokens("09127654321") == setOf("tok-1") }
            assertEquals(emptySet<String>(), tokens("09121234567"))
        }
    }
}
