package testing

import android.media.MediaRecorder
import android.os.SystemClock
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * Stands in for the microphone, which Robolectric's recorder lacks: the recorder's file gets sound at
 * the recorder's bit rate for the time it recorded (its pauses left out) when it stops. The start host
 * and the voice tests run with it (@Config(shadows = [Microphone::class])).
 */
@Implements(MediaRecorder::class)
class Microphone : ShadowMediaRecorder() {
    private var since = -1L
    private var recordedMs = 0L

    @Implementation
    override fun start() {
        super.start()
        since = SystemClock.uptimeMillis()
    }

    @Implementation
    fun pause() = take()

    @Implementation
    fun resume() {
        since = SystemClock.uptimeMillis()
    }

    @Implementation
    override fun stop() {
        take()
        super.stop()
        val bytes = recordedMs * audioEncodingBitRate / 8_000
        File(outputPath).appendBytes(ByteArray(bytes.toInt()) { (it % 64).toByte() })
        recorded = bytes
    }

    private fun take() {
        if (since >= 0) recordedMs += SystemClock.uptimeMillis() - since
        since = -1
    }

    companion object {
        /** The size of the last recording, in bytes. */
        @Volatile
        var recorded = 0L
            private set
    }
}
