package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.AudioEffect
import android.media.audiofx.AutomaticGainControl
import android.media.audiofx.NoiseSuppressor
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What starting the microphone gave, as the voice call reads it ([RecordStatus.Unavailable] is Unsupported). */
enum class StartResult { Started, PermissionDenied, Unsupported }

/**
 * The voice call's audio: the microphone as 16 kHz mono PCM16 frames of 20 ms on [eventFlow] (none while [muted]),
 * and playback of the assistant's 24 kHz mono PCM16 speech. [start] runs [RecordingLoop] (audio focus, the
 * communication mode, the route, the device callback, the effects, playback and the capture loop [AudioRecordLoop]),
 * [stop] runs [ReleaseLoop].
 */
class AudioEngine(context: Context) {
    @Volatile
    var muted = false
    private val micFrames = MutableSharedFlow<ShortArray>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val eventFlow: Flow<ShortArray> = micFrames

    /** True while queued speech is still playing; [audioWriter] clears it once the queue drains. */
    @JvmField
    val outputActive = MutableStateFlow(false)
    val outputActiveFlow = outputActive

    /** The loudness of the speech last queued, 0..1; 0 once the queue drains. */
    @JvmField
    val outputLevel = MutableStateFlow(0f)

    /** Speech chunks queued and not yet written to the track. */
    @JvmField
    val pendingFrames = AtomicInteger()

    /** Samples (24 kHz) written to the track. */
    @Volatile
    var lastPlaybackPosition = 0L

    @JvmField val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val deviceCallback = DeviceCallback(0, this)
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val lock = Any()
    @JvmField @Volatile var recorder: AudioRecord? = null
    @JvmField var captureJob: Job? = null
    @JvmField @Volatile var track: AudioTrack? = null
    @JvmField var previousAudioMode = AudioManager.MODE_NORMAL
    @JvmField var modeChanged = false
    @JvmField var deviceCallbackRegistered = false
    @JvmField @Volatile var audioFocusLost = false
    private var focusListener: FocusListener? = null
    private var focusRequest: AudioFocusRequest? = null
    private val effects = mutableListOf<AudioEffect>()
    private var speech = Channel<ShortArray>(Channel.UNLIMITED)
    private var playbackJob: Job? = null

    /** Starts the call's audio; a start while it runs does nothing. */
    suspend fun start(): StartResult {
        if (!PermissionRequester.requestRecordAudioPermission()) return StartResult.PermissionDenied
        if (recorder != null) return StartResult.Started
        @Suppress("UNCHECKED_CAST")
        val status = withContext(Dispatchers.IO, RecordingLoop(this, null) as suspend CoroutineScope.() -> Any?)
        return if (status == RecordStatus.Started) StartResult.Started else StartResult.Unsupported
    }

    /** Ends the call's audio and gives back focus, mode and route. */
    suspend fun stop() {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, ReleaseLoop(this, null) as suspend CoroutineScope.() -> Any?)
    }

    /** The capture loop: reads the microphone while [record] is the engine's recorder and [scope] is active. */
    suspend fun readAudioLoop(scope: CoroutineScope, record: AudioRecord) {
        val buffer = ShortArray(FRAME_SAMPLES)
        while (scope.isActive && recorder === record) {
            val read = record.read(buffer, 0, buffer.size)
            if (read < 0) break
            if (read > 0 && !muted) micFrames.emit(buffer.copyOf(read))
        }
    }

    /** Routes the call to a headset when one is connected, else to the loudspeaker. */
    fun updateAudioRoute() {
        runCatching {
            if (Build.VERSION.SDK_INT >= 31) {
                val devices = audioManager.availableCommunicationDevices
                (devices.firstOrNull { it.type in HEADSETS } ?: devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER })
                    ?.let { audioManager.setCommunicationDevice(it) }
            } else {
                @Suppress("DEPRECATION")
                audioManager.isSpeakerphoneOn = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).none { it.type in HEADSETS }
            }
        }
    }

    /** Queues the assistant's speech behind what is already playing. */
    fun enqueuePcm(pcm: ShortArray) {
        pendingFrames.incrementAndGet()
        outputLevel.value = rms(pcm)
        outputActive.value = true
        speech.trySend(pcm)
    }

    /** Drops the queued speech and what the track holds. */
    fun flushPlayback() {
        while (speech.tryReceive().isSuccess) pendingFrames.decrementAndGet()
        track?.let { player -> runCatching { player.pause(); player.flush(); if (!audioFocusLost) player.play() } }
        outputActive.value = false
        outputLevel.value = 0f
    }

    /** How far playback has got. */
    fun getPlaybackPositionMs(): Long = lastPlaybackPosition * 1000 / SPEECH_RATE

    companion object {
        private const val SPEECH_RATE = 24_000
        private const val FRAME_SAMPLES = 320
        private val HEADSETS = intArrayOf(AudioDeviceInfo.TYPE_BLE_HEADSET, AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
            AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_USB_HEADSET)
        private val VOICE = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()

        /** Asks for transient focus; [FocusListener] hears its loss and return. */
        @JvmStatic
        fun requestAudioFocus(owner: AudioEngine) {
            val listener = FocusListener(owner).also { owner.focusListener = it }
            if (Build.VERSION.SDK_INT >= 26) {
                val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).setAudioAttributes(VOICE)
                    .setOnAudioFocusChangeListener(listener, owner.mainHandler).build()
                owner.focusRequest = request
                owner.audioManager.requestAudioFocus(request)
            } else {
                @Suppress("DEPRECATION")
                owner.audioManager.requestAudioFocus(listener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            }
        }

        /** Echo cancelling, noise suppression and gain control on the microphone's session, where the device has them. */
        @JvmStatic
        fun enableAudioEffects(owner: AudioEngine, sessionId: Int) {
            listOf(
                { if (AcousticEchoCanceler.isAvailable()) AcousticEchoCanceler.create(sessionId) else null },
                { if (NoiseSuppressor.isAvailable()) NoiseSuppressor.create(sessionId) else null },
                { if (AutomaticGainControl.isAvailable()) AutomaticGainControl.create(sessionId) else null },
            ).forEach { create -> runCatching { create()?.let { it.enabled = true; owner.effects += it } } }
        }

        /** Opens the speech track and starts [audioWriter] on the queue. */
        @JvmStatic
        fun startPlayback(owner: AudioEngine) {
            val player = AudioTrack.Builder()
                .setAudioAttributes(VOICE)
                .setAudioFormat(AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(SPEECH_RATE)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                .setTransferMode(AudioTrack.MODE_STREAM)
                .setBufferSizeInBytes(AudioTrack.getMinBufferSize(SPEECH_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT))
                .build()
            player.play()
            val queue = Channel<ShortArray>(Channel.UNLIMITED)
            owner.speech = queue
            owner.pendingFrames.set(0)
            owner.track = player
            owner.playbackJob = owner.scope.launch { audioWriter(queue, owner, player) }
        }

        /** Undoes [RecordingLoop]'s work, whatever part of it was done. */
        @JvmStatic
        fun release(owner: AudioEngine) = with(owner) {
            captureJob?.cancel()
            captureJob = null
            synchronized(lock) { recorder.also { recorder = null } }?.let { runCatching { it.stop() }; it.release() }
            effects.forEach { it.release() }
            effects.clear()
            playbackJob?.cancel()
            playbackJob = null
            speech.cancel()
            track?.let { runCatching { it.stop() }; it.release() }
            track = null
            outputActive.value = false
            outputLevel.value = 0f
            if (deviceCallbackRegistered) {
                audioManager.unregisterAudioDeviceCallback(deviceCallback)
                deviceCallbackRegistered = false
            }
            if (Build.VERSION.SDK_INT >= 31) audioManager.clearCommunicationDevice()
            else @Suppress("DEPRECATION") audioManager.setSpeakerphoneOn(false)
            if (modeChanged) {
                runCatching { audioManager.mode = previousAudioMode }
                modeChanged = false
            }
            if (Build.VERSION.SDK_INT >= 26) focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
            else @Suppress("DEPRECATION") focusListener?.let { audioManager.abandonAudioFocus(it) }
            focusRequest = null
            focusListener = null
            audioFocusLost = false
        }

        /** [RecordingCont]'s re-entry: the loop goes on with what the continuation kept. */
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun readAudioLoop(owner: AudioEngine, scope: CoroutineScope?, record: AudioRecord?, continuation: RecordingCont): Any? =
            suspend { owner.readAudioLoop(scope ?: continuation.scope, record ?: continuation.recorder) }
                .startCoroutineUninterceptedOrReturn(continuation.completion as Continuation<Unit>)
    }
}

/** The capture loop's block, as [RecordingLoop] launches it. */
class AudioRecordLoop(private val engine: AudioEngine, private val record: AudioRecord, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.audioRecordLoop(engine, record)
}

/** The loudness of [frame], 0..1 (its RMS). */
internal fun rms(frame: ShortArray): Float {
    if (frame.isEmpty()) return 0f
    var sum = 0.0
    for (sample in frame) sum += sample.toDouble() * sample
    return (sqrt(sum / frame.size) / Short.MAX_VALUE).toFloat().coerceIn(0f, 1f)
}
