package contents

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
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

/** The content library as the app shows it after the start: a list of one type opens its items. */
@RunWith(RobolectricTestRunner::class)
class ContentsScreenTest {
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
    fun thePodcastListOpensAnItem() {
        signIn(GlobalContext.get(), backend)
        checkNotNull(backend.state.userByContact("+989121234567", null)).firstName = "Sara"
        ActivityScenario.launch(MainActivity::class.java).use {
            val screen = AppScreen(compose, it)
            assertTrue(screen.waitFor("Start greeting"))
            screen.tap("Start action home. This is placeholder text.")
            assertTrue(screen.waitFor("Quick action podcast"))
            screen.tap("Quick action podcast")
            assertTrue(screen.waitFor("Sleep stories"))
            // An item opens its detail; a premium one shows its lock (its preview is not played here).
            screen.tap("Sleep stories")
            assertTrue(screen.waitFor("Subscribe title"))
        }
    }
}
