package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/**
 * The package, cancellation and trend texts, by the names their screens use: the Res accessors of the matching
 * keys; the texts no accessor table holds have keys of their own. Kotlin screens read the resources; the
 * compiled screens (Java and Kotlin) read the lazy holders.
 */
object PackageStrings {
    val closeLabel: StringResource get() = Res.string.close
    val startLabel: StringResource get() = Res.string.package_intake_start
    val continueLabel: StringResource get() = Res.string.package_intake_next
    val submitLabel: StringResource get() = Res.string.package_intake_submit
    val outlinedActionLabel: StringResource get() = Res.string.outlined_action_label
    val sharedActionLabel: StringResource get() = Res.string.shared_action_label
    val primaryActionLabel: StringResource get() = Res.string.primary_action_label
    val secondaryActionLabel: StringResource get() = Res.string.secondary_action_label
    val mainButtonLabel: StringResource get() = Res.string.main_button_label
    val textActionLabel: StringResource get() = Res.string.text_action_label

    // The package path and its days
    val pathTitle: StringResource get() = Res.string.package_path_title
    val completionRoadmap: StringResource get() = Res.string.package_path_result
    val dayTitle: StringResource get() = Res.string.package_day_title
    val pastDayNote: StringResource get() = Res.string.package_past_day_note
    val streakKeptNote: StringResource get() = Res.string.package_day_streak_kept_hint
    val noItems: StringResource get() = Res.string.package_today_empty

    // The habit picker
    val habitPickerTitle: StringResource get() = Res.string.package_habits_title
    val gateIntakeTitle: StringResource get() = Res.string.package_gate_intake_title
    val habitsIntro: StringResource get() = Res.string.package_habits_intro
    val habitsFinalCap: StringResource get() = Res.string.package_habits_final_cap
    val habitsCoreToast: StringResource get() = Res.string.package_habits_core_toast
    val reminderTimeLabel: StringResource get() = Res.string.package_reminder_time_label
    val dayCountLabel: StringResource get() = Res.string.packages_duration_days

    // The cancellation's reason step
    val cancelPreviewTitle: StringResource get() = Res.string.package_cancel_reason_heading
    val cancelPreviewSubtitle: StringResource get() = Res.string.package_cancel_reason_intro
    val reasonDetailsLabel: StringResource get() = Res.string.package_cancel_reason_placeholder
    val reasonDetailsRequired: StringResource get() = Res.string.package_cancel_text_required

    // The cancellation preview's lines
    @JvmField val cancelPreviewTotal: Lazy<StringResource> = lazy { Res.string.cancel_preview_total }
    @JvmField val cancelPreviewRemaining: Lazy<StringResource> = lazy { Res.string.cancel_preview_remaining }
    @JvmField val cancelPreviewConsumed: Lazy<StringResource> = lazy { Res.string.cancel_preview_consumed }
    @JvmField val cancelPreviewRequested: Lazy<StringResource> = lazy { Res.string.cancel_preview_requested }
    @JvmField val cancelPreviewNoteFirst: Lazy<StringResource> = lazy { Res.string.cancel_preview_note_first }
    @JvmField val cancelPreviewNoteSecond: Lazy<StringResource> = lazy { Res.string.cancel_preview_note_second }
    @JvmField val cancelPreviewNotice: Lazy<StringResource> = lazy { Res.string.cancel_preview_notice }

    // The package prompt
    @JvmField val packageTitle: Lazy<StringResource> = lazy { Res.string.package_title }
    @JvmField val packageDescription: Lazy<StringResource> = lazy { Res.string.package_description }

    // The journaling trend; the CBT trend shares its regenerate and strengths labels
    val dayFormat: StringResource get() = Res.string.journaling_trend_period_days
    val strengthsTitle: StringResource get() = Res.string.journaling_trend_ai_strengths
    @JvmField val trendRegenerate: Lazy<StringResource> = lazy { Res.string.journaling_trend_ai_regenerate }
    @JvmField val journalTrendTitle: Lazy<StringResource> = lazy { Res.string.journaling_trend_ai_title }
    @JvmField val journalTrendInsufficientData: Lazy<StringResource> = lazy { Res.string.journaling_trend_ai_insufficient }
    @JvmField val journalTrendLocked: Lazy<StringResource> = lazy { Res.string.journaling_trend_ai_locked }
    @JvmField val journalTrendNotGenerated: Lazy<StringResource> = lazy { Res.string.journaling_trend_ai_intro }
    @JvmField val journalTrendGenerate: Lazy<StringResource> = lazy { Res.string.journaling_trend_ai_generate }
    @JvmField val journalTrendOutdated: Lazy<StringResource> = lazy { Res.string.journaling_trend_ai_outdated }
    @JvmField val recurringThemesTitle: Lazy<StringResource> = lazy { Res.string.journaling_trend_ai_recurring }
    @JvmField val newThemesTitle: Lazy<StringResource> = lazy { Res.string.journaling_trend_ai_new }
    @JvmField val fadedThemesTitle: Lazy<StringResource> = lazy { Res.string.journaling_trend_ai_faded }
    @JvmField val journalTrendChartTitle: Lazy<StringResource> = lazy { Res.string.journaling_trend_chart_title }
    @JvmField val journalTrendChartCount: Lazy<StringResource> = lazy { Res.string.journaling_trend_count }
}
