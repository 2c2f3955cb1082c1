package app.packages.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.cyvonix.app.features.packages.data.dto.PackageDetailDto
import com.cyvonix.app.features.packages.data.dto.PackageQuoteResponse
import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto
import com.cyvonix.app.features.packages.data.dto.UserPackageDto
import components.BannerType
import app.ui.components.PrimaryButton
import app.ui.components.StatusBanner
import icons.AppIcons
import org.jetbrains.compose.resources.stringResource
import resources.*
import theme.LocalAppColors
import theme.LocalAppTypography
import util.formatPrice
import util.formatRials
import util.parseRials

/**
 * The whole card acts as one button. The chevron is decorative, so it has no content description.
 */
@Composable
fun UserPackageCard(dto: UserPackageDto, onClick: () -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.primary.main.copy(alpha = 0.08f))
            .border(1.dp, colors.primary.main.copy(alpha = 0.35f), shape)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                stringResource(Res.string.user_package_title, dto.packageSummary.title),
                color = colors.textPrimary,
                style = LocalAppTypography.current.titleSmall.copy(fontWeight = FontWeight.SemiBold),
            )
            Text(
                stringResource(Res.string.user_package_subtitle),
                color = colors.primary.main,
                style = LocalAppTypography.current.bodySmall,
            )
        }
        Icon(
            AppIcons.Chevron,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = colors.primary.main,
        )
    }
}

@Composable
fun PackageDetailContent(
    dto: PackageDetailDto,
    state: PackageDetailUiState,
    onApplyDiscount: () -> Unit,
    onDiscountCodeChange: (String) -> Unit,
    onDismissDiscount: () -> Unit,
    onOpenDiscount: () -> Unit,
    onBuy: () -> Unit,
) {
    // Arguments are positional, so their order must match the PackageSummaryDto constructor.
    // Swapping two fields of the same type would still compile.
    val summary = PackageSummaryDto(
        dto.id, dto.slug, dto.title, dto.subtitle, dto.description, dto.price, dto.isFree, dto.sessionCount,
        dto.validityDays, dto.features, dto.imageUrl, dto.categoryId, dto.categoryTitle, dto.purchasedAt, dto.isPurchased, dto.status,
    )
    val quote = state.discount.quote
    val shape = RoundedCornerShape(18.dp)
    val colors = LocalAppColors.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.surface)
            .border(1.dp, colors.outline, shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label reads as the final price only when a quote exists, matching PackagePrice,
            // which shows the quoted amount in that case.
            Text(
                stringResource(if (quote != null) Res.string.package_final_price else Res.string.package_price),
                color = colors.textSecondary,
                style = LocalAppTypography.current.titleMedium,
            )
            PackagePrice(summary, quote)
        }

        // Discount controls are disabled while a purchase is loading, so the quote cannot change
        // mid-purchase.
        QuoteSection(
            state.discount,
            !state.loading,
            onApplyDiscount,
            onDiscountCodeChange,
            onDismissDiscount,
            onOpenDiscount,
        )

        // Only one banner is shown at a time. A purchase error takes precedence over the active
        // and completed notices.
        val buyError = state.buyError
        if (buyError != null) {
            StatusBanner(buyError, type = BannerType.Error)
        } else if (state.hasActiveRun || dto.status == "active") {
            StatusBanner(stringResource(Res.string.package_already_active), type = BannerType.Info)
        } else if (dto.status == "completed") {
            StatusBanner(stringResource(Res.string.package_completed), type = BannerType.Info)
        }

        // A package counts as free when flagged so, when the quote says so, or when its price is not positive.
        val free = dto.isFree || quote?.isFree == true || (parseRials(dto.price) ?: 1L) <= 0L
        // Buying is blocked while a discount is being applied or a run is active. A completed
        // package or an earlier error does not disable the button.
        val canBuy = !state.discount.isApplying && !state.hasActiveRun && dto.status != "active"

        PrimaryButton(
            onClick = onBuy,
            modifier = Modifier.fillMaxWidth(),
            enabled = canBuy,
            loading = state.loading,
        ) {
            // An unparsable price falls back to 1 above, so it is treated as paid unless a flag or
            // quote marks the package free.
            Text(stringResource(if (free) Res.string.package_activate else Res.string.package_buy))
        }
    }
}

@Composable
fun PackagePrice(summary: PackageSummaryDto, quote: PackageQuoteResponse?) {
    val style = LocalAppTypography.current.titleLarge
    val colors = LocalAppColors.current
    val color = colors.accent.strong
    if (quote != null) {
        val payable = parseRials(quote.payableAmount)
        val original = parseRials(quote.originalAmount)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The original price is shown struck through only when the discount lowered it.
            if (original != null && payable != null && original > payable) {
                Text(
                    formatRials(original, true),
                    color = colors.textSecondary,
                    style = LocalAppTypography.current.bodySmall.copy(textDecoration = TextDecoration.LineThrough),
                )
            }
            // Shows the parsed payable amount when it is positive. If it cannot be parsed, the raw
            // string from the quote is shown. A free quote, or a zero or negative amount, shows
            // the free label instead.
            val text = if (!quote.isFree && (payable == null || payable > 0L)) {
                if (payable != null) formatPrice(payable) else quote.payableAmount
            } else {
                stringResource(Res.string.price_free)
            }
            Text(text, color = color, style = style)
        }
    } else {
        // Without a quote, the price text comes from the summary alone.
        Text(packagePriceText(summary), color = color, style = style)
    }
}
