package app.settings.ui

/** The settings screen's entries, in the order NavRouteContent (kind 9) hands them on: each opens what it names. */
class SettingsActions(
    val onProfile: () -> Unit,
    val onPassword: () -> Unit,
    val onLanguage: () -> Unit,
    val onNotifications: () -> Unit,
    val onTheme: () -> Unit,
    val onPrivacy: () -> Unit,
    val onTerms: () -> Unit,
    val onAbout: () -> Unit,
    val onSupport: () -> Unit,
    val onFaq: () -> Unit,
    val onContact: () -> Unit,
    val onRate: () -> Unit,
    val onShare: () -> Unit,
    val onLogout: () -> Unit,
    val onDeleteAccount: () -> Unit,
)
