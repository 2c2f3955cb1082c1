package app.packages.ui

import androidx.compose.runtime.Composable
import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto

/**
 * The home tab's destination body: the home screen with the route table's callbacks, taken in
 * [PackageHomeScreen]'s order, except where the table's action says otherwise: its second (the bot,
 * opened from home) is the companion's talk-to-me, and the daily tasks' details open the points
 * screen (the fourteenth), where today's tasks stand with their points.
 */
@Composable
fun renderHomeContent(
    onOpenJournaling: () -> Unit,
    onOpenBot: () -> Unit,
    onOpenMediaTab: (Int) -> Unit,
    onOpenTests: () -> Unit,
    onOpenTest: (String) -> Unit,
    onOpenCbt: () -> Unit,
    onOpenProfile: () -> Unit,
    onOpenNotifications: () -> Unit,
    onOpenAdvisor: () -> Unit,
    onOpenReport: () -> Unit,
    onOpenSubscription: () -> Unit,
    onOpenContent: (String) -> Unit,
    onOpenCbtExercise: (Int) -> Unit,
    onOpenScores: () -> Unit,
    onOpenHabits: () -> Unit,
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
        onOpenJournaling, onOpenScores, onOpenMediaTab, onOpenTests, onOpenTest, onOpenCbt,
        onOpenProfile, onOpenNotifications, onOpenAdvisor, onOpenBot, onOpenSubscription,
        onOpenContent, onOpenCbtExercise, onOpenScores, onOpenReport, onOpenLink, onNavigateIntake,
        onNavigateAssessment, onNavigateResults, onNavigatePackageSelection, onOpenPackages,
        onNavigatePayment, onOpenCategory, onOpenPackage, onOpenDayJournal, onOpenHabits,
    )
}
