/*
 * Immutable value holding an id, an Offset anchor and message text.
 */
package app.ui.screens

import androidx.compose.ui.geometry.Offset

data class HabitRewardTrigger(
    val id: Int,
    val anchor: Offset,
    val message: String,
)
