package app.scoring.remote

/**
 * Where a scoring suggestion leads; the navigation opens the screen of each by its position
 * (journaling, CBT, all contents, videos, audios, habits, report, tests, bot, therapists).
 */
enum class ScoringTarget {
    JOURNALING,
    CBT,
    CONTENTS,
    VIDEOS,
    AUDIOS,
    HABITS,
    REPORT,
    TESTS,
    BOT,
    THERAPISTS,
}
