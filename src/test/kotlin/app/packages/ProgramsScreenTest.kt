package app.packages

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.programs
import stub.server.subscriptions
import testing.AppScreen
import testing.StartedApp
import testing.startProgram

/**
 * The programs as the app shows them after the start: listed, one opened and quoted, bought unpaid; a running
 * one's first steps and days; a finished one's completion and path.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramsScreenTest : StartedApp() {
    /** The programs list, through its link. */
    private fun openPrograms(screen: AppScreen) = screen.open("https://app.appsite.example/panel/profile/packages")

    @Test
    fun aProgramIsQuotedAndItsUnpaidPaymentReturnsUnpaid() = atHome { screen ->
        openPrograms(screen)
        assertTrue(screen.waitFor("Better sleep"))
        screen.tap("Calm mind")
        assertTrue(screen.waitFor("Week 4"))

        screen.tap("Quote add code")
        screen.type(null, "NOPE")
        screen.tap("Quote apply")
        assertTrue(screen.waitFor("This discount code is not valid."))
        screen.type(null, "PROGRAM30")
        screen.tap("Quote apply")
        assertTrue(screen.waitFor("۳٬۴۳۰٬۰۰۰ ریال"))

        screen.tap("Package buy")
        screen.settle()
        // The payment step is the stand-in's gateway, whose return says nothing was paid.
        val payment = backend.state.subscriptions.payments.keys.single()
        val opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity.data.toString()
        assertTrue(opened.endsWith("/gateway/$payment/"))
        screen.open("https://app.appsite.example/packages/verify?authority=$payment&status=NOK")
        assertTrue(screen.waitFor("The payment was not completed."))
        assertTrue(backend.state.programs.runs.isEmpty())
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun aStartedProgramLeadsThroughItsFirstStepsToItsDays() = atHome({ backend.startProgram("better-sleep") }) { screen ->
        // The home's gate opens the first step left each time the home shows: the intake first.
        assertTrue(screen.waitFor("Intake start. More text."))
        screen.tap("Intake start. More text.")
        screen.tap("Sometimes")
        screen.tap("Intake next. Here.")
        screen.type(null, "Calm nights")
        screen.tap("Package intake submit.")
        assertTrue(screen.waitFor("Omid"))
        screen.tap("Sara")
        screen.tap("Confirm Sara")
        assertTrue(screen.waitFor("Hello, I am here to listen."))
        // Back to the home, whose gate goes on to the start screen with the reminder, then the habits.
        repeat(4) { if (!screen.waitFor("Setup start. Learn more.", 3_000)) screen.back() }
        screen.tap("Setup start. Learn more.")
        assertTrue(screen.waitFor("Gratitude note"))
        screen.tap("Morning walk")
        screen.tap("Gratitude note")
        screen.tap("Package habits core toast. It stands in for the real text. Details here.")
        // Home shows the program's days; today opens its items.
        assertTrue(screen.waitFor("Package path current day"))
        screen.tap("Package day node label: ۱, State today")
        assertTrue(screen.waitFor("Tracker of day 1"))
        val run = backend.state.programs.runs.values.single().single()
        assertEquals(2, run.intakeAnswers!!.size)
        assertEquals(1, run.companion)
        assertEquals(listOf(1, 3), run.habits)
        assertTrue(run.reminder.isSet)
    }

    @Test
    fun aFinishedProgramOpensItsCompletionAndItsPathFromTheList() = atHome { screen ->
        // The stand-in's three-day program, started two days ago, with every item of its days done.
        backend.startProgram("three-day-reset", startedDaysAgo = 2)
        val run = backend.state.programs.runs.values.single().single()
        (1..3).flatMap { run.program.itemsOf(it) }.forEach { backend.state.programs.markDone(run, it.first) }
        openPrograms(screen)
        // Its card waits for the completion to be seen; the history lists it too.
        assertTrue(screen.waitFor("User package title: Three-day reset"))
        screen.tap("User package title: Three-day reset")
        assertTrue(screen.waitFor("Package completion message: Three-day reset"))
        // The history's entry opens the program's days, read-only; a day shows its items.
        screen.back()
        assertTrue(screen.waitFor("View path. More text."))
        screen.tap("View path. More text.")
        assertTrue(screen.waitFor("Package path result"))
        screen.tap("Package day node label: ۱, Day state done")
        assertTrue(screen.waitFor("Tracker of day 1"))
    }

    @Test
    fun aRunningProgramsCancelFromTheListLeadsToItsReasons() = atHome { screen ->
        backend.startProgram("three-day-reset")
        openPrograms(screen)
        assertTrue(screen.waitFor("Three-day reset"))
        screen.scrollTo("Cancel package title")
        screen.tap("Cancel package title")
        assertTrue(screen.waitFor("Package cancel confirm"))
        // The preview's confirm goes on to the reasons; keeping the program is its other button.
        screen.tap("Package cancel confirm")
        assertTrue(screen.waitFor("Not the right time"))
    }
}
