package app.ui.loading

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The spinners, for the Java screens (plain JVM names: the size in dp as a float, the colour as its bits). */
object LoadingIndicator {
  /** A spinner [sizeDp] across in [color]. */
  @JvmStatic
  @Composable
  fun CircularLoader(sizeDp: Float, color: Long, modifier: Modifier?) {
    CircularProgressIndicator(
      modifier = (modifier ?: Modifier).size(sizeDp.dp),
      color = Color(color.toULong()),
      strokeWidth = 2.dp,
    )
  }
}
