package app.settings.ui

import androidx.compose.runtime.Composable

/** The help pages under the names the navigation graph gives them (NavRouteContent kinds 17, 18, 19). */
object SettingsPages {
    @Composable
    fun AboutScreen(onBack: () -> Unit) = app.account.delete.AboutScreen(onBack)

    @Composable
    fun ContactScreen(onBack: () -> Unit) = app.account.delete.ContactScreen(onBack)

    /** FaqRoute: the frequently asked questions. */
    @Composable
    fun HelpScreen(onBack: () -> Unit) = app.account.delete.FaqScreen(onBack)
}
