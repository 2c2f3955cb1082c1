package app.packages.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.generated.resources.cancel_package_title
import app.resources.strings.PackageStrings
import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto
import com.cyvonix.app.features.packages.data.dto.UserPackageDto
import org.jetbrains.compose.resources.stringResource
import resources.Res

// The sections PackageListContent adds to the packages list, built of the package cards.

/** Heads the active and pending package. */
@Composable
fun PackageHeader() = SectionHeader(stringResource(PackageStrings.activeTitle))

/** The active package's progress card; a tap opens the package at home. */
@Composable
fun PackageCardActive(active: UserPackageDto, onOpenHome: () -> Unit) = UserPackageCard2(active, onOpenHome)

/** The active package's reminder: the on/off switch and the time, busy while it is saved. */
@Composable
fun PackageQuoteSectionActive(
    active: UserPackageDto,
    onReminderEnabledChange: (Boolean) -> Unit,
    onReminderTimeChange: (String) -> Unit,
    state: PackagesUiState,
) = ReminderTimeSelector(
    active.reminder.enabled, active.reminder.time, onReminderEnabledChange, onReminderTimeChange, state.savingReminder,
)

/** Opens the cancel flow of the active package. */
@Composable
fun PackageHabitsActive(onOpenCancel: () -> Unit) =
    TextButton(onClick = onOpenCancel, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(Res.string.cancel_package_title))
    }

/** The package waiting for its completion; a tap opens the completion. */
@Composable
fun PackageCardPending(pending: UserPackageDto, onOpenCompletion: (Int) -> Unit) =
    UserPackageCard(pending) { onOpenCompletion(pending.id) }

@Composable
fun PackageHistoryHeader() = SectionHeader(stringResource(PackageStrings.historyTitle))

/** A finished package; a tap opens its path. */
@Composable
fun PackageHistoryItem(item: Any?, onOpenHistoryPath: (Int) -> Unit) {
    val pkg = item as UserPackageDto
    PackageSummaryCard(pkg) { onOpenHistoryPath(pkg.id) }
}

@Composable
fun PackageListTitle() = SectionHeader(stringResource(PackageStrings.sectionTitle))

/** Shown when there is nothing at all to list. */
@Composable
fun PackageListEmpty() = NoPackagesCard()

/** A package on offer; a tap opens its detail by slug. */
@Composable
fun PackageListItem(item: Any?, state: PackagesUiState, onOpenDetail: (String) -> Unit) {
    val pkg = item as PackageSummaryDto
    PackageSummaryCard(pkg) { onOpenDetail(pkg.slug) }
}
