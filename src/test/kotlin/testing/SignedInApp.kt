package testing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth2.TokenRefresher
import app.di.platformModule
import app.network.BackendUrl
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import stub.server.StubBackend
import stub.server.User

/**
 * The app's Koin graph (platformModule) against an in-process stand-in backend, with one user
 * signed in: the stand-in issues the user's tokens and the app stores them as after a sign-in by
 * code. Call [start] in @Before and [stop] in @After.
 */
class SignedInApp(private val phone: String = "+989121110000") {
    val backend: StubBackend = StubBackend.start()
    lateinit var user: User
        private set

    val koin: Koin get() = GlobalContext.get()

    fun start(): SignedInApp {
        AndroidKeyStoreStandIn.install()
        System.setProperty(BackendUrl.PROPERTY, backend.baseUrl)
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(platformModule)
        }
        user = backend.state.userForSignIn(phone, null)
        val pair = backend.state.tokens.issuePair(user)
        koin.get<TokenRefresher>().saveTokens(pair.access, pair.refresh)
        return this
    }

    fun stop() {
        stopKoin()
        System.clearProperty(BackendUrl.PROPERTY)
        backend.stop()
    }
}
