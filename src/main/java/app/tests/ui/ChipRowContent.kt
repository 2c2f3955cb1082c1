/*
 * Draws a row of selectable chips inside a flow row and keeps the selection as a set of ids in a
 * shared mutable state. The `kind` flag picks how the untyped item list is read: topics drawn with
 * `TopicChip` when it is 0, dislike reasons drawn as pill-shaped texts otherwise. Each click
 * replaces the set with a new one rather than changing it in place, so readers of the state are
 * recomposed.
 */
package app.tests.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.designsystem.colors
import app.ui.designsystem.shapes
import app.ui.designsystem.typography
import com.cyvonix.app.features.bot.data.dto.BotDislikeReasonDto
import com.cyvonix.app.features.tests.data.dto.TestTopicDto

/**
 * Content of a flow row of selectable chips: test topics when [kind] is 0,
 * bot dislike reasons otherwise. Selection is kept as a set of ids in
 * [selectedState].
 */
@OptIn(ExperimentalLayoutApi::class)
internal class ChipRowContent(
    private val kind: Int,
    private val items: List<*>,
    private val selectedState: MutableState<Set<Any>>,
) {

    @Composable
    operator fun invoke(scope: FlowRowScope) {
        when (kind) {
            0 -> {
                // The cast is unchecked: when kind is 0 the list must hold topic objects, or
                // reading an element fails at runtime.
                for (topic in items as List<TestTopicDto>) {
                    TopicChip(
                        text = topic.name,
                        selected = topic.id in selectedState.value,
                        onClick = {
                            selectedState.value = if (topic.id in selectedState.value) {
                                // Toggling reads the set at click time: with {1, 3} selected,
                                // clicking topic 3 leaves {1}, and clicking topic 2 gives {1, 2,
                                // 3}.
                                selectedState.value - topic.id
                            } else {
                                selectedState.value + topic.id
                            }
                        },
                    )
                }
            }
            else -> {
                for (reason in items as List<BotDislikeReasonDto>) {
                    // Computed once per composition, so the colours and the click handler below
                    // both see the same selection flag.
                    val isSelected = reason.id in selectedState.value
                    val textStyle = typography().labelMedium
                    // Selected pills use surface-coloured text so it contrasts with the primary
                    // fill.
                    val textColor = if (isSelected) colors().surface else colors().textSecondary
                    // Clickable sits before padding, so the padding is tappable, and the pill is
                    // at least 48dp tall.
                    Text(
                        text = reason.title,
                        modifier = Modifier
                            .heightIn(min = 48.dp)
                            .clip(shapes().pill)
                            .background(
                                if (isSelected) colors().primary.main else colors().surface,
                                shapes().pill,
                            )
                            .border(
                                1.dp,
                                if (isSelected) colors().primary.main else colors().border,
                                shapes().pill,
                            )
                            .clickable {
                                // A new set is assigned, so the change is noticed and the row
                                // redraws.
                                selectedState.value = if (isSelected) {
                                    selectedState.value - reason.id
                                } else {
                                    selectedState.value + reason.id
                                }
                            }
                            .padding(horizontal = 14.dp, vertical = 8.dp),
                        color = textColor,
                        style = textStyle,
                    )
                }
            }
        }
    }
}
