package app.audio

/** The player as the analytics listener names it: the app's player interface. */
typealias AudioPlayer = AudioEngine2
