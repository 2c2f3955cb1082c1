package app.packages.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton
import app.components.SecondaryButton
import app.components.StatusBadge
import app.resources.Res
import app.resources.intake_comparison_after
import app.resources.intake_comparison_before
import app.resources.intake_comparison_title
import app.resources.package_badge
import app.resources.package_cancel_confirm
import app.resources.package_cancel_keep
import app.resources.package_cancel_note
import app.resources.package_cancel_subtitle
import app.resources.package_cancel_title
import app.resources.package_count_label
import app.resources.package_remarks_title
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import coil3.compose.AsyncImage
import com.cyvonix.app.features.packages.data.dto.PackageCancelPreviewDto
import com.cyvonix.app.features.packages.data.dto.PackageDetailDto
import com.cyvonix.app.features.packages.data.dto.PackageIntakeComparisonDto
import org.jetbrains.compose.resources.stringResource

/**
 * Shows a caption label beside a body value. A blank value shows a dash, so the row never looks
 * empty.
 */
@Composable
fun showInfoRow(label: String, value: String, color: Color) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The 2dp top padding moves the smaller caption down toward the first line of the larger
        // body text.
        Text(
            text = label,
            modifier = Modifier.padding(top = 2.dp),
            color = color,
            style = LocalAppTypography.current.caption.copy(fontWeight = FontWeight.SemiBold)
        )
        // Weight 1f gives the value all the width the label leaves, so long values wrap in place
        // and do not push the label aside.
        Text(
            text = value.ifBlank { "—" },
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.textBody,
            style = LocalAppTypography.current.body
        )
    }
}

/**
 * The title is always shown. An empty list shows only the title and no cards.
 */
@Composable
fun showComparisonList(list: List<PackageIntakeComparisonDto>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        BodyText(stringResource(Res.string.intake_comparison_title))
        for (dto in list) {
            // The same shape is used for clip and border, so the card background and its outline
            // share the same rounded corners.
            val shape = RoundedCornerShape(14.dp)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(LocalAppColors.current.cardBackground)
                    .border(1.dp, LocalAppColors.current.cardBorder, shape)
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = dto.question,
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.body.copy(fontWeight = FontWeight.SemiBold)
                )
                showInfoRow(
                    stringResource(Res.string.intake_comparison_before),
                    dto.before,
                    LocalAppColors.current.textSecondary
                )
                showInfoRow(
                    stringResource(Res.string.intake_comparison_after),
                    dto.after,
                    LocalAppColors.current.brand.main
                )
            }
        }
    }
}

/**
 * This emits several siblings with no wrapping container, so the caller's layout sets their order
 * and spacing.
 */
@Composable
fun showCancelPreview(dto: PackageCancelPreviewDto, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(Res.string.package_cancel_title),
            color = LocalAppColors.current.brand.strong,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title
        )
        Text(
            text = stringResource(Res.string.package_cancel_subtitle, dto.title),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body
        )
    }
    frame {
        CancelPreviewRows(dto)
    }
    val note = dto.note
    // A null note shows no text. A blank but non-null note still shows the formatted note line.
    if (note != null) {
        Text(
            text = stringResource(Res.string.package_cancel_note, note),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.notice.main,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body
        )
    }
    PrimaryButton(onConfirm, Modifier.fillMaxWidth()) {
        Text(stringResource(Res.string.package_cancel_confirm))
    }
    SecondaryButton(onDismiss, Modifier.fillMaxWidth()) {
        Text(stringResource(Res.string.package_cancel_keep))
    }
}

@Composable
fun showRemarks(dto: PackageDetailDto) {
    // Blank contents hide the whole section, including its title.
    if (dto.contentsDescription.isBlank()) {
        return
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        BodyText(stringResource(Res.string.package_remarks_title))
        // Trimming affects display only, so the value in dto keeps its surrounding whitespace.
        Text(
            text = dto.contentsDescription.trim(),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.textBody,
            textAlign = TextAlign.Justify,
            style = LocalAppTypography.current.body
        )
    }
}

@Composable
fun showProgressBar(progress: Float, trackColor: Color, progressColor: Color) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .clip(CircleShape)
            .background(trackColor)
    ) {
        // Zero or negative progress draws only the track. Small positive values are raised to
        // 0.03, so 0.01 fills 3% of the width, while 0.5 stays at 50%.
        if (progress > 0f) {
            // Keep a visible sliver for very small progress values.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress.coerceAtLeast(0.03f))
                    .fillMaxHeight()
                    .clip(CircleShape)
                    .background(progressColor)
            )
        }
    }
}

@Composable
fun showPackageHeader(dto: PackageDetailDto) {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Box children stack in order, so the badge declared after the image is drawn over it at
        // the top start corner.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(190.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(LocalAppColors.current.brand.container)
        ) {
            // A null contentDescription leaves the image out of accessibility descriptions.
            AsyncImage(
                model = dto.imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            if (dto.isHighlighted) {
                StatusBadge(
                    stringResource(Res.string.package_badge),
                    Modifier.align(Alignment.TopStart).padding(10.dp),
                    LocalAppColors.current.highlight.main,
                    LocalAppColors.current.cardBackground
                )
            }
        }
        Text(
            text = dto.title,
            color = LocalAppColors.current.brand.strong,
            style = LocalAppTypography.current.headline
        )
        // A blank subtitle is skipped, so no empty line takes up space under the title.
        if (!dto.subtitle.isBlank()) {
            Text(
                text = dto.subtitle,
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.subtitle
            )
        }
        // The count is turned into a string before q8.a_2.V gets it, and the result fills the
        // count label's format argument.
        Text(
            text = stringResource(Res.string.package_count_label, q8.a_2.V(dto.count.toString())),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.caption
        )
    }
}
