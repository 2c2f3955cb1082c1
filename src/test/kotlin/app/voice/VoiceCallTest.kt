package app.voice

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import testing.StandInApp
import testing.grantVoiceTime
import testing.signIn

/**
 * Job 30 through the call's view model against the stand-in: with pass time the call connects,
 * sends a second of microphone audio (Robolectric's AudioRecord, fed a tone), shows the transcript
 * and the assistant's reply (played through Robolectric's AudioTrack), and ends on hang-up. Job 31
 * then: the session is among the past sessions, opens, and deletes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoiceCallTest {
    @get:Rule
    val app = StandInApp()

    @After
    fun quietMicrophone() = ShadowAudioRecord.clearSource()

    @Test
    fun aPaidCallTalksAndEnds() {
        app.signIn()
        app.grantVoiceTime(600)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Once the call listens: one second of a tone in 20 ms reads, then nothing more.
        var talking = false
        var sent = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(20)
                if (!talking || sent >= 16_000) return 0
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = (sin(2 * PI * 300 * (sent + i) / 16_000.0) * 6000).toInt().toShort()
                sent += sizeInShorts
                return sizeInShorts
            }
        })
        val call: VoiceViewModel = app.koin.get { parametersOf(1, null) }
        // Every caption shown, as the state changes.
        val captions = mutableListOf<String>()
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { call.uiState.collect { captions += it.caption } }
        app.waitFor { call.uiState.value.phase == OrbPhase.Listening }
        assertEquals(600, call.uiState.value.remainingSeconds)
        talking = true
        app.waitFor(clockStepMs = 100) { call.uiState.value.captionSpeaker == VoiceSpeaker.Assistant && call.uiState.value.caption.endsWith("I am here with you.") }
        watch.cancel()
        assertTrue(captions.any { it.startsWith("I spoke for 1 second") })

        runBlocking { CloseSocketJob(call) }
        assertEquals(OrbPhase.Closed, call.uiState.value.phase)
        assertEquals(VoiceStopReason.User, call.uiState.value.closeReason)

        // Job 31: the call is among the past sessions, opens, and deletes.
        val sessions: VoiceSessionsViewModel = app.koin.get()
        sessions.load()
        app.waitFor { !sessions.state.value.loading }
        val id = checkNotNull(sessions.state.value.sessions.single().id)
        val detail: VoiceSessionViewModel = app.koin.get { parametersOf(id) }
        detail.load()
        app.waitFor { detail.state.value.session != null }
        assertEquals("Talk with Sara", detail.state.value.session?.name)
        sessions.delete(id)
        app.waitFor { sessions.state.value.deleting.isEmpty() }
        assertTrue(sessions.state.value.sessions.isEmpty())
    }
}
