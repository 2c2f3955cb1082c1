/*
 * Lays out two pieces of the package screen: a footer with a centered muted message above a
 * full-width card that receives onPause, and a toggle section with a centered message above a
 * switch row that is disabled while busy. Both take colors and typography from LocalAppColors and
 * LocalAppTypography, so they follow whichever theme is provided above them. The card and switch
 * row get their inner content from the top-level lateinit slots, so those slots must be assigned
 * before either composable first runs; reading an unassigned lateinit throws
 * UninitializedPropertyAccessException.
 */
package app.packages.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.strings.PackageStrings1
import app.resources.strings.PackageStrings2
import app.resources.strings.PackageStrings3
import app.resources.strings.localizeNumber
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.SwitchRow
import app.ui.components.genericAppCard
import com.cyvonix.app.features.packages.data.dto.PackageCancelPreviewDto
import com.cyvonix.app.features.packages.data.dto.PackageRunHabitDto
import com.cyvonix.app.features.packages.data.dto.UserPackageDto
import org.jetbrains.compose.resources.stringResource

/*
 * Part of the package screen composables: the layout of the run-habits list,
 * the cancel preview, the summary card, the footer actions, the toggle section
 * and the bulleted line. Shared composable slots are declared here.
 */

// Shared composable content slots, assigned once when the screen content is set up.
lateinit var titleStyle: @Composable () -> Unit
lateinit var bodyStyle: @Composable () -> Unit
lateinit var CardBackgroundColor: @Composable () -> Unit
lateinit var captionStyle: @Composable () -> Unit
/**
 * ToggleSection passes this slot as the SwitchRow content.
 */
lateinit var InfoIcon: @Composable () -> Unit
/**
 * PackageFooterActions passes this slot as the content of its footer card.
 */
lateinit var footerButtonContent: @Composable () -> Unit
lateinit var ActionSlot: @Composable () -> Unit
lateinit var extraSlot: @Composable () -> Unit
lateinit var subtitleStyle: @Composable () -> Unit
lateinit var trailingSlot: @Composable () -> Unit
lateinit var footerStyle: @Composable () -> Unit
lateinit var headerSlot: @Composable () -> Unit
lateinit var IconSlot: @Composable () -> Unit
lateinit var badgeSlot: @Composable () -> Unit


/**
 * onPause is handed straight to genericAppCard as its first positional argument.
 */
@Composable
fun PackageFooterActions(onPause: () -> Unit) {
    // The 16dp padding is on every side, and spacedBy puts 12dp between the message and the card.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(PackageStrings1.footerMessage),
            color = LocalAppColors.current.textMuted,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.labelMedium
        )
        // The height is fixed at 44dp, and fillMaxWidth stretches the card across the padded
        // column.
        genericAppCard(
            onPause,
            Modifier.fillMaxWidth(),
            height = 44.dp,
            content = footerButtonContent
        )
    }
}

@Composable
fun ToggleSection(
    busy: Boolean,
    onCheckedChange: () -> Unit
) {
    // This section uses only 4dp of vertical padding against the footer's 16dp, so it sits tighter
    // against its neighbours.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(PackageStrings1.toggleMessage),
            color = LocalAppColors.current.textMuted,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.labelMedium
        )
        // The switch is enabled only when busy is false. onCheckedChange takes no argument, so the
        // caller must track the checked state itself.
        SwitchRow(onCheckedChange, enabled = !busy, content = InfoIcon)
    }
}
