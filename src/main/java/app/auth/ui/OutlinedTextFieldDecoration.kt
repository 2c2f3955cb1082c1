/*
 * Wraps a text field's inner editor in an outlined row that holds a placeholder, an optional clear
 * button and an optional trailing icon. An instance is built from the field's current value and
 * flags, then invoked with the inner text field composable, which it places in a weighted box. The
 * border reads focusState, a MutableState shared with whatever tracks focus, so it thickens and
 * recolors when focus changes. Clearing passes an empty string to onClear and then asks the
 * FocusRequester held in keyboardOptions to focus the field again.
 */
package app.auth.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import icons.AppIcons
import theme.LocalAppColors

class OutlinedTextFieldDecoration(
    val placeholder: String?,
    val shape: RoundedCornerShape,
    val dense: Boolean,
    val focusState: MutableState<Boolean>,
    val isRtl: Boolean,
    val showClear: Boolean,
    val enabled: Boolean,
    val value: String,
    val onClear: (String) -> Unit,
    val trailingIcon: (@Composable () -> Unit)?,
    val isPassword: Boolean,
    val errorText: String?,
    val textStyle: TextStyle,
    val keyboardOptions: FocusRequester,
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Focus widens the border even when errorText has set its color.
        val borderWidth = if (focusState.value) 2.dp else 1.dp
        // Color priority is error, then focus, then the neutral border. For example, a focused
        // field with an error is drawn 2dp wide in the error color.
        val borderColor = if (errorText != null) {
            LocalAppColors.current.error.main
        } else if (focusState.value) {
            LocalAppColors.current.primary.main
        } else {
            LocalAppColors.current.border
        }
        // Dense mode drops vertical padding and centers children; otherwise children are
        // top-aligned with 12dp vertical padding.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .border(borderWidth, borderColor, shape)
                .padding(horizontal = 14.dp, vertical = if (dense) 0.dp else 12.dp),
            verticalAlignment = if (dense) Alignment.CenterVertically else Alignment.Top,
        ) {
            // When set, the input is laid out left-to-right regardless of the ambient direction.
            val layoutDirection = if (isRtl) LayoutDirection.Ltr else LocalLayoutDirection.current
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                Box(modifier = Modifier.weight(1f)) {
                    // The placeholder sits under the inner field in the same Box and shows only
                    // while value is empty. A null placeholder draws nothing.
                    if (value.isEmpty() && placeholder != null) {
                        Text(text = placeholder, style = textStyle)
                    }
                    innerTextField()
                }
            }
            // The clear button needs all three: it is requested, the field is enabled, and there
            // is text to clear.
            if (showClear && enabled && value.isNotEmpty()) {
                // Keyed on onClear, so a new callback yields a new click lambda, while an
                // unchanged one keeps the same lambda across recompositions.
                val onClearClick = remember<() -> Unit>(onClear) {
                    {
                        onClear("")
                        // Focus is requested after clearing so typing can resume in the same
                        // field. This relies on the requester being attached to that field.
                        keyboardOptions.requestFocus()
                    }
                }
                Icon(
                    imageVector = AppIcons.Clear,
                    contentDescription = "\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(20.dp)
                        .clickable(onClick = onClearClick),
                    tint = LocalAppColors.current.iconMuted,
                )
            }
            // The trailing icon goes after the clear button, spaced by the same 8dp.
            if (trailingIcon != null) {
                Box(modifier = Modifier.padding(start = 8.dp)) {
                    trailingIcon()
                }
            }
        }
    }
}
