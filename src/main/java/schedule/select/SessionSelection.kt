/*
 * A chosen slot id and day key; either may be null.
 */
package schedule.select

data class SessionSelection(
    val slotId: Int?,
    val dayKey: String?
)
