/*
 * Builds the Compose content for four authentication views: a single text-entry bottom sheet, the
 * contact-input auth screen, the one-time-code verification screen and an options sheet with chips
 * and a comment. One class holds every variant in seven untyped slots. Each public constructor
 * fills those slots in its own order and fixes a numeric kind. invoke switches on that kind, and
 * the matching private function casts the slots back to the types its constructor accepted. The
 * ordering of arguments in each constructor and the casts in the matching function must therefore
 * be changed together.
 */
package app.auth.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.account.AuthHeader
import app.account.AuthViewModel
import app.account.ContactType
import app.account.ContinueLabel
import app.account.OtpUiState
import app.account.OtpViewModel
import app.account.ResendLabel
import app.account.SecondaryActionLabel
import app.account.SwitchContactTypeLabel
import app.account.UiState
import app.account.VerifyLabel
import app.account.onCodeChange
import app.account.onInputChange
import app.account.resend
import app.account.submit
import app.account.verify
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import app.ui.components.AppTextField
import app.ui.components.PrimaryButton
import app.resources.Res
import app.resources.change_email
import app.resources.change_phone
import app.resources.email_invalid
import app.resources.email_label
import app.resources.email_placeholder
import app.resources.options_sheet_comment_hint
import app.resources.options_sheet_subtitle
import app.resources.options_sheet_title
import app.resources.phone_invalid
import app.resources.phone_label
import app.resources.phone_placeholder
import app.resources.resend_countdown
import app.resources.text_sheet_title
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import org.jetbrains.compose.resources.stringResource

/**
 * Content of the authentication screens and bottom sheets. The [kind] selects which one is built.
 */
@Suppress("UNCHECKED_CAST")
class AuthScreenContent private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val onAction: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) {

    /**
     * Kind 0, the text-entry sheet. backLabel becomes the confirm action, onBuild the field value,
     * container its change callback, description the support hint and resolver the dismiss action.
     * flag drives the confirm button's loading state.
     */
    constructor(
        onBuild: String,
        container: (String) -> Unit,
        description: String,
        backLabel: () -> Unit,
        flag: Boolean,
        resolver: () -> Unit,
    ) : this(0, flag, backLabel, onBuild, container, description, resolver)

    /**
     * Kind 3, the options sheet. previousContent is the option list and emailValue the selected
     * set. sheetVisible is the submit callback and phoneValue holds the comment text. onPayment
     * dismisses the sheet and showPayment is the loading flag.
     */
    constructor(
        previousContent: List<*>,
        sheetVisible: (List<*>, String) -> Unit,
        showPayment: Boolean,
        onPayment: () -> Unit,
        emailValue: MutableState<Set<*>>,
        phoneValue: MutableState<String>,
    ) : this(3, showPayment, onPayment, previousContent, emailValue, sheetVisible, phoneValue)

    /**
     * Kind 1, the contact-input screen. alertSeverity becomes the is-phone flag and seedColor the
     * header's contact type. currencyEndpoint is the observed UI state and seedColors the view
     * model. seedBrightness switches contact type and seedDarkTheme runs the secondary action.
     */
    constructor(
        seedColor: ContactType,
        seedColors: AuthViewModel,
        alertSeverity: Boolean,
        seedBrightness: () -> Unit,
        seedDarkTheme: () -> Unit,
        currencyEndpoint: State<UiState>,
    ) : this(1, alertSeverity, seedBrightness, seedColor, currencyEndpoint, seedColors, seedDarkTheme)

    /**
     * Kind 2, the code-verification screen. onLoadProduct becomes the is-phone flag and mediaType
     * the message template. defaultOfferHash is the view model, offerSanitized the highlighted
     * destination and offerHash the observed code state. productOfferHash is the change-contact
     * action.
     */
    constructor(
        onLoadProduct: Boolean,
        defaultOfferHash: OtpViewModel,
        productOfferHash: () -> Unit,
        mediaType: String,
        offerSanitized: String,
        offerHash: State<OtpUiState>,
    ) : this(2, onLoadProduct, productOfferHash, mediaType, defaultOfferHash, offerSanitized, offerHash)

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Any kind other than 0, 1 or 2 falls to the options sheet, and of the public constructors
        // only the kind 3 one reaches it. Since the primary constructor is private, every kind
        // arrives with the slot types its function casts to.
        when (kind) {
            0 -> modalBottomSheetContent()
            1 -> authScaffoldContent()
            2 -> otpScaffoldContent()
            else -> settingsSheetContent()
        }
    }

    @Composable
    private fun modalBottomSheetContent() {
        val value = first as String
        val onValueChange = second as (String) -> Unit
        val hint = third as String
        val onConfirm = onAction as () -> Unit
        val onDismiss = fourth as () -> Unit
        // The scroll modifier comes after the padding, so the padded area scrolls as a whole when
        // the keyboard or a small screen leaves too little height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(Res.string.text_sheet_title),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.titleMedium,
                )
                IconButton(onClick = onDismiss) { CloseIcon() }
            }
            // The sheet title string doubles as the field label, and the hint passed in at
            // construction is shown as support text under the field.
            AppTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(Res.string.text_sheet_title),
                supportText = hint,
            )
            // Confirm stays disabled until the value contains a non-whitespace character. Because
            // the value is read on each recomposition, typing updates the enabled state right
            // away.
            PrimaryButton(
                onClick = onConfirm,
                modifier = Modifier.fillMaxWidth(),
                enabled = value.isNotBlank(),
                loading = flag,
            ) { ConfirmLabel() }
        }
    }

    @Composable
    private fun authScaffoldContent() {
        val contactType = first as ContactType
        val uiState = second as State<UiState>
        val viewModel = third as AuthViewModel
        val onSwitchContactType = onAction as () -> Unit
        val onSecondaryAction = fourth as () -> Unit
        val isPhone = flag

        // Unlike the two sheets, this content adds no Column of its own, so it relies on the
        // caller's layout to stack the children vertically.
        AuthHeader(contactType)
        Spacer(Modifier.height(48.dp))
        // Label, placeholder, error text and keyboard type all follow the same is-phone flag. The
        // header, however, uses the separate contact type value, so the two must be kept
        // consistent by the caller.
        AuthTextField(
            value = uiState.value.input,
            onValueChange = viewModel::onInputChange,
            label = stringResource(if (isPhone) Res.string.phone_label else Res.string.email_label),
            placeholder = stringResource(if (isPhone) Res.string.phone_placeholder else Res.string.email_placeholder),
            error = if (uiState.value.inputError) {
                stringResource(if (isPhone) Res.string.phone_invalid else Res.string.email_invalid)
            } else {
                null
            },
            singleLine = true,
            autoFocus = true,
            clearable = true,
            keyboardOptions = KeyboardOptions(keyboardType = if (isPhone) KeyboardType.Phone else KeyboardType.Email),
        )
        val apiError = uiState.value.apiError
        // The banner and its spacer appear only when the state carries an API error message, so
        // the gap above the continue button shrinks by 12 dp otherwise.
        if (apiError != null) {
            Spacer(Modifier.height(12.dp))
            MessageBanner(text = apiError, type = MessageType.Error)
        }
        Spacer(Modifier.height(32.dp))
        // Submitting is never disabled by input here. Only the loading indicator reflects an
        // in-flight request, so the view model has to handle empty or invalid input itself.
        PrimaryButton(
            onClick = viewModel::submit,
            modifier = Modifier.fillMaxWidth(),
            loading = uiState.value.loading,
        ) { ContinueLabel() }
        Spacer(Modifier.height(12.dp))
        TextLinkButton(
            onClick = onSwitchContactType,
            modifier = Modifier.fillMaxWidth(),
        ) { SwitchContactTypeLabel(isPhone) }
        TextLinkButton(
            onClick = onSecondaryAction,
            modifier = Modifier.fillMaxWidth(),
        ) { SecondaryActionLabel() }
    }

    @Composable
    private fun otpScaffoldContent() {
        val isPhone = flag
        val onChangeContact = onAction as () -> Unit
        val template = first as String
        val viewModel = second as OtpViewModel
        val destination = third as String
        val otpState = fourth as State<OtpUiState>
        val colors = LocalAppColors.current
        val typography = LocalAppTypography.current

        AuthHeader(if (isPhone) ContactType.PHONE else ContactType.EMAIL)
        Spacer(Modifier.height(24.dp))
        // Builds the explanatory message from the template, drawing the destination in the brand
        // colour between the template's text pieces when the search finds a position, and falling
        // back to the plain template when it does not.
        val message = buildAnnotatedString {
            // The highlighted destination takes the place of a 12-character placeholder in the template.
            val index = template.indexOf("")
            if (index < 0) {
                append(template)
            } else {
                append(template.substring(0, index))
                withStyle(SpanStyle(color = colors.brand.main)) {
                    append(destination)
                }
                append(template.substring(index + 12))
            }
        }
        Text(
            text = message,
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
            style = typography.bodyLarge,
        )
        Spacer(Modifier.height(24.dp))
        // The input length of 6 and the verify button's length check below must stay equal, or the
        // button would never enable or would enable on a partial code.
        OtpCodeInput(
            value = otpState.value.code,
            onValueChange = viewModel::onCodeChange,
            length = 6,
        )
        Spacer(Modifier.height(24.dp))
        PrimaryButton(
            onClick = viewModel::verify,
            modifier = Modifier.fillMaxWidth(),
            enabled = otpState.value.code.length == 6,
            loading = otpState.value.verifying,
        ) { VerifyLabel() }
        Spacer(Modifier.height(24.dp))
        // While seconds remain, a countdown replaces the resend link. At zero or below the link
        // appears, and it is still gated by the state's resend flag.
        if (otpState.value.secondsLeft > 0) {
            val seconds = otpState.value.secondsLeft.coerceAtLeast(0)
            // For example 75 seconds gives 1 minute and 15 seconds, formatted as "01:15". Minutes
            // of 10 or more are printed without padding, so 615 seconds gives "10:15".
            val minutes = seconds / 60
            val remainder = seconds % 60
            // Countdown shown as mm:ss.
            val countdown = (if (minutes < 10) "0$minutes" else minutes.toString()) + ":" +
                (if (remainder < 10) "0$remainder" else remainder.toString())
            Text(
                text = stringResource(Res.string.resend_countdown, countdown),
                color = colors.textPrimary,
                style = typography.bodySmall,
            )
        } else {
            TextLinkButton(
                onClick = viewModel::resend,
                enabled = otpState.value.resendEnabled,
            ) { ResendLabel() }
        }
        Spacer(Modifier.height(24.dp))
        // The whole row, icon and text together, is the click target for changing the contact. The
        // icon has no content description, so accessibility relies on the text.
        Row(
            modifier = Modifier.clickable(onClick = onChangeContact),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Filled.Edit,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = colors.textPrimary,
            )
            Text(
                text = stringResource(if (isPhone) Res.string.change_phone else Res.string.change_email),
                color = colors.textPrimary,
                style = typography.bodyLarge,
            )
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun settingsSheetContent() {
        val options = first as List<*>
        val selectedOptions = second as MutableState<Set<*>>
        val onSubmit = third as (List<*>, String) -> Unit
        val comment = fourth as MutableState<String>
        val onDismiss = onAction as () -> Unit
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(bottom = 24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        text = stringResource(Res.string.options_sheet_title),
                        color = LocalAppColors.current.textPrimary,
                        style = LocalAppTypography.current.titleLarge,
                    )
                    Text(
                        text = stringResource(Res.string.options_sheet_subtitle),
                        color = LocalAppColors.current.textSecondary,
                        style = LocalAppTypography.current.bodyMedium,
                    )
                }
                IconButton(onClick = onDismiss) { CloseIcon() }
            }
            // The chip row is left out entirely for an empty option list, which keeps the 16 dp
            // spacing from leaving an empty gap.
            if (options.isNotEmpty()) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    OptionChips(options, selectedOptions)
                }
            }
            // The comment lives in the caller-owned state, so its text survives recompositions of
            // this content, and the caller can read or reset it.
            AppTextField(
                value = comment.value,
                onValueChange = { comment.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = stringResource(Res.string.options_sheet_comment_hint),
                singleLine = false,
            )
            PrimaryButton(
                onClick = { onSubmit(options.filter { it in selectedOptions.value }, comment.value) },
                modifier = Modifier.fillMaxWidth(),
                enabled = selectedOptions.value.isNotEmpty() || comment.value.isNotBlank(),
                loading = flag,
            ) { SubmitLabel() }
        }
    }
}
