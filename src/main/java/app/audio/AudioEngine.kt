package app.audio

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** What starting the microphone gave. */
enum class StartResult { Started, PermissionDenied, Unsupported }

/**
 * The voice call's audio: the microphone as 16 kHz mono PCM16 frames of 20 ms on [eventFlow]
 * (none while [muted]), and playback of the assistant's 24 kHz mono PCM16 speech.
 */
class AudioEngine(private val context: Context) {
    @Volatile
    var muted = false
    private val micFrames = MutableSharedFlow<ShortArray>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val eventFlow: Flow<ShortArray> = micFrames

    /** True while queued speech is still playing. */
    val outputActiveFlow = MutableStateFlow(false)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var record: AudioRecord? = null
    private var reader: Thread? = null
    private var track: AudioTrack? = null
    private var speech = Channel<ShortArray>(Channel.UNLIMITED)
    @Volatile private var writtenFrames = 0L

    @Synchronized
    fun start(): StartResult {
        if (record != null) return StartResult.Started
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return StartResult.PermissionDenied
        }
        val minBuffer = AudioRecord.getMinBufferSize(MIC_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        if (minBuffer <= 0) return StartResult.Unsupported
        val mic = try {
            AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, MIC_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, maxOf(minBuffer, FRAME_SAMPLES * 2 * 4))
        } catch (e: Exception) {
            return StartResult.Unsupported
        }
        if (mic.state != AudioRecord.STATE_INITIALIZED) {
            mic.release()
            return StartResult.Unsupported
        }
        mic.startRecording()
        record = mic
        reader = Thread({
            val buffer = ShortArray(FRAME_SAMPLES)
            while (record === mic) {
                val read = mic.read(buffer, 0, buffer.size)
                if (read < 0) break
                if (read > 0 && !muted) micFrames.tryEmit(buffer.copyOf(read))
            }
        }, "voice-mic").apply { isDaemon = true; start() }
        return StartResult.Started
    }

    @Synchronized
    fun stop() {
        record?.let { mic ->
            record = null
            runCatching { mic.stop() }
            mic.release()
        }
        reader = null
        track?.let { player ->
            track = null
            runCatching { player.stop() }
            player.release()
        }
        speech.close()
        speech = Channel(Channel.UNLIMITED)
        writtenFrames = 0
        outputActiveFlow.value = false
    }

    /** Queues the assistant's speech behind what is already playing. */
    @Synchronized
    fun enqueuePcm(pcm: ShortArray) {
        val player = track ?: newTrack().also { track = it; playFrom(it, speech) }
        outputActiveFlow.value = true
        speech.trySend(pcm)
        player.play()
    }

    /** Drops the queued speech and stops what is playing. */
    @Synchronized
    fun flushPlayback() {
        speech.close()
        speech = Channel(Channel.UNLIMITED)
        track?.let { player ->
            player.pause()
            player.flush()
            writtenFrames = 0
            playFrom(player, speech)
        }
        outputActiveFlow.value = false
    }

    /** How far playback has got since the track started or was last flushed. */
    fun getPlaybackPositionMs(): Long = (track?.playbackHeadPosition ?: 0).toLong() * 1000 / SPEECH_RATE

    private fun playFrom(player: AudioTrack, queue: Channel<ShortArray>) {
        scope.launch {
            for (pcm in queue) {
                // PCM16 little-endian, as the track's format says.
                val bytes = ByteArray(pcm.size * 2)
                for (i in pcm.indices) {
                    bytes[i * 2] = pcm[i].toByte()
                    bytes[i * 2 + 1] = (pcm[i].toInt() shr 8).toByte()
                }
                player.write(bytes, 0, bytes.size)
                writtenFrames += pcm.size
                // Playback is active until the track has played what was written to it.
                while (queue.isEmpty && track === player && player.playbackHeadPosition < writtenFrames) delay(20)
                if (queue.isEmpty) outputActiveFlow.value = false
            }
        }
    }

    private fun newTrack(): AudioTrack = AudioTrack.Builder()
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
        .setAudioFormat(AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(SPEECH_RATE)
            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
        .setTransferMode(AudioTrack.MODE_STREAM)
        .setBufferSizeInBytes(AudioTrack.getMinBufferSize(SPEECH_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT))
        .build()

    private companion object {
        const val MIC_RATE = 16_000
        const val SPEECH_RATE = 24_000
        const val FRAME_SAMPLES = 320
    }
}
