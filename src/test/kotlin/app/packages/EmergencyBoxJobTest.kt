package app.packages

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.Res
import resources.breathing_finished
import resources.breathing_start
import resources.step_next
import stub.server.programs
import testing.StartedApp
import testing.startProgram

/**
 * Job 40 through the app: the emergency box's card on a running program's home opens the situations, one opened
 * with its intensity runs its steps with the breathing exercise to its end and the companion step; the visit is
 * stored and the companion opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class EmergencyBoxJobTest : StartedApp() {
    private fun text(res: StringResource) = runBlocking { getString(res) }

    /** A running program whose first steps are done (ProgramsScreenTest walks them), so the home shows its days. */
    private fun startedProgram() {
        backend.startProgram("better-sleep")
        val run = backend.state.programs.runs.values.single().single()
        run.intakeAnswers = emptyList()
        run.companion = 1
        run.habits = listOf(1)
        run.reminder = run.reminder.copy(isSet = true)
    }

    @Test
    fun aSituationRunsItsStepsAndStartsAVisit() = atHome(::startedProgram) { screen ->
        assertTrue(screen.waitFor("What is happening right now?"))
        screen.tap("Emergency box")
        assertTrue(screen.waitFor("Panic"))
        screen.tap("Panic")
        screen.tap("Level 4")
        assertTrue(screen.waitFor("You are safe"))
        screen.tap(text(Res.string.step_next))

        screen.tap(text(Res.string.breathing_start))
        // Three rounds of 4, 2, 6 and 3 seconds, a second at a time: the ticks run on the compose clock or, once
        // another test composed in this JVM, on the main looper's.
        repeat(45) {
            compose.mainClock.advanceTimeBy(1_000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertTrue(screen.texts().toString(), screen.waitFor(text(Res.string.breathing_finished)))

        screen.tap(text(Res.string.step_next))
        screen.tap(text(Res.string.step_next))
        screen.tap("Talk to Sara")
        assertTrue(screen.waitFor("Hello, I am here to listen."))

        val visit = backend.state.programs.visits.values.single()
        assertEquals(1, visit.situation)
        assertEquals(4, visit.intensityBefore)
        assertEquals(4, visit.update.stepsSeen)
    }
}
