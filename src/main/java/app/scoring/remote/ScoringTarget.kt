package app.scoring.remote

/**
 * The app section a scoring task opens (the points screen names it AppFeature); the navigation
 * opens the screen of each by its position (journaling, CBT, all contents, exercise videos,
 * podcasts, habits, the tracker report, tests, the bot chat, therapists).
 */
enum class ScoringTarget {
    Journaling,
    Cbt,
    Contents,
    Exercise,
    Podcast,
    Habits,
    Tracker,
    Tests,
    Chat,
    Therapists,
}
