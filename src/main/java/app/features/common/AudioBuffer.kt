package app.features.common

/** Microphone frames waiting to be sent, at most [seconds] of 16 kHz audio ([maxSize] samples); [size] counts the samples held. */
class AudioBuffer(seconds: Int) {
    val frames = ArrayDeque<ShortArray>()
    var size = 0
    val maxSize = seconds * 16_000
}
