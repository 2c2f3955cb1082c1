package app.bot.chat

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.network.BackendUrl
import com.cyvonix.app.MainActivity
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

/** The bot link opens the bot chat (BotRoute) in the app, with the test result it names passed on to the chat. */
@RunWith(RobolectricTestRunner::class)
class BotRouteTest {
    companion object {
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
    fun theBotLinkOpensTheChatWithTheTestResult() {
        signIn(GlobalContext.get(), backend)
        checkNotNull(backend.state.userByContact("+989121234567", null)).firstName = "Sara"
        val link = Uri.parse("https://mainsite.example/panel/bot?test_result_token=result-1")
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(link)
        ActivityScenario.launch<MainActivity>(intent).use {
            assertTrue(AppScreen(compose, it).waitFor("I have read your test result. Hello, I am here to listen."))
        }
    }
}
