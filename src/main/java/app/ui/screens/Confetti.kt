package app.ui.screens

import androidx.compose.ui.graphics.Color

/** One confetti particle: its direction (radians), travel distance, radius and colour. */
data class Confetti(
    val angle: Float,
    val distance: Float,
    val size: Float,
    val color: Color,
)
