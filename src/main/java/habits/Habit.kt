package habits

/** Where a habit comes from: the user's own, or picked from the catalog. */
enum class HabitSource { CUSTOM, CATALOG }

/** One of the user's habits as the app keeps it. */
data class Habit(
    val id: Int,
    val name: String,
    val slug: String,
    val source: HabitSource,
    val isActive: Boolean,
    val currentStreak: Int,
    val completedToday: Boolean,
    val hasWeeklyPattern: Boolean,
    val hasReminder: Boolean,
)
