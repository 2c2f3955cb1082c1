package app.packages.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyvonix.app.features.packages.data.dto.PackageCancellationReasonDto
import com.cyvonix.app.features.packages.data.dto.PackageCompletionDto
import app.resources.strings.PackageStrings
import app.resources.strings.PackageStrings2
import app.text.toPersianDigits
import app.ui.components.AppButton
import app.ui.components.AppTextField
import app.ui.components.RadioIndicator
import app.ui.theme.AppColors2
import app.ui.theme.AppTypography
import org.jetbrains.compose.resources.stringResource
import i1.j
import i1.k

// Composables for the package cancellation preview and the completion
// statistics, with the small text and stat cards that they share.

// ══════════════════════════════════════
// PREVIEW ──────────────────────────────
// ══════════════════════════════════════

@Composable
fun CancellationPreview(
    state: PackageCancelUiState,
    onReasonSelected: (PackageCancellationReasonDto) -> Unit,
    onTextChanged: (String) -> Unit,
    onConfirm: () -> Unit
) {
    // Nothing is drawn, not even the title, until a preview is available in the state.
    val p    = state.preview ?: return
    val text = state.text

    TwoLineText(
        stringResource(PackageStrings.cancelPreviewTitle),
        stringResource(PackageStrings.cancelPreviewSubtitle)
    )

    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // A row is selected when its reason id equals state.reasonId, so reasons that share an id
        // would all highlight together.
        p.reasons.forEach { reason ->
            val sel   = reason.id == state.reasonId
            val shape = RoundedCornerShape(12.dp)

            // Clip comes before background so the fill follows the rounded shape. The 1dp border
            // is always drawn, and for unselected rows it uses the background color so only the
            // selected row shows an outline. Selectable sits before padding so the padded area is
            // also clickable.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(
                        if (sel) AppColors2.current.primary.main.copy(alpha = 0.06f)
                        else AppColors2.current.darkGray900
                    )
                    .border(
                        1.dp,
                        if (sel) AppColors2.current.primary.main
                        else AppColors2.current.darkGray900,
                        shape
                    )
                    .selectable(
                        selected = sel,
                        role     = Role.RadioButton,
                        onClick  = { onReasonSelected(reason) }
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment     = Alignment.CenterVertically
            ) {
                // The indicator only draws the selection. Clicks and the radio-button role are
                // handled by the row's selectable modifier.
                RadioIndicator(
                    selected = sel,
                    color    = AppColors2.current.primary.main
                )
                Text(
                    text     = reason.title,
                    modifier = Modifier.weight(1f),
                    color    = AppColors2.current.textPrimary,
                    style    = AppTypography.current.titleMedium
                )
            }
        }
    }

    val sr = state.findSelectedReason()
    // The details field appears only once a reason has been chosen.
    if (sr != null) {
        val sh = stringResource(PackageStrings.reasonDetailsLabel)
        val selected = state.findSelectedReason()
        // Shown when the chosen reason needs details and none were typed
        val cv = if (selected != null && selected.requiresDetails && text.isBlank()) {
            stringResource(PackageStrings.reasonDetailsRequired)
        } else null

        // The requirement message goes in supportText, so the field stays editable while it is
        // shown.
        AppTextField(
            value         = text,
            onValueChange = onTextChanged,
            modifier      = Modifier.fillMaxWidth(),
            label         = sh,
            supportText   = cv,
            singleLine    = false
        )
    }

    // The button is enabled only when a reason is selected and either that reason does not require
    // details or the text has a non-whitespace character. For example, a reason with
    // requiresDetails and text "  " leaves the button disabled. This is the same condition that
    // shows the required message above.
    val enabled = if (state.findSelectedReason() != null) {
        val sel = state.findSelectedReason()
        sel == null || !sel.requiresDetails || !text.isBlank()
    }
    else false

    AppButton(
        onClick   = onConfirm,
        modifier  = Modifier.fillMaxWidth(),
        enabled   = enabled
    ) { CancelButtonContent(state) }
}

// ══════════════════════════════════════
// SHARED HELPERS ───────────────────────
// ══════════════════════════════════════

@Composable
fun TwoLineText(title: String, subtitle: String) {
    Column(
        modifier            = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            title,
            color     = AppColors2.current.primary.dark,
            textAlign = TextAlign.Center,
            style     = AppTypography.current.titleLarge
        )
        Text(
            subtitle,
            color     = AppColors2.current.textSecondary,
            textAlign = TextAlign.Center,
            style     = AppTypography.current.titleSmall
        )
    }
}

@Composable
fun BodyText(text: String) {
    Text(text, color = AppColors2.current.primary.dark, style = AppTypography.current.titleLarge)
}

@Composable
fun SmallText(text: String) {
    Text(
        text,
        color    = AppColors2.current.textPrimary,
        style    = AppTypography.current.bodyLarge.copy(fontWeight = i1.v_2.j),
        modifier = Modifier.padding(start = 4.dp, top = 8.dp)
    )
}

@Composable
fun StatRow(
    label: String,
    value: String,
    color: Color,
    modifier: Modifier,
    icon: @Composable (Color) -> Unit
) {
    // One shape is shared by clip and border so the outline follows the clipped corners.
    val shape = RoundedCornerShape(16.dp)
    // The card's tint comes from one color: the background is at 8% alpha and the border at 25%.
    Column(
        modifier            = modifier
            .clip(shape)
            .background(color.copy(alpha = 0.08f))
            .border(1.dp, color.copy(alpha = 0.25f), shape)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The icon is given the card color so its tint matches the background and border.
        icon(color)
        Text(
            text  = value,
            color = AppColors2.current.textEmphasis,
            style = AppTypography.current.headlineMedium.copy(fontWeight = i1.v_2.k)
        )
        Text(
            text  = label,
            color = AppColors2.current.textSecondary,
            style = AppTypography.current.bodySmall
        )
    }
}

// ══════════════════════════════════════
// COMPLETION ───────────────────────────
// ══════════════════════════════════════

@Composable
fun CompletionStats(dto: PackageCompletionDto) {
    val s = dto.stats

    Column(
        modifier            = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // ── Main stats ──
        Row(
            modifier              = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Both counts are converted to Persian digits before being placed in the progressValue
            // string. For example, 3 completed of 10 passes "۳" and "۱۰" as its two arguments.
            StatRow(
                label = stringResource(PackageStrings2.progressLabel),
                value = stringResource(
                    PackageStrings2.progressValue,
                    s.completedCount.toString().toPersianDigits(),
                    s.totalCount.toString().toPersianDigits()
                ),
                color    = AppColors2.current.positive.main,
                modifier = Modifier.weight(1f),
                icon     = { tint -> Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = tint) }
            )

            StatRow(
                label    = stringResource(PackageStrings2.resumedLabel),
                value    = s.resumedCount.toString().toPersianDigits(),
                color    = AppColors2.current.resume.main,
                modifier = Modifier.weight(1f),
                icon     = { tint -> Icon(Icons.Filled.Refresh, contentDescription = null, tint = tint) }
            )
        }

        Row(
            modifier              = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            StatRow(
                label    = stringResource(PackageStrings2.reviewedLabel),
                value    = s.reviewedCount.toString().toPersianDigits(),
                color    = AppColors2.current.info.main,
                modifier = Modifier.weight(1f),
                icon     = { tint -> Icon(Icons.Filled.Info, contentDescription = null, tint = tint) }
            )

            StatRow(
                label    = stringResource(PackageStrings2.earnedLabel),
                value    = s.earnedCount.toString().toPersianDigits(),
                color    = AppColors2.current.primary.main,
                modifier = Modifier.weight(1f),
                icon     = { tint -> Icon(Icons.Filled.Star, contentDescription = null, tint = tint) }
            )
        }

        // ── Further stats, only when the package has items ──
        if (dto.items.isNotEmpty()) {
            Row(
                modifier              = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Used and remaining are read from stats, but these cards appear only when
                // dto.items is not empty.
                StatRow(
                    label    = stringResource(PackageStrings2.usedLabel),
                    value    = s.usedCount.toString().toPersianDigits(),
                    color    = AppColors2.current.primary.main,
                    modifier = Modifier.weight(1f),
                    icon     = { tint -> Icon(Icons.Filled.Done, contentDescription = null, tint = tint) }
                )
                StatRow(
                    label    = stringResource(PackageStrings2.remainingLabel),
                    value    = s.remainingCount.toString().toPersianDigits(),
                    color    = AppColors2.current.info.main,
                    modifier = Modifier.weight(1f),
                    icon     = { tint -> Icon(Icons.Filled.DateRange, contentDescription = null, tint = tint) }
                )
            }
        }
    }
}
