package app.packages.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyvonix.app.features.packages.data.dto.PackageDetailDto
import com.cyvonix.app.features.packages.data.dto.PackageHabitOptionDto
import components.ErrorKind
import components.ErrorState
import app.ui.components.LoadingIndicator
import components.PackageTopBar
import components.SelectionIndicator
import icons.PackageIcons
import org.jetbrains.compose.resources.stringResource
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import resources.PackageDetailStrings
import theme.LocalAppColors
import theme.LocalAppTypography

object PackageScreenContent2 {

    @Composable
    fun PackageDetail(
        slug: String,
        onActivated: () -> Unit,
        onBack: () -> Unit,
    ) {
        // The key gives each slug its own ViewModel instance, so opening another package does not
        // return the one built with the first slug's parameters.
        val viewModel = koinViewModel<PackageDetailViewModel2>(key = "package-$slug") {
            parametersOf(slug)
        }
        val uiState by viewModel.uiState.collectAsState()
        // Keyed on the ViewModel so collection starts once per instance; every emission of
        // activated calls onActivated, including repeated ones.
        LaunchedEffect(viewModel) {
            viewModel.activated.collect { onActivated() }
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            // The title stays empty while loading or after a failure because detail is null then.
            PackageTopBar(title = uiState.detail?.title.orEmpty(), onBack = onBack)
            // Loading is checked first, so a reload shows the spinner even while an earlier detail
            // is still held.
            when {
                uiState.loading -> LoadingIndicator()
                uiState.failed || uiState.detail == null -> ErrorState(kind = ErrorKind.Generic, onRetry = viewModel::load)
                else -> {
                    // Reached only when detail was non-null in the branch above.
                    val detail = uiState.detail!!
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 32.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        showPackageDetail(detail)
                        if (detail.description.isNotBlank()) Text(
                            detail.description,
                            modifier = Modifier.fillMaxWidth(),
                            color = LocalAppColors.current.textSecondary,
                            textAlign = TextAlign.Justify,
                            style = LocalAppTypography.current.body,
                        )
                        // The header is shown only with the list, so a package without weeks gets
                        // no empty section.
                        if (detail.weeks.isNotEmpty()) {
                            BodyText(stringResource(PackageDetailStrings.weeksHeader))
                            WeekList(detail.weeks)
                        }
                        showRemarks(detail)
                        PackageDetailContent(
                            detail,
                            uiState,
                            viewModel::openDiscountEntry,
                            viewModel::onDiscountInputChange,
                            viewModel::applyDiscount,
                            viewModel::removeDiscount,
                            viewModel::buy,
                        )
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun HabitOption(dto: PackageHabitOptionDto, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
        // One shape serves both clip and border, so the background and outline follow the same
        // rounded corners.
        val shape = RoundedCornerShape(16.dp)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (enabled) 0.45f else 1f)
                .clip(shape)
                .background(if (selected) LocalAppColors.current.accent.surface else LocalAppColors.current.surface)
                .border(1.dp, if (selected) LocalAppColors.current.accent.outline else LocalAppColors.current.outline, shape)
                .toggleable(value = selected, role = Role.Checkbox, onValueChange = { onClick() })
                .padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Unavailable options show a muted check icon in place of the selection indicator.
            if (dto.isAvailable) {
                SelectionIndicator(selected)
            } else {
                Icon(imageVector = PackageIcons.check, contentDescription = null, modifier = Modifier.size(20.dp), tint = LocalAppColors.current.iconMuted)
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(text = dto.title)
                }
                // Blank names are skipped, so no empty caption line is added.
                if (dto.name.isNotBlank()) Text(text = dto.name, color = LocalAppColors.current.textMuted, style = LocalAppTypography.current.caption)
            }
        }
    }

}
