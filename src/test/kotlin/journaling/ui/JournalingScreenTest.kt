package journaling.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedApp

/** Journaling as the app shows it after the start: an entry written, analysed, then in the history with its result. */
@RunWith(RobolectricTestRunner::class)
class JournalingScreenTest : StartedApp() {
    @Test
    fun anEntryIsAnalysedAndKeptInTheHistory() = atHome { screen ->
        assertTrue(screen.waitFor("Quick action journaling"))
        screen.tap("Quick action journaling")
        assertTrue(screen.waitFor("Journaling write"))
        screen.tap("Journaling write")
        assertTrue(screen.waitFor("Journaling write heading"))
        screen.type(null, "A calm day at work today; I finished the report and walked home with a friend.")
        // The send button (an icon) is the last thing to tap on the screen.
        compose.onAllNodes(hasClickAction() and !hasSetTextAction()).onLast().performSemanticsAction(SemanticsActions.OnClick)
        // The stand-in's analysis of the text: a calm, joyful day.
        assertTrue(screen.waitFor("Result: Sara"))
        val result = screen.texts()
        assertEquals("100", result[result.indexOf("Joy. Now.") - 1])
        // Back through the write screen to journaling's home, then its history: the entry opens its result.
        screen.back()
        screen.back()
        assertTrue(screen.waitFor("Journaling history button"))
        screen.tap("Journaling history button")
        assertTrue(screen.waitFor("A calm day at work"))
        screen.tap("A calm day at work")
        assertTrue(screen.waitFor("Result: Sara"))
    }
}
