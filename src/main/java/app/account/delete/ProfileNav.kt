/*
 * Bundles the profile screen's navigation callbacks into one immutable value, with read-only
 * aliases that return existing entries instead of adding new ones. onPrivacy and onTerms both
 * return onRegulations, so a copy that replaces onRegulations changes what both aliases give.
 */
package app.account.delete

data class ProfileNav(
    val onEdit: () -> Unit,
    val onNotifications: () -> Unit,
    val onFavorites: () -> Unit,
    val onReserves: () -> Unit,
    val onSharedReports: () -> Unit,
    val onSubscription: () -> Unit,
    val onPackages: () -> Unit,
    val onScoring: () -> Unit,
    val onContactUs: () -> Unit,
    val onReportBug: () -> Unit,
    val onRegulations: () -> Unit,
    val onAboutUs: () -> Unit,
    val onTelegram: () -> Unit,
    val onLoggedOut: () -> Unit,
    val onBack: () -> Unit,
    val onSettings: () -> Unit,
    val onLinks: () -> Unit,
)

// The names ProfileScreen reads the same entries by.
val ProfileNav.onCompleteProfile get() = onEdit
val ProfileNav.onPayments get() = onReserves
val ProfileNav.onContents get() = onFavorites
val ProfileNav.onAbout get() = onAboutUs
val ProfileNav.onReportProblem get() = onReportBug
val ProfileNav.onPrivacy get() = onRegulations
val ProfileNav.onTerms get() = onRegulations
