/*
 * Downloads WAV clips over HTTP and turns them into VoiceSample objects, cached by URL. loadClip
 * checks the cache, fetches the bytes with the Ktor client and passes them to parseWav. parseWav
 * walks the RIFF chunks, reads PCM format fields from "fmt " and builds the sample from "data"
 * through createSample. Only parsed samples are cached, so a failed download or unreadable file is
 * tried again on the next call.
 */
package app.voice.session

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.readBytes
import kotlinx.coroutines.CancellationException

class AudioClipLoader(
    private val client: HttpClient,
) {
    private val cache = mutableMapOf<String, VoiceSample>()

    suspend fun loadClip(url: String): VoiceSample? {
        cache[url]?.let { return it }
        val bytes = try {
            client.get {
                url(url)
            }.readBytes()
        } catch (error: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into a null result by the generic
            // catch below.
            throw error
        } catch (error: Exception) {
            return null
        }
        return parseWav(bytes)?.also { cache[url] = it }
    }

    private fun parseWav(bytes: ByteArray): VoiceSample? {
        if (bytes.size < 44 || bytes.readAscii(0, 4) != "RIFF" || bytes.readAscii(8, 4) != "WAVE") return null
        var offset = 12
        var channels = 0
        var bitsPerSample = 0
        var sampleRateHz = 0

        while (offset + 8 <= bytes.size) {
            val chunkId = bytes.readAscii(offset, 4)
            val chunkSize = bytes.readIntLE(offset + 4)
            val chunkStart = offset + 8
            if (chunkSize < 0 || chunkStart + chunkSize > bytes.size) {
                // A data chunk with a bad size is read up to the end of the file
                return if (chunkId == "data") {
                    createSample(chunkStart, bytes.size - chunkStart, channels, bitsPerSample, sampleRateHz, bytes)
                } else {
                    null
                }
            }
            when (chunkId) {
                "fmt " -> {
                    // Only format code 1 (uncompressed PCM) is accepted; a data chunk met before
                    // any fmt chunk gets zero for all three format fields.
                    if (chunkSize < 16 || bytes.readShortLE(chunkStart) != 1) return null
                    channels = bytes.readShortLE(chunkStart + 2)
                    sampleRateHz = bytes.readIntLE(chunkStart + 4)
                    bitsPerSample = bytes.readShortLE(chunkStart + 14)
                }

                "data" -> return createSample(
                    offset = chunkStart,
                    size = chunkSize,
                    channels = channels,
                    bitsPerSample = bitsPerSample,
                    sampleRateHz = sampleRateHz,
                    bytes = bytes,
                )
            }
            // Odd-sized chunks carry one pad byte, so a 5-byte chunk starting at 20 puts the next
            // header at 26.
            offset = chunkStart + chunkSize + (chunkSize and 1)
        }
        return null
    }

}
