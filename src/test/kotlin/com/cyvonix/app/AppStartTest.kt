package com.cyvonix.app

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppScreen
import testing.StartedApp

/** The app started as its users start it (MainActivity, CyvonixApplication) against the stand-in: the start-up rule and its links. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : StartedApp() {
    @Test
    fun aNewUserSignsInByCodeAndTheHomeGreetsThemByTheNameGiven() {
        ActivityScenario.launch(MainActivity::class.java).use {
            val screen = AppScreen(compose, it)
            assertTrue(screen.waitFor("Auth mobile subtitle"))
            screen.type(null, "09121234567")
            screen.tap("Continue..")
            compose.waitUntil(10_000) { backend.lastOtp("09121234567") != null }
            // The number takes the place of the template's placeholder.
            assertTrue(screen.waitFor("09121234567 was sent a code. Enter it below."))
            screen.type(null, backend.lastOtp("09121234567")!!)
            assertTrue(screen.waitFor("Submit."))
            screen.type(null, "Sara")
            screen.tap("Submit.")
            assertTrue(screen.waitFor("Start greeting"))
            screen.tap("Start action home. This is placeholder text.")
            // The user is loaded at the sign-in, so the name just given is in the greeting.
            assertTrue(screen.waitFor("Sara"))
        }
    }

    @Test
    fun aSignedInUserGoesToTheStartWithTheTabs() {
        signInWithName()
        ActivityScenario.launch(MainActivity::class.java).use {
            val screen = AppScreen(compose, it)
            assertTrue(screen.waitFor("Start greeting"))
            assertTrue("Tab home" in screen.texts())
            assertTrue(screen.texts().none { text -> text.startsWith("Auth mobile subtitle") })
            // The start's action opens the home tab.
            screen.tap("Start action home. This is placeholder text.")
            assertTrue(screen.waitFor("Quick action journaling"))
            // The start reports the install once, linked to the signed-in user.
            compose.waitUntil(10_000) { backend.state.installs.values.singleOrNull()?.userId != null }
        }
    }

    @Test
    fun aBotLinkOpensTheChatWithTheTestResult() {
        openLink("https://mainsite.example/panel/bot?test_result_token=result-1") { screen ->
            assertTrue(screen.waitFor("I have read your test result. Hello, I am here to listen."))
        }
    }

    @Test
    fun aPremiumTestLinkOpensTheUpgradePromptForAFreeUser() {
        openLink("https://mainsite.example/panel/tests/deep-anxiety-assessment") { screen ->
            assertTrue(screen.waitFor("Limit title test"))
            assertTrue("Upgrade action" in screen.texts())
        }
    }

    /** Starts the app signed in, with [url] as the link that opens it. */
    private fun openLink(url: String, block: (AppScreen) -> Unit) {
        signInWithName()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(Uri.parse(url))
        ActivityScenario.launch<MainActivity>(intent).use { block(AppScreen(compose, it)) }
    }
}
