/*
 * Custom user habit, identified by its name alone.
 */
package app.ui.screens

/** Своя привычка пользователя; длительность всегда 21 день. */
data class CustomHabit(val name: String) : HabitItem {
    override val durationDays: Int = 21
    override val habitName: String get() = name

    /**
     * Equality compares name only, so mixing in the fixed 21 keeps equal habits with equal hashes.
     */
    override fun hashCode(): Int = name.hashCode() * 31 + 21.hashCode()

    override fun toString(): String = "Custom(name=$name, durationDays=21)"
}
