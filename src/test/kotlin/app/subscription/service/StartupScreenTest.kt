/*
 * Renders the splash through ShowScreenContent inside AppHelpers.AppTheme, with currentComposer
 * and 0 passed as explicit arguments, and records where the splash sends the user. A Koin module
 * loaded by the test supplies a StartupViewModel built on a Monitor over UserRemoteDataSource.
 * With no user signed in, the recorded destination must be AuthMobileDestination.
 */
package app.subscription.service

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.ui.helpers.AppHelpers
import app.user.remote.Monitor
import app.user.remote.UserRemoteDataSource
import authflow.AuthMobileDestination
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.StartupViewModel
import testing.StandInApp

/** The splash screen in its compiled form (MiscUtilKt.ShowScreenContent) inside the app theme (AppHelpers.AppTheme). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupScreenTest {
    private val app = StandInApp()
    private val compose = createComposeRule()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(app).around(compose)

    @Test
    fun theSplashShowsItsMessageAndSendsAnUnknownUserToTheSignIn() {
        // The module is loaded before setContent so that the splash's view model lookup finds this
        // definition.
        loadKoinModules(module { viewModel { StartupViewModel(get(), Monitor(UserRemoteDataSource(get(), get()))) } })
        var destination: Any? = null
        // The navigation callback stores the destination in a local variable, which the test then
        // polls.
        val splash: @Composable () -> Unit = { ShowScreenContent({ destination = it }, currentComposer, 0) }
        compose.setContent {
            // composableLambdaInstance wraps the splash as the content lambda that AppTheme takes,
            // with key 1 and tracking on.
            AppHelpers.AppTheme(composableLambdaInstance(1, true, splash) as ComposableLambdaImpl, currentComposer, 0)
        }

        compose.onNodeWithText("Startup message").assertExists()
        // Navigation follows the startup work, so the test waits for it instead of reading the
        // destination at once.
        compose.waitUntil { destination != null }
        assertEquals(AuthMobileDestination, destination)
    }
}
