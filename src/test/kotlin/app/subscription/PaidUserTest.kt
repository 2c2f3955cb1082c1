/*
 * Signs a user in, marks the user paid on the backend, and then checks that each premium path
 * answers as it would for a subscriber. The steps run in order. A Monitor refresh first confirms
 * the active subscription that the later checks rely on. After that come the premium article's
 * text, four journal analyses and the premium test's load.
 */
package app.subscription

import android.app.Application
import app.auth2.Success
import app.tests.ui.TestDetailViewModel
import app.user.remote.Monitor
import com.cyvonix.app.features.contents.data.dto.ContentDetailDto
import contents.ContentRepository
import journaling.remote.JournalingRemoteSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.awaitState
import testing.setPaid
import testing.signIn

/** The purchase checks hold for a user this test's own code set paid: premium content, a premium test and journal analyses open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaidUserTest {
    @get:Rule
    val app = StandInApp()

    @Test
    fun aUserSetPaidHereOpensPremiumContentATestAndJournalAnalyses() {
        app.signIn()
        app.backend.setPaid()
        runBlocking {
            // The cast to Success throws if the refresh failed, and that fails the test at this
            // point.
            assertTrue((app.koin.get<Monitor>().refresh() as Success).data.subscription!!.isActive)
            val article = app.koin.get<ContentRepository>().getContentDetail("deep-focus-guide", false)
            assertTrue(((article as Success).data as ContentDetailDto).text.contains("Rest, then pick the next box."))
            // Past the three free analyses of a month.
            val journaling = app.koin.get<JournalingRemoteSource>()
            // Four calls are one more than the three free analyses of a month, and each must
            // return Success. $it keeps the four texts distinct.
            repeat(4) { assertTrue(journaling.analyzeText("A calm day at work today; I finished the report and walked home, number $it.", null) is Success) }
        }
        // awaitState waits until loading ends. A false failed means the premium test loaded for
        // this user.
        assertFalse(awaitState(TestDetailViewModel("deep-anxiety-assessment", app.koin.get()).state) { !it.loading }.failed)
    }
}
