package app.packages.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.PrimaryButton
import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto
import com.cyvonix.app.features.packages.data.dto.PackagePathDto

/**
 * The day-by-day path of a user package: each day of [path] as the path's day node (its number or mark, in its
 * state's colours). A tapped day goes to [onPressDay]; in an active path ([readOnly] false) a locked day does not
 * open, in a read-only one every day shows what it held.
 */
@Composable
fun PackagePath(path: PackagePathDto, onPressDay: (PackageDayNodeDto) -> Unit, readOnly: Boolean) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        path.days.forEach { day ->
            dayNode(
                node = day,
                nodeSize = 56.dp,
                onClick = { if (readOnly || day.state != "locked") onPressDay(day) },
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }
    }
}

/** The main action of a program's screen, with [content] as its label. */
@Composable
fun ActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    PrimaryButton(onClick, modifier, content = content)
}
