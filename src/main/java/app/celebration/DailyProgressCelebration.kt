/*
 * Shows a modal dialog with a celebration image, a centred title and a close button on the theme's
 * surface colour with large rounded corners. The back press, the tap outside and the button all
 * run the same onDismiss, and the composable keeps no state of its own, so the caller decides when
 * the dialog leaves the screen.
 */
package app.celebration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.resources.Res
import app.resources.done_title
import app.resources.ic_celebration
import app.resources.close
import app.ui.components.PrimaryButton
import app.ui.image.DrawableImage
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import androidx.compose.foundation.background
import org.jetbrains.compose.resources.stringResource

/** The dialog that celebrates the day's progress; closing it calls [onDismiss]. */
@Composable
fun DailyProgressCelebration(onDismiss: () -> Unit) {
    // Dialog only asks to be dismissed and stays shown while the caller keeps composing it, so
    // onDismiss must drop it from composition.
    Dialog(onDismissRequest = onDismiss) {
        // Background comes before padding, so the rounded surface also covers the 24.dp inset
        // around the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.surface, LocalAppShapes.current.large)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content description marks the image as decorative, so screen readers skip it.
            DrawableImage(Res.drawable.ic_celebration, null, Modifier.size(96.dp), ContentScale.Fit)
            Text(
                text = stringResource(Res.string.done_title),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.titleLarge,
            )
            // This reuses the dialog's onDismiss, so the button and the back press end the same
            // way.
            PrimaryButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(Res.string.close))
            }
        }
    }
}
