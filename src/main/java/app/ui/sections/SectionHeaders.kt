package app.ui.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.close
import app.theme.LocalAppColors
import app.ui.components.AppTopBar
import org.jetbrains.compose.resources.stringResource

/** The bars at the top of a section screen, for the Java screens (static calls). */
object SectionHeaders {
  /** A bar with the back arrow. */
  @JvmStatic
  @Composable
  fun HeaderBar(onBack: () -> Unit) = AppTopBar("", onBack = onBack)

  /** A bar with a close button at its end. */
  @JvmStatic
  @Composable
  fun CloseBar(onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth().height(56.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
      IconButton(onClick = onClose) {
        Icon(Icons.Filled.Close, contentDescription = stringResource(Res.string.close), tint = LocalAppColors.current.textPrimary)
      }
    }
  }
}
