package app.packages.ui2

import androidx.compose.ui.graphics.Color

// The emergency box's calm teal: soft fills, the accent for icons and progress, its text tone and borders.
internal val EmergencySoft = Color(0xFFE3F4F1)
internal val EmergencyAccent = Color(0xFF2A9D8F)
internal val EmergencyAccentText = Color(0xFF1D6F65)
internal val EmergencyBorder = Color(0xFFB8E0DA)
