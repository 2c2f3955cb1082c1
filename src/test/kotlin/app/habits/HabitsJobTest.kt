package app.habits

import app.resources.Res
import app.resources.habit_done
import app.resources.habit_status_done
import app.resources.habit_status_today
import app.resources.habits_entry_title
import app.resources.habits_section_title
import app.resources.habits_status_done
import app.resources.save
import app.resources.tracker_submit
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.server.HomeDesk
import testing.StartedApp

/**
 * Jobs 10 to 12 through the app: the home's habits card opens the catalog, two habits are chosen (a third is refused);
 * today's trackers answered on the home's sheet move its roadmap on to a habit, whose step opens the first habit's
 * sheet and logs it: the roadmap moves on, the habit shows done, earns its points and shows done in the habit report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class HabitsJobTest : StartedApp() {
    private companion object {
        // The report's heading over its days, as the screen writes it.
        const val LAST_30_DAYS = "\u06f3\u06f0 \u0631\u0648\u0632 \u06af\u0630\u0634\u062a\u0647"
    }

    private fun text(res: StringResource) = runBlocking { getString(res) }

    private fun points(): Int {
        val user = checkNotNull(backend.state.userByContact("+989121234567", null))
        val desk = HomeDesk.of(backend.state)
        return desk.account(user).let { synchronized(it) { desk.totalPoints(user, it) } }
    }

    @Test
    fun twoHabitsChosenOneLoggedFromTheRoadmapEarnsPointsAndShowsInTheReport() = atHome { screen ->
        // Habits first, from the home's card, past the trackers' sheet the home opens with.
        assertTrue(screen.waitFor("How is your mood today?"))
        screen.scrollTo(text(Res.string.habits_entry_title))
        screen.tap(text(Res.string.habits_entry_title))
        assertTrue(screen.waitFor("Drink water"))
        screen.tap("Drink water")
        screen.tap("Walk 20 minutes")
        screen.tap("Read 10 pages")
        screen.tap(text(Res.string.save))

        // Today's trackers answered, the roadmap moves on to a habit.
        assertTrue(screen.waitFor("Answer today's trackers"))
        screen.tap("Good")
        assertTrue(screen.waitFor("What did you do today?"))
        screen.tap("Exercise")
        screen.tap(text(Res.string.tracker_submit))
        assertTrue(screen.waitFor("Log one of your habits"))
        val before = points()
        screen.tap("Log one of your habits")
        assertTrue(screen.waitFor("Eight glasses through the day."))
        screen.tap(text(Res.string.habit_done))
        assertTrue(screen.waitFor("Write a few lines in your journal"))
        assertEquals(before + 10, points())
        screen.scrollTo(text(Res.string.habits_section_title))
        assertTrue(screen.waitFor(text(Res.string.habits_status_done)))
        assertTrue(screen.texts().none { it == "Read 10 pages" })

        // The habit report's tab shows its last 30 days; its legend names the statuses its days have, today's done.
        screen.open("https://app.appsite.example/panel/report?tab=habits")
        assertTrue(screen.waitFor(LAST_30_DAYS))
        // It opens on a habit picked at random; the logged one is picked from its menu.
        if ("Walk 20 minutes" in screen.texts()) {
            screen.tap("Walk 20 minutes")
            assertTrue(screen.waitFor("Drink water"))
            screen.tap("Drink water")
        }
        assertTrue(screen.texts().toString(), screen.waitFor(text(Res.string.habit_status_done)))
        assertTrue(text(Res.string.habit_status_today) !in screen.texts())
    }
}
