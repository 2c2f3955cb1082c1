package app.packages.ui

import androidx.compose.runtime.Composable
import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto

/**
 * The home tab's destination body: the home screen with the route table's callbacks, taken in
 * [PackageHomeScreen]'s order.
 */
@Composable
fun renderHomeContent(
    onOpenJournaling: () -> Unit,
    onOpenTaskDetails: () -> Unit,
    onOpenMediaTab: (Int) -> Unit,
    onOpenTests: () -> Unit,
    onOpenTest: (String) -> Unit,
    onOpenCbt: () -> Unit,
    onOpenProfile: () -> Unit,
    onOpenNotifications: () -> Unit,
    onOpenAdvisor: () -> Unit,
    onTalkToMe: () -> Unit,
    onOpenSubscription: () -> Unit,
    onOpenContent: (String) -> Unit,
    onOpenCbtExercise: (Int) -> Unit,
    onOpenScores: () -> Unit,
    onOpenHistory: () -> Unit,
    onOpenLink: (String) -> Unit,
    onNavigateIntake: () -> Unit,
    onNavigateAssessment: () -> Unit,
    onNavigateResults: () -> Unit,
    onNavigatePackageSelection: () -> Unit,
    onOpenPackages: () -> Unit,
    onNavigatePayment: () -> Unit,
    onOpenCategory: (String) -> Unit,
    onOpenPackage: (PackageSummaryDto) -> Unit,
    onOpenDayJournal: (String, String?) -> Unit,
) {
    PackageHomeScreen(
        onOpenJournaling, onOpenTaskDetails, onOpenMediaTab, onOpenTests, onOpenTest, onOpenCbt,
        onOpenProfile, onOpenNotifications, onOpenAdvisor, onTalkToMe, onOpenSubscription,
        onOpenContent, onOpenCbtExercise, onOpenScores, onOpenHistory, onOpenLink, onNavigateIntake,
        onNavigateAssessment, onNavigateResults, onNavigatePackageSelection, onOpenPackages,
        onNavigatePayment, onOpenCategory, onOpenPackage, onOpenDayJournal,
    )
}
