package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.AppButton
import app.ui.components.AppTextField
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton

/** The package screens' filled button: [PrimaryButton]. */
@Composable
fun primaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = PrimaryButton(onClick, modifier, enabled, content = content)

/** The package screens' outlined button: [SecondaryButton]. */
@Composable
fun secondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = SecondaryButton(onClick, modifier, enabled, content = content)

/** A filled button that shows a spinner and takes no clicks while [isLoading]. */
@Composable
fun loadingButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    height: Dp = 48.dp,
    content: @Composable RowScope.() -> Unit,
) = AppButton(onClick, modifier, enabled, isLoading, height, content = content)

/** The package screens' text field: [AppTextField] with a [label]. */
@Composable
fun packageTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    enabled: Boolean = true,
) = AppTextField(value, onValueChange, modifier, label = label, enabled = enabled)
