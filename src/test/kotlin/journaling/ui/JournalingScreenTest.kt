package journaling.ui

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import journaling.remote.JournalingRemoteSource
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.koin.core.context.GlobalContext
import testing.Microphone
import testing.StartedApp
import testing.setPaid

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

    @Test
    fun theMoodTrendShowsThePeriodsEntriesAndGeneratesItsAnalysis() = atHome { screen ->
        backend.setPaid()
        val journaling = GlobalContext.get().get<JournalingRemoteSource>()
        runBlocking { listOf("calm walk by the river", "tense meeting at work", "happy dinner with friends").map { "Today: a $it, and then a quiet evening at home." }.forEach { journaling.analyzeText(it, null) } }
        assertTrue(screen.waitFor("Quick action journaling"))
        screen.tap("Quick action journaling")
        assertTrue(screen.waitFor("Journaling trend"))
        screen.tap("Journaling trend")
        // The three entries of the first period (one month), then the analysis a subscriber generates from them.
        assertTrue(screen.texts().toString(), screen.waitFor("Journal trend header: ۳, ۱"))
        screen.tap("Journal trend generate")
        assertTrue(screen.waitFor("Journal trend summary"))
        assertTrue(screen.texts().any { it.startsWith("Journal trend analysis footer: ۳") })
    }

    // A phone's height: the recorder's buttons sit below the instructions and notices.
    @Test
    @Config(qualifiers = "h800dp", shadows = [Microphone::class])
    fun aVoiceEntryIsRecordedUploadedAndAnalysed() = atHome { screen ->
        assertTrue(screen.waitFor("Quick action journaling"))
        screen.tap("Quick action journaling")
        assertTrue(screen.waitFor("Journaling voice"))
        screen.tap("Journaling voice")
        assertTrue(screen.waitFor("Start. For now."))
        screen.tap("Start. For now.")
        // The app asks for the microphone; the user allows it.
        screen.grant(Manifest.permission.RECORD_AUDIO)
        assertTrue(screen.waitFor("Voice recording."))
        // Shorter than the minimum, the recording can't be sent yet.
        screen.tap("Stop. Ok.")
        assertTrue(screen.waitFor("Journaling voice min duration"))
        screen.tap("Voice resume. Now.")
        screen.pause(3_500)
        screen.tap("Stop. Ok.")
        assertTrue(screen.waitFor("Journaling voice done"))
        screen.tap("Journaling voice done. Details here. Here.")
        assertTrue(screen.waitFor("Result: Sara"))
        assertTrue(backend.state.log.lines().any { it.contains("voice journal") && it.contains("${Microphone.recorded} bytes") })
    }
}
