/*
 * Immutable catalog habit that carries its id, name and duration in days.
 */
package app.ui.screens

data class CatalogHabit(val id: Int, override val habitName: String, override val durationDays: Int) : HabitItem {
    override fun toString(): String = "Catalog(id=$id, habitName=$habitName, durationDays=$durationDays)"
}
