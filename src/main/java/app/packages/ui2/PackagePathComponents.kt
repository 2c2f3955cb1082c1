/*
 * Stateless composables for the package path screens, drawn only from the data and callbacks
 * passed in, with colours, type styles, shapes and strings read from composition locals. None of
 * them holds state. Whether the sheet or the dialog is shown, and what a tap or a dismiss does, is
 * left to the caller's callbacks.
 */
package app.packages.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.back
import app.resources.package_recommended_later
import app.resources.package_recommended_modal_title
import app.resources.package_recommended_view
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.ConfirmDialog
import app.ui.components.NavigationRow
import app.ui.components.composeIn
import app.ui.theme.LocalAppShapes
import com.cyvonix.app.features.packages.data.dto.PackageDayItemDto
import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto
import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto
import org.jetbrains.compose.resources.stringResource

// The small components of the package path and package screens.

/** A line of body text, for the screens that call it in its compiled form. */
fun TextComponent(text: String, composer: Composer, changed: Int) = composeIn(composer) {
  // Draws through composeIn with the caller's composer instead of being a @Composable, in the
  // secondary text colour and body style.
  Text(text, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.body)
}

/** The round back button laid over the corner of the package path. */
@Composable
fun PathBackButton(onBack: () -> Unit, modifier: Modifier = Modifier) {
  val colors = LocalAppColors.current
  // Clip comes before background and clickable, so the white fill and the touch ripple stay inside
  // the 32dp circle; the border uses the same CircleShape.
  Box(
    modifier = modifier
      .size(32.dp)
      .clip(CircleShape)
      .background(Color.White)
      .border(1.dp, colors.primary.border, CircleShape)
      .clickable(role = Role.Button, onClick = onBack),
    contentAlignment = Alignment.Center,
  ) {
    // The back string sits on the icon as its content description because the Box has no text of
    // its own; Role.Button marks the Box as a button.
    Icon(
      Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = stringResource(Res.string.back),
      modifier = Modifier.size(18.dp),
      tint = colors.primary.content,
    )
  }
}

/** A sheet with a day of the path: its title, description and items; a tap on an item opens it. */
@Composable
fun DayNodeSheet(node: PackageDayNodeDto, onItemClick: (PackageDayItemDto) -> Unit, onDismiss: () -> Unit) {
  val colors = LocalAppColors.current
  val typography = LocalAppTypography.current
  ModalBottomSheet(
    onDismissRequest = onDismiss,
    shape = LocalAppShapes.current.sheet,
    containerColor = colors.sheetBackground,
  ) {
    // Side and bottom padding only, with no top inset; spacedBy puts 12dp between the title, the
    // description and every item row.
    Column(
      Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
      Text(node.title, color = colors.textPrimary, style = typography.titleMedium)
      // A blank description, empty or only spaces, is left out, so it adds no empty line and no
      // extra 12dp gap.
      if (node.description.isNotBlank()) {
        Text(node.description, color = colors.textSecondary, style = typography.body)
      }
      // Items appear in the node's order; with no items the sheet shows only the title and the
      // description.
      for (item in node.items) {
        NavigationRow(item.title, onClick = { onItemClick(item) }) {
          // Only completed items get a trailing check in the success colour. The check has no
          // content description, so the row is announced by its title alone.
          if (item.isCompleted) {
            Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(18.dp), tint = colors.success.main)
          }
        }
      }
    }
  }
}

/** The dialog that recommends [summary]'s package: view it, or later. Both choices close the dialog. */
@Composable
fun RecommendedPackageDialog(summary: PackageSummaryDto, onView: () -> Unit, onDismiss: () -> Unit) =
  ConfirmDialog(
    title = stringResource(Res.string.package_recommended_modal_title),
    message = summary.title,
    confirmText = stringResource(Res.string.package_recommended_view),
    onConfirm = onView,
    onDismiss = onDismiss,
    dismissText = stringResource(Res.string.package_recommended_later),
  )
