package app.settings.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import app.account.submitButtonContent
import app.resources.Res
import app.resources.auth_change_password_subtitle
import app.resources.auth_change_password_title
import app.resources.auth_confirm_password_label
import app.resources.auth_confirm_password_mismatch
import app.resources.auth_current_password_label
import app.resources.auth_current_password_required
import app.resources.auth_new_password_label
import app.resources.auth_new_password_same
import app.resources.auth_password_min_length
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/** The settings screens. */
object SettingsScreens {

    /**
     * AuthChangePasswordRoute: a new password, forced on an employee account after its first login. [onResult]
     * gets the AccountDestination to go to once it is changed; [onNext] follows a log-out instead.
     */
    @Composable
    fun ChangePasswordScreen(onBack: () -> Unit, onNext: () -> Unit, onResult: (Any?) -> Unit) {
        val viewModel: PasswordChangeViewModel = koinViewModel()
        val state by viewModel.state.collectAsState()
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
            val errors = state.errors
            showPasswordInput(
                state.current, viewModel::onCurrentChange, stringResource(Res.string.auth_current_password_label),
                if (PasswordChangeError.CURRENT_REQUIRED in errors) stringResource(Res.string.auth_current_password_required) else null,
                state.passwordsVisible, viewModel::toggleVisibility, autoFocus = true,
            )
            Spacer(Modifier.height(16.dp))
            showPasswordInput(
                state.newPassword, viewModel::onNewChange, stringResource(Res.string.auth_new_password_label),
                when {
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
            SecondaryButton(viewModel::logout, Modifier.fillMaxWidth(), enabled = !state.loading, content = logoutButtonContent)
        }
    }
}
