package com.cyvonix.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.network.BackendUrl
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stub.server.StubBackend
import testing.AndroidKeyStoreStandIn
import testing.AppScreen
import testing.signIn

/** The app started as its users start it (MainActivity, CyvonixApplication) against the stand-in: the start-up rule and its links. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        // The key store the Application's encrypted preferences need, there before the Application starts.
        @JvmStatic
        @BeforeClass
        fun keyStore() = AndroidKeyStoreStandIn.install()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StubBackend.start().also { System.setProperty(BackendUrl.PROPERTY, it.baseUrl) }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty(BackendUrl.PROPERTY)
        backend.stop()
    }

    @Test
    fun aNewUserGoesFromTheSplashToTheSignIn() {
        ActivityScenario.launch(MainActivity::class.java).use {
            val screen = AppScreen(compose, it)
            assertTrue(screen.waitFor("Auth mobile subtitle"))
        }
    }

    @Test
    fun aSignedInUserGoesToTheStartWithTheTabs() {
        signIn(GlobalContext.get(), backend)
        // A user who gave a name (one without goes to the registration).
        checkNotNull(backend.state.userByContact("+989121234567", null)).firstName = "Sara"
        ActivityScenario.launch(MainActivity::class.java).use {
            val screen = AppScreen(compose, it)
            assertTrue(screen.waitFor("Start greeting"))
            assertTrue("Tab home" in screen.texts())
            assertTrue(screen.texts().none { text -> text.startsWith("Auth mobile subtitle") })
            // The start's action opens the home tab.
            screen.tap("Start action home. This is placeholder text.")
            assertTrue(screen.waitFor("Quick action journaling"))
        }
    }

    @Test
    fun aBotLinkOpensTheChatWithTheTestResult() {
        signIn(GlobalContext.get(), backend)
        checkNotNull(backend.state.userByContact("+989121234567", null)).firstName = "Sara"
        val link = Uri.parse("https://mainsite.example/panel/bot?test_result_token=result-1")
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(link)
        ActivityScenario.launch<MainActivity>(intent).use {
            assertTrue(AppScreen(compose, it).waitFor("I have read your test result. Hello, I am here to listen."))
        }
    }

    @Test
    fun aPremiumTestLinkOpensTheUpgradePromptForAFreeUser() {
        signIn(GlobalContext.get(), backend)
        checkNotNull(backend.state.userByContact("+989121234567", null)).firstName = "Sara"
        val link = Uri.parse("https://mainsite.example/panel/tests/deep-anxiety-assessment")
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(link)
        ActivityScenario.launch<MainActivity>(intent).use {
            val screen = AppScreen(compose, it)
            assertTrue(screen.waitFor("Limit title test"))
            assertTrue("Upgrade action" in screen.texts())
        }
    }
}
