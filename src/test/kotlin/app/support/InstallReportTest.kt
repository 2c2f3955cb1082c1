package app.support

import android.app.Application
import app.attribution.ReportInstallLambda
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.signIn

/** Job 47 against the stand-in: the install report, with the store's referrer service absent under Robolectric. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstallReportTest {
    @get:Rule
    val app = StandInApp()

    @Test
    fun theInstallIsReportedOnceAndLinkedToTheSignedInUser() {
        app.signIn()
        val report = ReportInstallLambda(app.koin.get())
        val installs = app.backend.state.installs

        runBlocking { report() }
        val install = installs.values.single()
        assertEquals("none", install.matchMethod)
        assertTrue(install.userId != null)

        // Once linked, the app sends no further report.
        installs.clear()
        runBlocking { report() }
        assertTrue(installs.isEmpty())
    }
}
