/*
 * Draws a full-width, 50dp tappable row inside a 14dp rounded outline, with an optional leading
 * icon, a title and a trailing chevron. The one shared shape both clips the row and draws its
 * border. Colors and text style come from the theme's composition locals, so the row follows
 * whichever theme is provided above it.
 */
package app.auth.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import asset.AssetRef
import icons.AppIcons
import app.ui.helpers.AssetImage
import theme.LocalAppColors
import theme.LocalAppTypography

val cardShape = RoundedCornerShape(14.dp)

/**
 * The whole row is one click target. iconContent wins over iconPainter, and with neither set the
 * title starts right at the padding edge.
 */
@Composable
fun ActionRow(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconPainter: AssetRef? = null,
    iconContent: (@Composable () -> Unit)? = null,
) {
    // The clip comes before clickable so press feedback stays inside the rounded corners. Padding
    // comes last so the border and click area still cover the full row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .clip(cardShape)
            .border(1.dp, LocalAppColors.current.border, cardShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A custom icon slot takes precedence over the asset icon.
        if (iconContent != null) {
            iconContent()
        } else if (iconPainter != null) {
            AssetImage(iconPainter, null, Modifier.size(23.dp))
        }
        // weight(1f) makes the title take all free width, which pushes the chevron to the end of
        // the row whatever the title length.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.body,
        )
        Icon(
            imageVector = AppIcons.Chevron,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LocalAppColors.current.iconTint,
        )
    }
}
