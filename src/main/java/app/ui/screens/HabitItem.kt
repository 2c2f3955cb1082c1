package app.ui.screens

/** A habit the user has picked: from the catalog, or one of their own. */
sealed interface HabitItem {
    val habitName: String
    val durationDays: Int
}
