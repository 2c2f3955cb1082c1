package app.cbt.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performImeAction
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedApp

/** A CBT exercise as the app shows it after the start: answered to its end, then in the trend and the history, then deleted. */
@RunWith(RobolectricTestRunner::class)
class CbtScreenTest : StartedApp() {
    @Test
    fun anExerciseAnsweredToItsEndShowsInTheTrendAndTheHistoryUntilDeleted() = atHome { screen ->
        assertTrue(screen.waitFor("Quick action CBT"))
        screen.tap("Quick action CBT")
        assertTrue(screen.waitFor("Thought record"))
        screen.tap("Thought record")
        // Each answer, sent from the keyboard, brings the stand-in's next question; the last brings the trend's button.
        val answers = listOf("A late bus.", "I will lose my job.", "I was never late before.", "One late day is forgivable.")
        val next = listOf("What thought went through your mind?", "What evidence supports the thought", "What is a more balanced way", "CBT trend")
        assertTrue(screen.waitFor("What happened?"))
        answers.zip(next).forEach { (answer, after) ->
            screen.type(null, answer)
            compose.onNode(hasSetTextAction()).performImeAction()
            assertTrue(screen.waitFor(after))
        }
        screen.tap("CBT trend")
        // One session, on one day, in the first period (30 days).
        assertTrue(screen.waitFor("CBT trend count: ۱, ۱, ۳۰"))
        screen.back()
        screen.back()
        assertTrue(screen.waitFor("CBT history title. Learn more."))
        screen.tap("CBT history title. Learn more.")
        assertTrue(screen.waitFor("Thought record"))
        screen.tap("Thought record")
        assertTrue(screen.waitFor("What is a more balanced way to see it?"))
        assertTrue(answers.all { it in screen.texts() })
        // Deleted from its detail, the session is gone from the history the app comes back to.
        screen.tap("CBT delete")
        assertTrue(screen.waitFor("CBT history empty"))
    }
}
