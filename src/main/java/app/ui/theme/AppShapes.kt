/*
 * Defines the app's corner shapes once and provides them through a static composition local. Every
 * screen reads the same default instance unless a provider supplies another.
 */
package app.ui.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/** The app's corner shapes. Screens read them through [LocalAppShapes]. */
@Immutable
class AppShapes {
  @JvmField val small: CornerBasedShape = RoundedCornerShape(8.dp)
  @JvmField val medium: CornerBasedShape = RoundedCornerShape(12.dp)
  @JvmField val large: CornerBasedShape = RoundedCornerShape(16.dp)
  /**
   * button and tile share medium's instance, and card and cardShape share large's instance.
   */
  @JvmField val button: CornerBasedShape = medium
  @JvmField val tile: CornerBasedShape = medium
  @JvmField val card: CornerBasedShape = large
  @JvmField val cardShape: CornerBasedShape = card
  /**
   * A separate 16dp shape of the concrete RoundedCornerShape type. It looks the same as large.
   */
  @JvmField val panelShape: RoundedCornerShape = RoundedCornerShape(16.dp)
  @JvmField val barShape: CornerBasedShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

  // Sheets round only their top corners.
  @JvmField val sheet: CornerBasedShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
  @JvmField val bottomSheet: CornerBasedShape = sheet

  // Fully rounded ends.
  @JvmField val pill: CornerBasedShape = RoundedCornerShape(50)
  @JvmField val chip: CornerBasedShape = pill
  @JvmField val rounded: CornerBasedShape = pill
}

/**
 * Because this local is static, providing a new AppShapes recomposes the whole provided subtree.
 */
@JvmField
val LocalAppShapes = staticCompositionLocalOf { AppShapes() }
