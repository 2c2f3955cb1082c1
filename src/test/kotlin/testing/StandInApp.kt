package testing

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import app.di.platformModule
import app.network.BackendUrl
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import stub.server.StubBackend

/**
 * A test's app (a JUnit rule): the stand-in backend in-process, the app pointed at it (api.base.url) and Koin
 * with the app's platformModule. Compose rules that start a ComponentActivity go inside it (the manifest does
 * not declare that activity; it is registered here).
 */
class StandInApp : ExternalResource() {
    lateinit var backend: StubBackend
    val koin: Koin get() = GlobalContext.get()

    override fun before() {
        backend = StubBackend.start()
        AndroidKeyStoreStandIn.install()
        System.setProperty(BackendUrl.PROPERTY, backend.baseUrl)
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        startKoin {
            androidContext(app)
            modules(platformModule)
        }
    }

    override fun after() {
        stopKoin()
        System.clearProperty(BackendUrl.PROPERTY)
        backend.stop()
    }

    /**
     * Runs the main looper (view models work on it) until [done] holds; fails after [timeoutMs]. With [clockStepMs],
     * the looper's clock moves on by that much each round, so delayed work on it runs too.
     */
    fun waitFor(timeoutMs: Long = 10_000, clockStepMs: Long = 0, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            if (clockStepMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStepMs))
            else shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
