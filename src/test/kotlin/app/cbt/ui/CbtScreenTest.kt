package app.cbt.ui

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

/** The CBT exercises as the app shows them after the start: their history opens from the exercises. */
@RunWith(RobolectricTestRunner::class)
class CbtScreenTest {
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
    fun theHistoryOpensFromTheExercises() {
        signIn(GlobalContext.get(), backend)
        checkNotNull(backend.state.userByContact("+989121234567", null)).firstName = "Sara"
        ActivityScenario.launch(MainActivity::class.java).use {
            val screen = AppScreen(compose, it)
            assertTrue(screen.waitFor("Start greeting"))
            screen.tap("Start action home. This is placeholder text.")
            assertTrue(screen.waitFor("Quick action CBT"))
            screen.tap("Quick action CBT")
            assertTrue(screen.waitFor("Thought record"))
            screen.tap("CBT history title. Learn more.")
            assertTrue(screen.waitFor("CBT history empty"))
        }
    }
}
