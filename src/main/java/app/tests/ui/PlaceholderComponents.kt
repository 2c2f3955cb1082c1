package app.tests.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.AppButton
import app.ui.components.SkeletonBar
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import com.cyvonix.app.R

/** Corner shape shared by the card-shaped placeholders and message boxes. */
val cornerShape = RoundedCornerShape(12.dp)

/**
 * A skeleton card used as a placeholder for a card-shaped tile: two text
 * bars on the left and a round bar on the right.
 */
@Composable
fun SkeletonCard(modifier: Modifier = Modifier) {
    // Clip comes before background so the fill follows the rounded corners. The border reuses the
    // same shape, and padding comes last so the content sits inside the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(cornerShape)
            .background(LocalAppColors.current.surface)
            .border(1.dp, LocalAppColors.current.outline, cornerShape)
            .padding(12.dp),
        horizontalArrangement = spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this column all the width the round bar leaves, so the bar fractions
        // below are fractions of that remaining width.
        Column(modifier = Modifier.weight(1f), verticalArrangement = spacedBy(8.dp)) {
            SkeletonBar(Modifier.fillMaxWidth(0.85f), 16.dp)
            SkeletonBar(Modifier.fillMaxWidth(0.4f), 14.dp)
        }
        // A square size with CircleShape draws a circle, and it stays at the right edge.
        SkeletonBar(Modifier.size(36.dp), 36.dp, CircleShape)
    }
}

/**
 * A skeleton of a full content screen: title, large block, subtitle,
 * a stack of text lines and a round action bar.
 */
@Composable
fun SkeletonList(modifier: Modifier = Modifier) {
    // Only a horizontal inset is applied, so the skeleton's top and bottom edges line up with the
    // caller's layout.
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = spacedBy(16.dp),
    ) {
        SkeletonBar(Modifier.fillMaxWidth(0.9f), 28.dp)
        SkeletonBar(Modifier.fillMaxWidth(), 200.dp, cornerShape)
        SkeletonBar(Modifier.width(220.dp), 28.dp)

        Column(
            verticalArrangement = spacedBy(8.dp),
        ) {
            // Unequal widths make the five lines look like ragged paragraph text. The first two
            // span the full width.
            for (width in listOf(1f, 1f, 0.92f, 0.88f, 0.95f)) {
                SkeletonBar(Modifier.fillMaxWidth(width), 14.dp)
            }
        }

        // Full width and a 48dp height with CircleShape give a pill with fully rounded ends.
        SkeletonBar(Modifier.fillMaxWidth(1f), 48.dp, CircleShape)
    }
}

/** A plain placeholder block clipped to [shape]. */
@Composable
fun ShapedPlaceholder(modifier: Modifier, shape: RoundedCornerShape) {
    // This Box has no content and no size of its own, so the caller's modifier must set a size or
    // nothing is drawn.
    Box(
        modifier = modifier
            .clip(shape)
            .background(LocalAppColors.current.outline),
    )
}

/**
 * A skeleton profile block: an image bar, a title bar with a row of three
 * chips, and a round bar at the end.
 */
@Composable
fun SkeletonProfile(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(cornerShape)
            .background(LocalAppColors.current.surface)
            .border(1.dp, LocalAppColors.current.outline, cornerShape)
            .padding(10.dp),
        horizontalArrangement = spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 64dp square keeps the image bar from shrinking when the middle column takes its
        // weight.
        SkeletonBar(Modifier.size(64.dp), 64.dp, RoundedCornerShape(8.dp))
        Column(modifier = Modifier.weight(1f), verticalArrangement = spacedBy(8.dp)) {
            SkeletonBar(Modifier.fillMaxWidth(0.7f), 16.dp)
            Row(horizontalArrangement = spacedBy(8.dp)) {
                // Three 46dp chips plus two 8dp gaps take 154dp.
                repeat(3) { SkeletonBar(Modifier.width(46.dp), 24.dp, RoundedCornerShape(12.dp)) }
            }
        }
        SkeletonBar(Modifier.size(28.dp), 28.dp, CircleShape)
    }
}

/** A small rounded label on the accent background. */
@Composable
fun Label(label: String) {
    // Clip comes before background so the accent fill gets the rounded corners, and padding sits
    // inside the fill.
    Text(
        text = label,
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(LocalAppColors.current.accent.background)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = LocalAppColors.current.accent.content,
        style = LocalAppTypography.current.labelSmall.copy(fontWeight = FontWeight.Medium),
    )
}

/**
 * Error message shown in a bordered box. When [onRetry] is provided a retry
 * button is rendered beneath the message.
 */
@Composable
fun ErrorMessage(
    message: String,
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = spacedBy(12.dp),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(cornerShape)
                .background(LocalAppColors.current.surface)
                .border(1.dp, LocalAppColors.current.outline, cornerShape)
                .padding(16.dp),
        ) {
            Text(
                text = message,
                color = LocalAppColors.current.error.content,
                style = LocalAppTypography.current.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
            )
        }
        // spacedBy only adds space between children, so without onRetry no gap is left under the
        // message box.
        onRetry?.let { RetryButton(onRetry = it) }
    }
}

/** Centered caption text in a bordered box. */
@Composable
fun Caption(message: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(cornerShape)
            .background(LocalAppColors.current.surface)
            .border(1.dp, LocalAppColors.current.outline, cornerShape)
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = message,
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyMedium.copy(fontWeight = FontWeight.Medium),
        )
    }
}

/** Full-width retry button used on error states. */
@Composable
fun RetryButton(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppButton(
        onClick = onRetry,
        modifier = modifier.fillMaxWidth(),
    ) {
        // The label comes from a string resource, so it follows the device locale.
        Text(text = stringResource(R.string.retry))
    }
}
