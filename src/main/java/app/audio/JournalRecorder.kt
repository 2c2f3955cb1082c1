package app.audio

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import java.io.File

/**
 * AAC/M4A microphone recorder writing to a temp file in [Context.getCacheDir].
 */
internal class JournalRecorder(private val context: Context) {

    private var recorder: MediaRecorder? = null
    var outputFile: File? = null

    /** The running recorder, which the voice journal's stop-and-send stops and reads itself. */
    var mediaRecorder: MediaRecorder?
        get() = recorder
        set(value) { recorder = value }

    /** True from a successful start until the recording is stopped. */
    var isRecording: Boolean = false

    private var paused: Boolean = false

    /**
     * Begin AAC/M4A recording.  No-op if already recording.
     * @return false if RECORD_AUDIO permission is not granted or the recorder failed to start.
     */
    suspend fun start(): Boolean {
        // Permission is checked before the already-recording shortcut, so a missing permission
        // returns false even while a recording is active.
        if (!PermissionRequester.requestRecordAudioPermission()) return false
        if (recorder != null) return true

        val file = File.createTempFile("journal_", ".m4a", context.cacheDir)
        // Uses the Context constructor on API 31 and later, where the no-argument form is
        // deprecated.
        val mr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            MediaRecorder(context)
        else @Suppress("DEPRECATION") MediaRecorder()

        val started = runCatching {
            // These calls follow MediaRecorder's required order: source, format, encoder and
            // settings, output file, prepare, then start. Reordering them throws.
            mr.setAudioSource(MediaRecorder.AudioSource.MIC)
            mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mr.setAudioEncodingBitRate(96_000)
            mr.setAudioSamplingRate(44_100)
            mr.setOutputFile(file.absolutePath)
            mr.prepare()
            mr.start()
        }.isSuccess

        if (started) {
            recorder = mr
            outputFile = file
            paused = false
            isRecording = true
        } else {
            // On any failure the recorder is released and the temp file deleted, so neither is
            // left behind.
            mr.release()
            file.delete()
        }
        return started
    }

    /**
     * Stop the current recording and discard its file.
     */
    fun stop() {
        // stop() can throw, for example when no audio was captured. It is caught so that release
        // and cleanup still run.
        runCatching { recorder?.stop() }
        runCatching { recorder?.release() }
        // Abandon the recording: delete the temp file and reset all state.
        outputFile?.delete()
        recorder = null
        outputFile = null
        paused = false
        isRecording = false
    }

    /** Pause the running recording; false when nothing is recording, it is already paused, or pausing failed. */
    fun pause(): Boolean {
        val mr = recorder ?: return false
        if (paused) return false
        return runCatching {
            mr.pause()
            paused = true
        }.isSuccess
    }

    /** Resume a paused recording; false when nothing is paused or resuming failed. */
    fun resume(): Boolean {
        val mr = recorder ?: return false
        if (!paused) return false
        return runCatching {
            mr.resume()
            paused = false
        }.isSuccess
    }
}
