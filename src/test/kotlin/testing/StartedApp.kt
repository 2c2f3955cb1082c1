package testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.core.app.ActivityScenario
import app.network.BackendUrl
import com.cyvonix.app.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.server.StubBackend
import stub.server.StubConfig
import updategate.UpdateControllerHolder

/**
 * The app started as its users start it (MainActivity, CyvonixApplication) against the stand-in backend: the
 * tests that go through its screens extend this.
 */
abstract class StartedApp {
    companion object {
        // The key store the Application's encrypted preferences need, there before the Application starts.
        @JvmStatic
        @BeforeClass
        fun keyStore() = AndroidKeyStoreStandIn.install()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    // Its settings (-Dstub.*) as the command line gives them, as the stand-in started alone takes them.
    protected val backend = StubBackend.start(config = StubConfig.fromSystemProperties())
        .also { System.setProperty(BackendUrl.PROPERTY, it.baseUrl) }

    /** The device is online, as a user's is: its network validated (the update gate checks only then). */
    @Before
    fun online() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stop() {
        stopKoin()
        // The process ends with the test: the next one starts the update gate anew.
        UpdateControllerHolder.controller = null
        System.clearProperty(BackendUrl.PROPERTY)
        backend.stop()
    }

    /** Signs the stand-in's user in; the user gave a name (one without goes to the registration). */
    protected fun signInWithName() {
        signIn(GlobalContext.get(), backend)
        checkNotNull(backend.state.userByContact("+989121234567", null)).firstName = "Sara"
    }

    /**
     * Starts the app signed in, goes from the start screen to the home tab and hands its screen on; [before] runs
     * once the account is there, before the app starts.
     */
    protected fun atHome(before: () -> Unit = {}, block: (AppScreen) -> Unit) {
        signInWithName()
        before()
        ActivityScenario.launch(MainActivity::class.java).use {
            val screen = AppScreen(compose, it)
            assertTrue(screen.waitFor("Start greeting"))
            screen.tap("Start action home. This is placeholder text.")
            block(screen)
        }
    }
}
