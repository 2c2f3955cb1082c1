package app.voice.session

/** Reads of a WAV file's little-endian header fields, for AudioClipLoader. */
internal fun ByteArray.readAscii(offset: Int, length: Int): String = String(this, offset, length, Charsets.US_ASCII)

internal fun ByteArray.readShortLE(offset: Int): Int = (this[offset].toInt() and 0xff) or ((this[offset + 1].toInt() and 0xff) shl 8)

internal fun ByteArray.readIntLE(offset: Int): Int = readShortLE(offset) or (readShortLE(offset + 2) shl 16)

/** The data chunk's 16-bit samples, mixed down to mono; null for any other sample format. */
internal fun createSample(offset: Int, size: Int, channels: Int, bitsPerSample: Int, sampleRateHz: Int, bytes: ByteArray): VoiceSample? {
    if (bitsPerSample != 16 || channels < 1 || sampleRateHz <= 0) return null
    val frames = size / (2 * channels)
    val pcm = ShortArray(frames) { frame ->
        var sum = 0
        for (channel in 0 until channels) sum += bytes.readShortLE(offset + (frame * channels + channel) * 2).toShort()
        (sum / channels).toShort()
    }
    return VoiceSample(sampleRateHz, pcm)
}
