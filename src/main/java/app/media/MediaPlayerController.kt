package app.media

/** The bot chat's name for the app's player (read-aloud of replies plays through it). */
typealias MediaPlayerController = app.audio.AudioEngine2
