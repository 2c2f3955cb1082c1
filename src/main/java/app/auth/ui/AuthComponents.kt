package app.auth.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.close
import app.resources.ok
import app.resources.submit
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.BannerType
import app.ui.components.StatusBanner
import app.ui.components.TagChip
import app.ui.components.TextActionButton
import app.ui.theme.LocalAppShapes
import org.jetbrains.compose.resources.stringResource

// The pieces the sign-in screens and their sheets (AuthScreenContent) are built from, on the design system.

/** The kinds of [MessageBanner]. */
typealias MessageType = BannerType

/** A message over the width of a form, coloured by its [type]. */
@Composable
fun MessageBanner(text: String, modifier: Modifier = Modifier, type: MessageType = MessageType.Info) =
    StatusBanner(text, modifier, type)

/** A quiet text button, for the second and third actions of a form. */
@Composable
fun TextLinkButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = TextActionButton(onClick, modifier, enabled, content)

/**
 * The sign-in forms' text field: an [error] replaces the [placeholder] hint under it; [autoFocus] takes the
 * focus when the field is first shown and [clearable] adds a button that empties it.
 */
@Composable
fun AuthTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    error: String? = null,
    singleLine: Boolean = true,
    autoFocus: Boolean = false,
    clearable: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    val colors = LocalAppColors.current
    val focus = remember { FocusRequester() }
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.focusRequester(focus),
        textStyle = LocalAppTypography.current.bodyLarge,
        label = label?.let { { Text(it) } },
        placeholder = placeholder?.let { { Text(it, color = colors.textHint) } },
        supportingText = error?.let { { Text(it, color = colors.error.main) } },
        isError = error != null,
        trailingIcon = if (clearable && value.isNotEmpty()) {
            { IconButton(onClick = { onValueChange("") }) { CloseIcon() } }
        } else {
            null
        },
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        shape = LocalAppShapes.current.medium,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = colors.textPrimary,
            unfocusedTextColor = colors.textPrimary,
            focusedBorderColor = colors.primary.main,
            unfocusedBorderColor = colors.border,
            errorBorderColor = colors.error.main,
        ),
    )
    if (autoFocus) {
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }
}

/** A code of [length] digits, one box per digit; only digits are taken, and no more than [length]. */
@Composable
fun OtpCodeInput(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, length: Int = 6) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    BasicTextField(
        value = value,
        onValueChange = { typed -> onValueChange(typed.filter { it.isDigit() }.take(length)) },
        modifier = modifier,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = { inner ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                repeat(length) { index ->
                    val filled = index < value.length
                    Box(
                        modifier = Modifier
                            .size(44.dp)
                            .border(
                                if (index == value.length) 2.dp else 1.dp,
                                if (filled || index == value.length) colors.primary.main else colors.border,
                                LocalAppShapes.current.medium,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(if (filled) value[index].toString() else "", color = colors.textPrimary, style = typography.titleLarge)
                    }
                }
            }
            // The real field stays in the tree (invisible) so that it keeps the focus and the text input.
            Box(Modifier.size(0.dp)) { inner() }
        },
    )
}

/** The close button's icon. */
@Composable
fun CloseIcon() = Icon(Icons.Filled.Close, contentDescription = stringResource(Res.string.close))

@Composable
fun ConfirmLabel() = Text(stringResource(Res.string.ok))

@Composable
fun SubmitLabel() = Text(stringResource(Res.string.submit))

/** One chip per option; a tap adds the option to [selected] or takes it out again. */
@Composable
fun OptionChips(options: List<*>, selected: MutableState<Set<*>>) {
    val colors = LocalAppColors.current
    options.forEach { option ->
        val on = option in selected.value
        TagChip(
            text = option.toString(),
            containerColor = if (on) colors.primary.main else colors.surfaceVariant,
            contentColor = if (on) colors.primary.onMain else colors.textSecondary,
            onClick = { selected.value = if (on) selected.value - option else selected.value + option },
        )
    }
}
