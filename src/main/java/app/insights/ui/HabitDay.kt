/*
 * One day of a habit: its date, display texts and status.
 */
package app.insights.ui

data class HabitDay(
    val date: K8.o_2,
    val dayText: String,
    val monthText: String,
    val status: DayStatus,
)
