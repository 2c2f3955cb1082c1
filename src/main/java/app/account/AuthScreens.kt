package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.ui.AuthScreenContent
import app.auth.ui.AuthTextField
import app.auth.ui.MessageBanner
import app.auth.ui.MessageType
import app.auth3.Email
import app.resources.Res
import app.resources.auth_change_password_logout
import app.resources.auth_change_password_submit
import app.resources.auth_code_sent_to
import app.resources.auth_continue
import app.resources.auth_email_subtitle
import app.resources.auth_employee_login_link
import app.resources.auth_employee_login_submit
import app.resources.auth_employee_subtitle
import app.resources.auth_login_with_email
import app.resources.auth_login_with_mobile
import app.resources.auth_mobile_subtitle
import app.resources.auth_name_label
import app.resources.auth_name_placeholder
import app.resources.auth_name_required
import app.resources.auth_password_hide
import app.resources.auth_password_label
import app.resources.auth_password_placeholder
import app.resources.auth_password_required
import app.resources.auth_register_submit
import app.resources.auth_register_subtitle
import app.resources.auth_resend
import app.resources.auth_password_show
import app.resources.auth_username_label
import app.resources.auth_username_placeholder
import app.resources.auth_username_required
import app.resources.auth_verify
import app.resources.auth_welcome
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.AppTopBar
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.user.remote.Monitor
import journaling.ui.EventCollector
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The sign-in screens. Each route's screen takes its navigation as callbacks: onBack, onNext and a
 * one-argument onResult whose value the route's own callback knows.
 */
object AuthScreens {

    /**
     * AuthVerifyRoute: the code sent to [args]. A good code signs in and hands [onResult] whether the account
     * still needs a first name (Boolean); [onChangeContact] goes back to change the number or address.
     */
    @Composable
    fun AuthVerifyScreen(args: OtpArgs, onResult: (Any?) -> Unit, onChangeContact: () -> Unit, onBack: () -> Unit) {
        val viewModel: OtpViewModel = koinViewModel(key = "otp-${args.valueSource.value}") { parametersOf(args) }
        val state = viewModel.uiStateFlow.collectAsState()
        LaunchedEffect(viewModel) { viewModel.eventsFlow.collect(EventCollector(5, onResult)) }
        val isPhone = args.valueSource !is Email
        AuthScaffold(onBack) {
            AuthScreenContent(isPhone, viewModel, onChangeContact, stringResource(Res.string.auth_code_sent_to), args.display, state)
                .invoke(this)
        }
    }

    /**
     * AuthEmployeeLoginRoute: an organisation's employee logs in with user name and password. [onResult] gets
     * the AccountDestination to go to (the password change first when the account must change it); [onNext]
     * goes back to signing in by code.
     */
    @Composable
    fun LoginScreen(onBack: () -> Unit, onNext: () -> Unit, onResult: (Any?) -> Unit) {
        val viewModel: AccountViewModel = koinViewModel()
        val state by viewModel.state.collectAsState()
        LaunchedEffect(viewModel, block = resendCodeAction(viewModel) { onResult(it) })
        AuthScaffold(onBack) {
            showHeader()
            showModeTitle(stringResource(Res.string.auth_employee_subtitle))
            Spacer(Modifier.height(48.dp))
            AuthTextField(
                value = state.username,
                onValueChange = viewModel::onUsernameChange,
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(Res.string.auth_username_label),
                placeholder = stringResource(Res.string.auth_username_placeholder),
                error = if (state.usernameError) stringResource(Res.string.auth_username_required) else null,
                autoFocus = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            )
            Spacer(Modifier.height(16.dp))
            showPasswordInput(
                state.password,
                viewModel::onPasswordChange,
                stringResource(Res.string.auth_password_label),
                if (state.passwordError) stringResource(Res.string.auth_password_required) else null,
                state.passwordVisible,
                viewModel::togglePasswordVisible,
                stringResource(Res.string.auth_password_placeholder),
                imeAction = 7,
            )
            FormError(state.apiError)
            Spacer(Modifier.height(32.dp))
            PrimaryButton(viewModel::submit, Modifier.fillMaxWidth(), loading = state.loading, content = loginButtonContent)
            Spacer(Modifier.height(12.dp))
            SecondaryButton(onNext, Modifier.fillMaxWidth(), content = secondaryButtonContent)
        }
    }

    /**
     * AuthRegisterRoute: the first name, asked once after the first sign-in. When it is saved [onResult] gets
     * AccountDestination.PANEL (on to the start); [onNext] opens the regulations (the terms link).
     */
    @Composable
    fun SignUpScreen(onBack: () -> Unit, onNext: () -> Unit, onResult: (Any?) -> Unit) {
        val viewModel: NameEntryViewModel = koinViewModel()
        val state by viewModel.state.collectAsState()
        LaunchedEffect(viewModel, block = showMessageAction(viewModel) { onResult(AccountDestination.PANEL) })
        AuthScaffold(onBack) {
            showHeader()
            showModeTitle(stringResource(Res.string.auth_register_subtitle))
            Spacer(Modifier.height(48.dp))
            AuthTextField(
                value = state.input,
                onValueChange = viewModel::onInputChange,
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(Res.string.auth_name_label),
                placeholder = stringResource(Res.string.auth_name_placeholder),
                error = if (state.inputError) stringResource(Res.string.auth_name_required) else null,
                autoFocus = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            )
            FormError(state.apiError)
            Spacer(Modifier.height(32.dp))
            PrimaryButton(viewModel::submit, Modifier.fillMaxWidth(), loading = state.loading) {
                Text(stringResource(Res.string.auth_register_submit))
            }
        }
    }
}

/**
 * AuthMobileRoute and AuthEmailRoute: the phone number or e-mail address a code is sent to. [onCodeSent] gets
 * the OtpArgs for the code screen; [onSwitchContactType] changes between phone and e-mail and
 * [onSecondaryAction] opens the employee login.
 */
@Composable
fun showLoginForm(
    contactType: ContactType,
    onCodeSent: (OtpArgs) -> Unit,
    onSwitchContactType: () -> Unit,
    onSecondaryAction: () -> Unit,
    onBack: () -> Unit,
) {
    val viewModel: AuthViewModel = koinViewModel(key = "auth-${contactType.name}") { parametersOf(contactType) }
    val state = viewModel.readOnlyUiState.collectAsState()
    LaunchedEffect(viewModel, block = dismissAction(viewModel, onCodeSent))
    AuthScaffold(onBack) {
        AuthScreenContent(contactType, viewModel, contactType == ContactType.PHONE, onSwitchContactType, onSecondaryAction, state)
            .invoke(this)
    }
}

/**
 * Where a signed-in user goes: the first-name form while the account has no name, else the home panel. The
 * user is read again first; when that fails the home panel is taken.
 */
suspend fun resolveHomeDestination(monitor: Monitor): AccountDestination {
    monitor.refresh()
    val user = monitor.user.value
    return if (user != null && user.firstName.isNullOrBlank()) AccountDestination.REGISTER else AccountDestination.PANEL
}

/** The column the sign-in screens are laid out in, under a back arrow when [onBack] is given. */
@Composable
internal fun AuthScaffold(onBack: (() -> Unit)?, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize()) {
        if (onBack != null) AppTopBar(title = "", onBack = onBack)
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content,
        )
    }
}

/** The server's refusal under a form, when there is one. */
@Composable
internal fun FormError(message: String?) {
    if (message != null) {
        Spacer(Modifier.height(12.dp))
        MessageBanner(message, Modifier.fillMaxWidth(), MessageType.Error)
    }
}

/** The app's greeting over every sign-in form. */
@Composable
fun showHeader() {
    Text(
        stringResource(Res.string.auth_welcome),
        color = LocalAppColors.current.textPrimary,
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.headlineSmall,
    )
}

/** The line under the header that says what the form asks for. */
@Composable
fun showModeTitle(text: String) {
    Spacer(Modifier.height(8.dp))
    Text(
        text,
        color = LocalAppColors.current.textSecondary,
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.bodyMedium,
    )
}

/** The header of the phone and e-mail forms. */
@Composable
fun AuthHeader(contactType: ContactType) {
    showHeader()
    showModeTitle(
        stringResource(if (contactType == ContactType.PHONE) Res.string.auth_mobile_subtitle else Res.string.auth_email_subtitle),
    )
}

/**
 * A password field whose text shows only while [visible]; its eye button calls [onToggleVisible].
 * [imeAction] is the value of the keyboard's action (7, ImeAction.Done's, on the last field; Next otherwise);
 * [autoFocus] takes the focus when the field is first shown.
 */
@Composable
fun showPasswordInput(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    error: String?,
    visible: Boolean,
    onToggleVisible: () -> Unit,
    placeholder: String? = null,
    autoFocus: Boolean = false,
    imeAction: Int = 6,
) {
    val colors = LocalAppColors.current
    val focus = remember { FocusRequester() }
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().focusRequester(focus),
        label = { Text(label) },
        placeholder = placeholder?.let { { Text(it, color = colors.textHint) } },
        supportingText = error?.let { { Text(it, color = colors.error.main) } },
        isError = error != null,
        singleLine = true,
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = if (imeAction == 7) ImeAction.Done else ImeAction.Next,
        ),
        trailingIcon = {
            IconButton(onClick = onToggleVisible) {
                Icon(
                    if (visible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                    contentDescription = stringResource(if (visible) Res.string.auth_password_hide else Res.string.auth_password_show),
                )
            }
        },
    )
    if (autoFocus) {
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }
}

@Composable
fun ContinueLabel() = Text(stringResource(Res.string.auth_continue))

@Composable
fun VerifyLabel() = Text(stringResource(Res.string.auth_verify))

@Composable
fun ResendLabel() = Text(stringResource(Res.string.auth_resend))

@Composable
fun SwitchContactTypeLabel(isPhone: Boolean) =
    Text(stringResource(if (isPhone) Res.string.auth_login_with_email else Res.string.auth_login_with_mobile))

@Composable
fun SecondaryActionLabel() = Text(stringResource(Res.string.auth_employee_login_link))

/** The labels of the employee login's and the password change's buttons. */
val loginButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.auth_employee_login_submit)) }

val secondaryButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.auth_login_with_mobile)) }

val submitButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.auth_change_password_submit)) }

val logoutButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.auth_change_password_logout)) }
