package app.voice

import android.Manifest
import android.app.Application
import android.media.AudioManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.audio.FocusListener
import kotlin.math.PI
import kotlin.math.sin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import stub.server.voice
import testing.AppScreen
import testing.StartedApp
import testing.grantVoiceTime

/**
 * The voice tab as the app shows it after the start (jobs 30-32). A user with no pass time who picks an assistant
 * is offered a pass: a held discount code lowers the price (of another plan picked too), an unknown one is refused,
 * buying opens the payment, which unpaid grants nothing, so the pass is offered again. With time the test's own code
 * grants, the same pick opens the call: it connects, hears the microphone, shows the transcript and the reply, holds
 * audio focus in the communication mode, and ends on back, giving both back; the session is then among the past
 * sessions, opens, and deletes. In a call, a voice's sample from the settings plays and ends.
 * A category's card of an assistant without a description shows its subtitle.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceScreenTest : StartedApp() {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun pickSara(screen: AppScreen) {
        screen.tap("Tab voice home")
        assertTrue(screen.waitFor("Anxiety and stress"))
        screen.tap("Calm")
        assertTrue(screen.waitFor("Omid"))
        screen.tap("Sara")
        screen.tap("Voice start call")
    }

    @After
    fun quietMicrophone() = ShadowAudioRecord.clearSource()

    @Test
    fun withoutPassTimeAPassIsOfferedAndUnpaidGrantsNothing() = atHome { screen ->
        pickSara(screen)
        assertTrue(screen.waitFor("Voice pass sheet title: Sara"))
        screen.tap("15 minutes")
        screen.tap("Voice discount open")
        screen.type(null, "NOPE")
        screen.tap("Voice discount apply")
        assertTrue(screen.waitFor("This discount code is not valid."))
        screen.type(null, "VOICE50")
        screen.tap("Voice discount apply")
        // Half of 450,000, in the app's digits; the other plan picked is quoted again with the code held.
        assertTrue(screen.waitFor("۲۲۵٬۰۰۰"))
        screen.tap("60 minutes")
        assertTrue(screen.waitFor("۷۵۰٬۰۰۰"))

        screen.tap("Voice pass buy")
        screen.settle()
        assertTrue(shadowOf(app).nextStartedActivity.data.toString().contains("/payments/gateway/"))
        assertEquals(0, backend.state.voice.remaining(checkNotNull(backend.state.userByContact("+989121234567", null))))
        screen.tap("Tab home")
        pickSara(screen)
        assertTrue(screen.waitFor("Voice pass sheet title: Sara"))
    }

    @Test
    fun withPassTimeTheCallTalksEndsAndIsKept() = atHome { screen ->
        backend.grantVoiceTime(600)
        screen.grant(Manifest.permission.RECORD_AUDIO)
        // Once the session is open: one second of a tone in 20 ms reads, then nothing more.
        var sent = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(20)
                if (backend.state.voice.sessions.isEmpty() || sent >= 16_000) return 0
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = (sin(2 * PI * 300 * (sent + i) / 16_000.0) * 6000).toInt().toShort()
                sent += sizeInShorts
                return sizeInShorts
            }
        })
        pickSara(screen)
        // The main looper runs in small steps, as the microphone's frames come: the reply quotes the transcript.
        assertTrue((1..400).any { screen.pause(20); it % 10 == 0 && screen.texts().any { text -> text.startsWith("You said: \"I spoke for 1 second") } })
        assertTrue(screen.texts().any { it.endsWith("I am here with you.") })
        // The call holds audio focus (the engine's FocusListener hears it) in the communication mode; both are given back.
        val audioManager = checkNotNull(app.getSystemService(AudioManager::class.java))
        val focus = checkNotNull(shadowOf(audioManager).lastAudioFocusRequest)
        assertTrue(focus.listener is FocusListener)
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audioManager.mode)
        assertNull(shadowOf(audioManager).lastAbandonedAudioFocusRequest)
        screen.back()
        assertTrue(screen.waitFor("Anxiety and stress"))
        compose.waitUntil(10_000) { backend.state.voice.sessions.values.single().closed }
        compose.waitUntil(10_000) {
            audioManager.mode == AudioManager.MODE_NORMAL && shadowOf(audioManager).lastAbandonedAudioFocusRequest === focus.audioFocusRequest
        }

        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Voice home archive", substring = true))
        compose.onNode(hasClickAction() and hasText("Voice home archive", substring = true)).performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(screen.waitFor("Talk with Sara"))
        screen.tap("Talk with Sara")
        // The detail: its title, and the session's name once loaded.
        compose.waitUntil(10_000) { screen.texts().count { it == "Talk with Sara" } == 2 }
        screen.back()
        screen.tap("Delete")
        compose.onAllNodes(hasText("Delete")).onLast().performClick()
        compose.waitUntil(10_000) { backend.state.voice.sessions.isEmpty() && "Talk with Sara" !in screen.texts() }
    }

    @Test
    fun anAssistantWithoutADescriptionShowsItsSubtitle() = atHome { screen ->
        // The category's own screen, through its link, shows each assistant as a card.
        screen.open("https://app.appsite.example/panel/advisory/category/2")
        assertTrue(screen.waitFor("Nika"))
        assertTrue(screen.waitFor("Quiet guide"))
    }

    @Test
    fun inTheCallAVoiceSamplePlaysAndEnds() = atHome { screen ->
        backend.grantVoiceTime(600)
        screen.grant(Manifest.permission.RECORD_AUDIO)
        pickSara(screen)
        fun shows(description: String) =
            compose.onAllNodes(hasContentDescription(description), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        compose.waitUntil(10_000) { shows("Voice settings open. Today.") }
        screen.tap("Voice settings open. Today.")
        assertTrue(screen.waitFor("Warm"))
        // The sample (one second) plays while its stop shows, and is over a second and a quarter later.
        screen.tap("Voice preview play: Warm")
        assertTrue((1..100).any { screen.pause(50); shows("Voice preview stop") })
        assertTrue((1..100).any { screen.pause(50); !shows("Voice preview stop") })
    }
}
