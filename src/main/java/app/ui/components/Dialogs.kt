/*
 * Builds the app's confirmation and feature-introduction popups on Material 3's AlertDialog and
 * ModalBottomSheet, styled through the app's colour, typography and shape composition locals.
 * ConfirmBlock forwards to ConfirmDialog. IntroDialog and IxvaRexSheet both draw the private
 * IntroBody, one inside a dialog and one inside a bottom sheet. None of them keeps state of its
 * own: each reports button taps and dismiss requests through callbacks, so whether a popup is
 * shown is up to the caller.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.cancel
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.theme.LocalAppShapes
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Asks to confirm an action: [title], [message], a [confirmText] button in [confirmColor] and a dismiss
 * button ([dismissText], "cancel" by default). Tapping outside dismisses.
 */
@Composable
fun ConfirmDialog(
  title: String,
  message: String,
  confirmText: String,
  onConfirm: () -> Unit,
  onDismiss: () -> Unit,
  confirmColor: Color = LocalAppColors.current.primary.main,
  dismissText: String = stringResource(Res.string.cancel),
) {
  // The theme is read once in the composable body, and the slot lambdas passed to AlertDialog
  // capture these values.
  val colors = LocalAppColors.current
  val typography = LocalAppTypography.current
  // A tap outside and the dismiss button both call the same onDismiss, so the caller cannot tell
  // them apart.
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
      TextButton(onClick = onConfirm) { Text(confirmText, color = confirmColor, style = typography.button) }
    },
    dismissButton = {
      TextButton(onClick = onDismiss) { Text(dismissText, color = colors.textSecondary, style = typography.button) }
    },
    title = { Text(title, color = colors.textPrimary, style = typography.titleMedium) },
    text = { Text(message, color = colors.textSecondary, style = typography.body) },
    shape = LocalAppShapes.current.large,
    containerColor = colors.surface,
  )
}

/**
 * Forwards to ConfirmDialog without a confirmColor, so the confirm button always takes the default
 * primary colour. dismissText has to be passed by name because it comes after the skipped
 * confirmColor parameter.
 */
@Composable
fun ConfirmBlock(
  title: String,
  message: String,
  confirmText: String,
  onConfirm: () -> Unit,
  onDismiss: () -> Unit,
  dismissText: String = stringResource(Res.string.cancel),
) = ConfirmDialog(title, message, confirmText, onConfirm, onDismiss, dismissText = dismissText)

/** The body of an introduction: picture, title, description and its points as a bulleted list. */
@Composable
private fun IntroBody(image: DrawableResource, title: String, description: String, points: List<String>) {
  // The intro content shared by the dialog and the sheet, so both show the same picture, texts and
  // bullets.
  val colors = LocalAppColors.current
  val typography = LocalAppTypography.current
  // The outer column fills the width, centres each child horizontally and leaves 12 dp between
  // children.
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The picture fills the width at a fixed 140 dp height, and Fit keeps all of it visible. A
    // null contentDescription leaves it out of accessibility as decoration.
    Image(
      painterResource(image),
      contentDescription = null,
      modifier = Modifier.fillMaxWidth().height(140.dp),
      contentScale = ContentScale.Fit,
    )
    Text(title, color = colors.textPrimary, style = typography.titleMedium, textAlign = TextAlign.Center)
    Text(description, color = colors.textSecondary, style = typography.body, textAlign = TextAlign.Center)
    // This inner column has the default start alignment and fills the width, so the bullet points
    // line up on the left while everything above them is centred.
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
      // An empty points list still leaves a zero-height column, so the 12 dp gap after the
      // description stays.
      for (point in points) {
        // The bullet is part of the string itself, so a long point wraps under the bullet rather
        // than under the text.
        Text("• $point", color = colors.textPrimary, style = typography.body)
      }
    }
  }
}

/**
 * Introduces a feature in a dialog. [onSecondary] and [onPrimary] answer the two buttons (the secondary's first, as
 * the report's intro passes them: leave the tab, then confirm the intro), [onDismiss] a tap outside.
 */
@Composable
fun IntroDialog(
  image: DrawableResource,
  title: String,
  description: String,
  points: List<String>,
  primaryLabel: String,
  secondaryLabel: String,
  onSecondary: () -> Unit,
  onPrimary: () -> Unit,
  onDismiss: () -> Unit,
) {
  // No title slot is given: the title sits inside IntroBody in the text slot, so it is centred
  // with the picture rather than placed in the dialog's title position.
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { PrimaryButton(onClick = onPrimary) { Text(primaryLabel) } },
    dismissButton = { SmallActionButton(onClick = onSecondary) { Text(secondaryLabel) } },
    text = { IntroBody(image, title, description, points) },
    shape = LocalAppShapes.current.large,
    containerColor = LocalAppColors.current.surface,
  )
}

/**
 * Introduces a feature in a bottom sheet. [onSecondary] and [onPrimary] answer the two buttons (the callers
 * hand the later button's answer first), [onDismiss] a swipe or tap outside.
 */
@Composable
fun IxvaRexSheet(
  icon: DrawableResource,
  title: String,
  description: String,
  points: List<String>,
  primaryLabel: String,
  secondaryLabel: String,
  onSecondary: () -> Unit,
  onPrimary: () -> Unit,
  onDismiss: () -> Unit,
) {
  // The sheet's shape and background come from the theme, and no sheet state is passed, so the
  // sheet uses its default state.
  ModalBottomSheet(
    onDismissRequest = onDismiss,
    shape = LocalAppShapes.current.sheet,
    containerColor = LocalAppColors.current.sheetBackground,
  ) {
    // Sides and bottom get 24 dp of padding but the top gets none, which leaves the sheet's own
    // top area (its drag handle) as the only space above the picture.
    Column(
      modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 24.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
      // The sheet reuses the same body as IntroDialog, so changes to IntroBody affect both.
      IntroBody(icon, title, description, points)
      // Unlike the dialog, where both buttons share the button row, the sheet stacks them at full
      // width with the primary one above.
      PrimaryButton(onClick = onPrimary, modifier = Modifier.fillMaxWidth()) { Text(primaryLabel) }
      SecondaryButton(onClick = onSecondary, modifier = Modifier.fillMaxWidth(), text = secondaryLabel)
    }
  }
}
