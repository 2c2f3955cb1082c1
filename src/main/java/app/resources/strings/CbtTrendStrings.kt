package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/** The CBT trend screen's texts, by the names it uses: the Res accessors of the cbt_trend keys. */
object CbtTrendStrings {
    val screenTitle: StringResource get() = Res.string.cbt_trend_title
    val noSessionsTitle: StringResource get() = Res.string.cbt_trend_empty_title
    val noSessionsMessage: StringResource get() = Res.string.cbt_trend_empty_description
    val doExercise: StringResource get() = Res.string.cbt_trend_do_exercise
    val sessionsSummary: StringResource get() = Res.string.cbt_trend_count
    val aiAnalysis: StringResource get() = Res.string.cbt_trend_ai_summary
    val repeatingPatterns: StringResource get() = Res.string.cbt_trend_ai_patterns
    val notableChanges: StringResource get() = Res.string.cbt_trend_ai_changes
    val suggestionsTitle: StringResource get() = Res.string.cbt_trend_ai_suggestions
    val aiGeneratedAt: StringResource get() = Res.string.cbt_trend_ai_footer
    val unexpectedError: StringResource get() = Res.string.error_generic
    val premiumHeadline: StringResource get() = Res.string.cbt_trend_ai_locked

    // The CBT trend has no subscribe key of its own; it shares the journaling trend's.
    val planUpgrade: StringResource get() = Res.string.journaling_trend_ai_subscribe
    val generateButton: StringResource get() = Res.string.cbt_trend_ai_generate
}
