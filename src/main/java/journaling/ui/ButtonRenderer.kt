/*
 * Draws the inner content of a button from a caption and an integer kind. render chooses one
 * branch per kind and emits some mix of an asset icon, the caption, a string resource formatted
 * with the caption, and a trailing vector icon. Colors and text styles are read from the
 * LocalAppColors and LocalAppTypography composition locals at render time.
 */
package journaling.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.resources.strings.StringResources3
import app.ui.IconAssets
import ui.icons.IconSet
import app.ui.LocalAppColors
import app.ui.LocalAppTypography
import app.ui.helpers.AssetImage
import org.jetbrains.compose.resources.stringResource

// Button contents of the journaling screens, selected by kind.
internal class ButtonRenderer(
    val text: String,
    val kind: Int,
) {
    @Composable
    fun render(scope: RowScope) {
        // Each kind maps to one branch, and the caption is used either as shown text or as a
        // format argument, never both.
        when (kind) {
            // Kind 0 draws an 18dp icon tinted with the theme's onPrimary color, then the caption
            // with 8dp of start padding so the text sits apart from the icon.
            0 -> {
                AssetImage(
                    IconAssets.buttonIcon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    colorFilter = ColorFilter.tint(LocalAppColors.current.onPrimary),
                )
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
            // Kind 1 draws only the caption, in the theme's button text style.
            1 -> {
                Text(
                    text = text,
                    style = LocalAppTypography.current.button,
                )
            }
            // Kind 2 passes the caption as the format argument of the reportGenerate resource, so
            // the label is the resource text rather than the raw caption.
            2 -> {
                Text(
                    text = stringResource(StringResources3.reportGenerate, text),
                )
            }
            // Kind 3 works like kind 2 but uses the reportWeeklyOpen resource.
            3 -> {
                Text(
                    text = stringResource(StringResources3.reportWeeklyOpen, text),
                )
            }
            // Kind 4 draws the caption in the theme's main primary color with the default style.
            4 -> {
                Text(
                    text = text,
                    color = LocalAppColors.current.primary.main,
                )
            }
            // Kind 5 draws the caption in button style, then a 4dp gap and an 18dp trailing icon
            // with Icon's default tint.
            5 -> {
                Text(
                    text = text,
                    style = LocalAppTypography.current.button,
                )
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    imageVector = IconSet.trailingIcon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
            }
            // Kinds 6 and 7 both draw the caption with the default style and color.
            6 -> {
                Text(
                    text = text,
                )
            }
            7 -> {
                Text(
                    text = text,
                )
            }
            else -> {
                // Any other value, such as 8 or -1, gets the same icon and padded caption as kind
                // 0.
                AssetImage(
                    IconAssets.buttonIcon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    colorFilter = ColorFilter.tint(LocalAppColors.current.onPrimary),
                )
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
        }
    }
}
