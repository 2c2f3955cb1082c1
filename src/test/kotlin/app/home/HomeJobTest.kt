package app.home

import android.app.Application
import app.insights.ui.PagedViewModel
import app.insights.ui.uiState
import app.packages.ui.PackageViewModel
import app.packages.ui.handlePackageItemClick
import com.cyvonix.app.features.packages.data.dto.PackageDayItemDto
import com.cyvonix.app.features.packages.data.dto.PackageDayTrackerDto
import com.cyvonix.app.features.packages.data.dto.PackageTrackerChoiceDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.signIn

/**
 * Jobs 10 and 11 through the home view model against the stand-in: the dashboard's sections, and
 * the daily tracker sheet (one single-choice and one multiple-choice question) and its answers in the report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeJobTest {
    @get:Rule
    val app = StandInApp()

    private lateinit var home: PackageViewModel

    @Before
    fun openHome() {
        app.signIn()
        home = app.koin.get()
        home.refresh()
        app.waitFor { !home.uiState.value.loading && home.unreadNotificationCount.value > 0 }
    }

    @Test
    fun homeShowsRoadmapBannersProgressAndTheUnreadBadge() {
        val state = home.uiState.value
        assertEquals("Today's roadmap", state.roadmap?.title)
        assertNotNull(state.roadmap?.banner?.imageUrl)
        assertEquals(listOf(1, 2), state.banners.map { it.id })
        assertEquals(3, state.dailyProgress?.totalTasks)
        assertEquals(2, home.unreadNotificationCount.value)
        assertEquals(2, state.trackers.size)
    }

    @Test
    fun theTrackerSheetTakesTwoAnswers() {
        // The mood question takes one answer and is sent when it is picked.
        home.toggleTrackerAnswer(home.uiState.value.trackers[0].choices[1].id)
        app.waitFor { home.uiState.value.trackerStepIndex == 1 }
        val activities = home.uiState.value.trackers[1]
        home.toggleTrackerAnswer(activities.choices[0].id)
        home.toggleTrackerAnswer(activities.choices[2].id)
        home.submitTrackerAnswers()
        // The last answer ends the sheet: its questions are cleared and the progress reloaded.
        app.waitFor { home.uiState.value.trackers.isEmpty() && home.uiState.value.dailyProgress?.tasks?.get(1)?.completedToday == true }

        assertEquals(2, app.backend.logLines().count { it.startsWith("tracker answer from user") })
        assertEquals(10, home.uiState.value.dailyProgress?.tasks?.get(1)?.pointsToday)

        // The report's first tracker, the mood, shows today's answer: "Good", second of five, scores 4.
        val report = app.koin.get<PagedViewModel>()
        app.waitFor { !report.uiState.value.loading && report.uiState.value.slots.isNotEmpty() }
        assertEquals(4, report.uiState.value.slots.last().value)
    }

    @Test
    fun submittingWithNoChoiceIsRefused() {
        // The activities question needs at least one answer; the sheet's submit stays disabled
        // and the view model sends nothing.
        home.skipTrackerQuestion()
        home.submitTrackerAnswers()

        assertEquals(1, home.uiState.value.trackerStepIndex)
        assertTrue(!home.uiState.value.submittingTracker)
        assertTrue(app.backend.logLines().none { it.startsWith("tracker answer from user") })
    }

    @Test
    fun aProgramDaysTrackerItemIsAnsweredFromItsSheet() {
        // A day's tracker item carrying the mood question, opened as the path opens it, answered and sent.
        val mood = home.uiState.value.trackers[0]
        val question = PackageDayTrackerDto(mood.id, mood.text, choices = mood.choices.map { PackageTrackerChoiceDto(it.id, it.text) })
        handlePackageItemClick({ _, _ -> }, home, {}, {}, {}, PackageDayItemDto(1, "tracker", trackerQuestion = question))
        home.toggleDayItemAnswer(mood.choices[1].id)
        home.submitDayItem()
        app.waitFor { home.uiState.value.packageTracker == null && !home.uiState.value.packageTrackerSubmitting }

        assertNull(home.uiState.value.packageTrackerQuestion)
        assertEquals(1, app.backend.logLines().count { it.startsWith("tracker answer from user") })
    }
}
