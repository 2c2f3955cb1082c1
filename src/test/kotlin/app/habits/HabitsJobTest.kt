package app.habits

import android.app.Application
import app.habits.remote.HabitRemoteSource
import app.packages.ui.PackageViewModel
import app.results.getOrNull
import app.scoring.remote.ScoringRemoteSource
import app.scoring.ui2.ScoringHistoryViewModel
import app.ui.screens.HabitViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
 * Job 12 against the stand-in: two habits chosen on the habits view model (a third is refused),
 * one logged from home, the points it earns, and the habit report's log.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HabitsJobTest {
    @get:Rule
    val app = StandInApp()

    @Before
    fun signIn() {
        app.signIn()
        // Opening the app counts once a day; home reports it too, so it is counted before the points are read.
        runBlocking { app.koin.get<ScoringRemoteSource>().postAppVisit() }
    }

    private fun totalPoints(): Int {
        val points = app.koin.get<ScoringHistoryViewModel>()
        points.refresh()
        app.waitFor { !points.state.value.loading }
        return points.state.value.totalPoints
    }

    @Test
    fun twoHabitsChosenOneLoggedEarnsPointsAndShowsInTheReport() {
        val habits = app.koin.get<HabitViewModel>()
        app.waitFor { !habits.state.value.loading }
        habits.toggle(1)
        habits.toggle(2)
        habits.toggle(3)
        assertEquals(setOf(1, 2), habits.state.value.selectedCatalogIds)
        habits.save()
        app.waitFor { app.backend.logLines().any { it.startsWith("habits of user") } && !habits.state.value.saving }

        val before = totalPoints()
        val home = app.koin.get<PackageViewModel>()
        home.openHabit(1)
        app.waitFor { home.uiState.value.habitDetail?.title == "Drink water" }
        home.logHabit()
        app.waitFor { home.uiState.value.dailyProgress?.tasks?.last()?.pointsToday == 10 }

        assertEquals(before + 10, totalPoints())
        val report = runBlocking { app.koin.get<HabitRemoteSource>().fetchReport(1).getOrNull() }!!
        assertEquals(listOf("Drink water", "Walk 20 minutes"), report.habits.map { it.name })
        assertTrue(report.completedDates.single() == report.endDate)
    }
}
