/*
 * Draws a set of tag chips inside a flow row: one plain chip for each item, then an optional
 * pill-shaped accent chip with a note icon that calls onAction when tapped. Content is an
 * extension on FlowRowScope, so it can only be called from a FlowRow's content lambda.
 */
package app.booking.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.resources.strings.ComposeIcons
import app.subscription.service.stringResource
import components.TagChip
import theme.AppColors2
import androidx.compose.foundation.layout.FlowRowScope

internal class ReservationNoteRow(
    private val items: List<String>,
    private val showNote: Boolean,
    private val isCompact: Boolean,
    private val onAction: () -> Unit
) {
    @Composable
    fun FlowRowScope.Content() {
        items.forEach { item ->
            TagChip(
                text = item,
                backgroundColor = AppColors2.current.tagBackground,
                shape = RoundedCornerShape(10.dp)
            )
        }
        // The note chip appears only when showNote is true and isCompact is false.
        if (showNote && !isCompact) {
            val label = stringResource(ComposeIcons.emojiIcon2)
            val textColor = AppColors2.current.accent.content
            val backgroundColor = AppColors2.current.accent.container
            // A 999.dp corner radius is larger than half the chip's height, and RoundedCornerShape
            // clamps it, so the ends come out fully round.
            TagChip(
                text = label,
                textColor = textColor,
                backgroundColor = backgroundColor,
                shape = RoundedCornerShape(999.dp),
                onClick = onAction,
                icon = ReservationIcons.noteIcon
            )
        }
    }

}
