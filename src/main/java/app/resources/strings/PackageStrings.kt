/*
 * Maps the names the screens use for texts to the generated accessors, reached through this
 * package's Res. Two kinds of member sit side by side. Plain getter properties look up Res.string
 * on every read and serve Kotlin callers. The @JvmField Lazy fields are static fields to Java and
 * resolve their accessor once, on the first call to value. Many names differ from the keys they
 * read, and one key is read under two names, so the key on the right, not the property name,
 * decides the text shown.
 */
package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/**
 * The package, cancellation and trend texts, by the names their screens use: the Res accessors of the matching
 * keys; the texts no accessor table holds have keys of their own. Kotlin screens read the resources; the
 * compiled screens (Java and Kotlin) read the lazy holders.
 */
object PackageStrings {
    /**
     * Generic button captions. Each getter returns the accessor of its key, so changing a key here
     * changes the text for every reader of that property.
     */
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
    /**
     * completionRoadmap is backed by package_path_result. When tracing a shown text back to this
     * file, search by key rather than by property name.
     */
    val completionRoadmap: StringResource get() = Res.string.package_path_result
    val dayTitle: StringResource get() = Res.string.package_day_title
    val pastDayNote: StringResource get() = Res.string.package_past_day_note
    val streakKeptNote: StringResource get() = Res.string.package_day_streak_kept_hint
    val noItems: StringResource get() = Res.string.package_today_empty

    // The habit picker
    val habitPickerTitle: StringResource get() = Res.string.package_habits_title
    /**
     * gateIntakeTitle here and gateIntakeScheduleTitle further down both return
     * package_gate_intake_title, so editing that one key changes both.
     */
    val gateIntakeTitle: StringResource get() = Res.string.package_gate_intake_title
    val habitsIntro: StringResource get() = Res.string.package_habits_intro
    val habitsFinalCap: StringResource get() = Res.string.package_habits_final_cap
    val habitsCoreToast: StringResource get() = Res.string.package_habits_core_toast
    val reminderTimeLabel: StringResource get() = Res.string.package_reminder_time_label
    val dayCountLabel: StringResource get() = Res.string.packages_duration_days

    // The cancellation's reason step
    val cancelPreviewTitle: StringResource get() = Res.string.package_cancel_reason_heading
    /**
     * These properties are named as a cancel preview but read the package_cancel_reason keys and
     * package_cancel_text_required. The preview's own lines come next, as Lazy fields with
     * cancel_preview keys.
     */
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

    // The shared button and list labels
    val saveLabel: StringResource get() = Res.string.save
    val cancelLabel: StringResource get() = Res.string.cancel
    val backLabel: StringResource get() = Res.string.back
    val skipLabel: StringResource get() = Res.string.skip
    val doneLabel: StringResource get() = Res.string.done
    val deleteLabel: StringResource get() = Res.string.delete
    val keepLabel: StringResource get() = Res.string.keep
    val laterLabel: StringResource get() = Res.string.later
    val editLabel: StringResource get() = Res.string.edit
    val applyLabel: StringResource get() = Res.string.apply
    val resetLabel: StringResource get() = Res.string.reset
    val loginLabel: StringResource get() = Res.string.login
    val registerLabel: StringResource get() = Res.string.register
    val sendLabel: StringResource get() = Res.string.send
    val verifyLabel: StringResource get() = Res.string.verify
    val resendLabel: StringResource get() = Res.string.resend
    val confirmLabel: StringResource get() = Res.string.confirm
    val acceptLabel: StringResource get() = Res.string.accept
    val sectionTitle: StringResource get() = Res.string.section_title
    val logoutLabel: StringResource get() = Res.string.logout
    val historyTitle: StringResource get() = Res.string.history_title
    val activeTitle: StringResource get() = Res.string.active_title
    val addLabel: StringResource get() = Res.string.add
    val buyLabel: StringResource get() = Res.string.buy

    // The states of a day on the package path
    val nodeStateDone: StringResource get() = Res.string.package_day_state_done
    val nodeStateDoneLate: StringResource get() = Res.string.package_day_state_done_late
    val nodeStateStreakKept: StringResource get() = Res.string.package_day_state_streak_kept
    val nodeStateFrozen: StringResource get() = Res.string.package_day_state_frozen
    val nodeStateMissed: StringResource get() = Res.string.package_day_state_missed
    val nodeStateToday: StringResource get() = Res.string.package_day_state_today
    val nodeStateOther: StringResource get() = Res.string.package_day_state_locked

    // The day's items, the gates before them and the recommendation
    val activePackageTitle: StringResource get() = Res.string.package_active_title
    val activePackageSubtitle: StringResource get() = Res.string.package_active_subtitle
    val activePackageCta: StringResource get() = Res.string.package_active_cta
    val gateChatScheduleTitle: StringResource get() = Res.string.package_gate_intake_chat_title
    val gateChatScheduleBody: StringResource get() = Res.string.package_gate_intake_chat_body
    val gateChatScheduleCta: StringResource get() = Res.string.package_gate_intake_chat_cta
    val gateIntakeScheduleTitle: StringResource get() = Res.string.package_gate_intake_title
    val gateIntakeScheduleBody: StringResource get() = Res.string.package_gate_intake_body
    val gateIntakeScheduleCta: StringResource get() = Res.string.package_gate_intake_cta
    val gateActiveTitle: StringResource get() = Res.string.package_gate_companion_choice_title
    val gateActiveBody: StringResource get() = Res.string.package_gate_companion_choice_body
    val gateActiveCta: StringResource get() = Res.string.package_gate_companion_choice_cta
    val gateSessionTitle: StringResource get() = Res.string.package_gate_explanation_title
    val gateSessionCta: StringResource get() = Res.string.package_gate_explanation_cta
    val gateActivityTitle: StringResource get() = Res.string.package_gate_habits_title
    val gateActivityBody: StringResource get() = Res.string.package_gate_habits_body
    val gateActivityCta: StringResource get() = Res.string.package_gate_habits_cta
    /**
     * Item labels translate names to keys: completed reads done, completedLate reads done_late,
     * start reads open and review reads redo.
     */
    val itemStatusCompleted: StringResource get() = Res.string.package_item_done
    val itemStatusCompletedLate: StringResource get() = Res.string.package_item_done_late
    val itemScoreFormat: StringResource get() = Res.string.package_item_points
    val itemUnlocksOnDay: StringResource get() = Res.string.package_item_unlocks_on_day
    val itemActionStart: StringResource get() = Res.string.package_item_open
    val itemActionReview: StringResource get() = Res.string.package_item_redo
    val recommendedModalView: StringResource get() = Res.string.package_recommended_view
    val recommendedModalLater: StringResource get() = Res.string.package_recommended_later

    // The completion's statistics
    val progressLabel: StringResource get() = Res.string.package_completion_days_done
    val progressValue: StringResource get() = Res.string.package_completion_days_done_value
    val resumedLabel: StringResource get() = Res.string.package_completion_best_streak
    val reviewedLabel: StringResource get() = Res.string.package_completion_on_time_days
    val earnedLabel: StringResource get() = Res.string.package_completion_points
    val usedLabel: StringResource get() = Res.string.package_completion_habit_days
    val remainingLabel: StringResource get() = Res.string.package_completion_habit_points

    // Where the habit picker's suggestions come from
    val aiSuggestion: StringResource get() = Res.string.package_habits_suggested_ai
    val tagsSuggestion: StringResource get() = Res.string.package_habits_suggested_tags
    /**
     * weekNumberLabel and dayProgress sit under the picker heading but read the path keys
     * package_path_week and package_day_progress.
     */
    val weekNumberLabel: StringResource get() = Res.string.package_path_week
    val dayProgress: StringResource get() = Res.string.package_day_progress
}
