package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/**
 * The package run's habit section and footer texts, by the names the cancel screens use: the Res accessors of
 * the package_cancel keys; the texts no accessor table holds have keys of their own.
 */
object PackageStrings1 {
    val runHabitsTitle: StringResource get() = Res.string.package_cancel_habits_heading
    val runHabitsSelectTitle: StringResource get() = Res.string.package_cancel_habits_select_title
    val runHabitsSelectHint: StringResource get() = Res.string.package_cancel_habits_intro
    val runHabitDays: StringResource get() = Res.string.package_cancel_habit_done_days
    val footerMessage: StringResource get() = Res.string.package_footer_message
    val toggleMessage: StringResource get() = Res.string.package_toggle_message
}
