package app.insights

import android.app.Application
import app.flow.FlowHolder
import app.insights.ui.WeeklyReportViewModel
import app.ixvarex.HomeRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.signIn

/** Job 13, the AI weekly analysis: made from the user's answers, once a day on the free plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeeklyAnalysisTest {
    @get:Rule
    val app = StandInApp()

    @Before
    fun signIn() {
        app.signIn()
        runBlocking { app.koin.get<HomeRepository>().submitTrackers(1, listOf(2)) }
    }

    @Test
    fun anAnalysisIsMadeFromTheAnswersAndASecondOneWaitsForTomorrow() {
        val weekly = app.koin.get<WeeklyReportViewModel>()
        weekly.load(7)
        app.waitFor { weekly.state.value.status != null && !weekly.state.value.loading }
        assertTrue(weekly.state.value.status!!.canGenerate)

        weekly.generate()
        app.waitFor { weekly.state.value.report != null && weekly.state.value.status?.canGenerate == false }
        assertEquals("You answered 1 tracker questions; your mood averaged 4.0 of 5.", weekly.state.value.report?.emotionsParagraph)

        weekly.generate()
        app.waitFor { !weekly.state.value.generating }
        assertFalse(weekly.state.value.status!!.canGenerate)
        assertEquals(1, app.backend.logLines().count { it.startsWith("weekly analysis") })
    }
}
