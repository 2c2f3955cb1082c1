/*
 * Two screens: the settings list and the forced password change. SettingsScreen runs the Settings
 * composable with the composer and change mask it is handed. Settings shows one entry per
 * SettingsActions handler. Its log-out entry first opens a confirmation dialog, then calls
 * FilterViewModel.logout. Navigation to onLogout waits for the view model's loggedOut flow.
 * ChangePasswordScreen draws its three fields and their errors from PasswordChangeViewModel's
 * state, and turns the view model's events into onResult or onNext.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.AuthScaffold
import app.account.DestinationChanged
import app.account.FormError
import app.account.LoggedOut
import app.account.PasswordChangeError
import app.account.PasswordChangeViewModel
import app.account.logout
import app.account.logoutButtonContent
import app.account.onConfirmChange
import app.account.onCurrentChange
import app.account.onNewChange
import app.account.showHeader
import app.account.showModeTitle
import app.account.showPasswordInput
import app.account.submit
import app.account.delete.FilterViewModel
import app.account.delete.ProfileMenuItem
import app.account.submitButtonContent
import app.resources.*
import app.ui.components.AppTopBar
import app.ui.components.ConfirmDialog
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/** The settings screens. */
object SettingsScreens {

    /** NavRouteContent kind 9 (SettingsRoute), in the compiled form the table calls: one row for each of [actions]. */
    @Suppress("UNCHECKED_CAST")
    fun SettingsScreen(actions: SettingsActions, composer: Composer, changed: Int) {
        // The lambda is cast unchecked to a function of (Composer, Int) and called with the
        // caller's composer and mask, so Settings composes inside the caller's composition.
        val content: @Composable () -> Unit = { Settings(actions) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Settings(actions: SettingsActions) {
        // The log-out entry ends the session first, as the profile's does; its action then leaves for the sign-in.
        val profile: FilterViewModel = koinViewModel()
        // Set by the log-out row and cleared by both the dialog's confirm and dismiss, so the
        // dialog shows only between a tap and an answer.
        var confirmLogout by remember { mutableStateOf(false) }
        // Keyed on the view model, so collecting restarts only for a new instance; each loggedOut
        // emission calls onLogout, so leaving happens after the session ends, not on the tap.
        LaunchedEffect(profile) { profile.loggedOut.collect { actions.onLogout() } }
        Column(Modifier.fillMaxSize()) {
            AppTopBar(title = stringResource(Res.string.settings))
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                // Fifteen title and handler pairs in SettingsActions order; only log-out goes
                // through the dialog instead of its action.
                listOf(
                    Res.string.edit to actions.onProfile,
                    Res.string.auth_change_password_title to actions.onPassword,
                    Res.string.settings_language to actions.onLanguage,
                    Res.string.notifications to actions.onNotifications,
                    Res.string.settings_theme to actions.onTheme,
                    Res.string.privacy to actions.onPrivacy,
                    Res.string.terms to actions.onTerms,
                    Res.string.about to actions.onAbout,
                    Res.string.report_problem to actions.onSupport,
                    Res.string.faq_title to actions.onFaq,
                    Res.string.contact_title to actions.onContact,
                    Res.string.rating_cta_rate to actions.onRate,
                    Res.string.share_button to actions.onShare,
                    Res.string.logout to { confirmLogout = true },
                    Res.string.account_deletion to actions.onDeleteAccount,
                ).forEach { (title, onClick) -> ProfileMenuItem(stringResource(title), onClick) }
            }
        }
        if (confirmLogout) {
            ConfirmDialog(
                title = stringResource(Res.string.logout_title),
                message = stringResource(Res.string.logout_message),
                confirmText = stringResource(Res.string.logout_confirm),
                onConfirm = {
                    confirmLogout = false
                    profile.logout()
                },
                onDismiss = { confirmLogout = false },
            )
        }
    }

    /**
     * AuthChangePasswordRoute: a new password, forced on an employee account after its first login. [onResult]
     * gets the AccountDestination to go to once it is changed; [onNext] follows a log-out instead.
     */
    @Composable
    fun ChangePasswordScreen(onBack: () -> Unit, onNext: () -> Unit, onResult: (Any?) -> Unit) {
        val viewModel: PasswordChangeViewModel = koinViewModel()
        val state by viewModel.state.collectAsState()
        // Keyed on the view model; DestinationChanged passes its destination to onResult, and
        // LoggedOut calls onNext.
        LaunchedEffect(viewModel) {
            viewModel.events.collect { event ->
                when (event) {
                    is DestinationChanged -> onResult(event.destination)
                    LoggedOut -> onNext()
                }
            }
        }
        // The change is forced, so there is no way back: the user changes the password or logs out.
        AuthScaffold(null) {
            showHeader()
            showModeTitle(stringResource(Res.string.auth_change_password_title))
            showModeTitle(stringResource(Res.string.auth_change_password_subtitle))
            Spacer(Modifier.height(32.dp))
            // A set of PasswordChangeError values; each field shows at most one message, picked
            // from the set below.
            val errors = state.errors
            // All three inputs share passwordsVisible and toggleVisibility, so one toggle shows or
            // hides every field.
            showPasswordInput(
                state.current, viewModel::onCurrentChange, stringResource(Res.string.auth_current_password_label),
                if (PasswordChangeError.CURRENT_REQUIRED in errors) stringResource(Res.string.auth_current_password_required) else null,
                state.passwordsVisible, viewModel::toggleVisibility, autoFocus = true,
            )
            Spacer(Modifier.height(16.dp))
            showPasswordInput(
                state.newPassword, viewModel::onNewChange, stringResource(Res.string.auth_new_password_label),
                when {
                    // A new password both too short and equal to the current one shows only the
                    // too-short message, because this branch comes first.
                    PasswordChangeError.NEW_TOO_SHORT in errors -> stringResource(Res.string.auth_password_min_length)
                    PasswordChangeError.SAME_AS_CURRENT in errors -> stringResource(Res.string.auth_new_password_same)
                    else -> null
                },
                state.passwordsVisible, viewModel::toggleVisibility,
            )
            Spacer(Modifier.height(16.dp))
            showPasswordInput(
                state.confirmPassword, viewModel::onConfirmChange, stringResource(Res.string.auth_confirm_password_label),
                if (PasswordChangeError.CONFIRM_MISMATCH in errors) stringResource(Res.string.auth_confirm_password_mismatch) else null,
                state.passwordsVisible, viewModel::toggleVisibility, imeAction = 7,
            )
            FormError(state.apiError)
            Spacer(Modifier.height(32.dp))
            PrimaryButton(viewModel::submit, Modifier.fillMaxWidth(), loading = state.loading, content = submitButtonContent)
            Spacer(Modifier.height(12.dp))
            // Disabled while a submit is loading, so the user cannot log out in the middle of a
            // change.
            SecondaryButton(viewModel::logout, Modifier.fillMaxWidth(), enabled = !state.loading, content = logoutButtonContent)
        }
    }
}
