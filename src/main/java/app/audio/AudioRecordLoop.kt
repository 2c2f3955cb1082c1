/*
 * Runs the engine's read loop on the given AudioRecord within the caller's scope.
 */
package app.audio

import android.media.AudioRecord
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.audioRecordLoop(
    engine: AudioEngine,
    record: AudioRecord,
) {
    engine.readAudioLoop(this, record)
}
