package floating

import androidx.compose.ui.geometry.Offset

/** A short message floating up from [position] (root coordinates); a new [id] for each one shown. */
data class FloatingMessage(val id: Int, val position: Offset, val text: String)
