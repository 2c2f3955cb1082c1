package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/** The habit list's heading, by the name its screen uses: the Res accessor of package_habits_heading. */
object HabitStrings {
    val habitsHeading: StringResource get() = Res.string.package_habits_heading
}

/** The habit card's badge, by the name its screen uses: the Res accessor of package_habits_core_badge. */
object HabitCardStrings {
    val habitsCoreBadge: StringResource get() = Res.string.package_habits_core_badge
}
