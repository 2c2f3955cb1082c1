package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme.LocalAppTypography
import app.ui.components.SegmentedSelector

/** The period chips of the trend screens: one label per range, [onSelect] gets the picked index. */
@Composable
fun TrendRangeChips(
    labels: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalAppTypography.current.labelLarge,
) = SegmentedSelector(labels, selectedIndex, onSelect, modifier, textStyle)
