package app.packages.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.text.localizeDigits
import app.ui.components.PrimaryButton
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto
import com.cyvonix.app.features.packages.data.dto.PackagePathDto

/**
 * The day-by-day path of a user package: each day of [path] as a node with its number, title and state (done,
 * today, missed, locked). A tapped day goes to [onPressDay]; in an active path ([readOnly] false) a locked day
 * does not open, in a read-only one every day shows what it held.
 */
@Composable
fun PackagePath(path: PackagePathDto, onPressDay: (PackageDayNodeDto) -> Unit, readOnly: Boolean) {
    val colors = LocalAppColors.current
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        path.days.forEach { day ->
            val color = when (day.state) {
                "done" -> colors.done.main
                "today" -> colors.today.main
                "missed" -> colors.missed
                else -> colors.textDisabled
            }
            Row(
                Modifier.fillMaxWidth()
                    .clickable(enabled = readOnly || day.state != "locked") { onPressDay(day) }
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.size(36.dp).background(color, CircleShape), contentAlignment = Alignment.Center) {
                    Text(localizeDigits(day.dayNumber.toString()), color = Color.White, style = LocalAppTypography.current.bodySmall)
                }
                Column {
                    Text(day.title, color = colors.textPrimary, style = LocalAppTypography.current.titleSmall)
                    if (day.description.isNotBlank()) {
                        Text(day.description, color = colors.textSecondary, style = LocalAppTypography.current.bodySmall)
                    }
                }
            }
        }
    }
}

/** The main action of a program's screen, with [content] as its label. */
@Composable
fun ActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    PrimaryButton(onClick, modifier, content = content)
}
