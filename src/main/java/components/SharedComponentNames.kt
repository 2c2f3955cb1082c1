/*
 * Re-exposes the shared components of app.ui.components under the names and parameter names some
 * screens call them by. Each wrapper passes its arguments straight through in the same order.
 * PackageFooterActions maps its finish callback and busy flag onto PrimaryButton's loading
 * parameter.
 */
package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import app.theme.LocalAppColors
import app.ui.components.PrimaryButton
import app.ui.theme.LocalAppShapes

// The shared components (app.ui.components) under the names and parameter names some screens use.

typealias BannerType = app.ui.components.BannerType

/**
 * Only the name differs, so ErrorKind and ErrorType values are interchangeable.
 */
typealias ErrorKind = app.ui.components.ErrorType

@Composable
fun ErrorState(kind: ErrorKind, onRetry: () -> Unit, modifier: Modifier = Modifier) =
    app.ui.components.ErrorState(kind, onRetry, modifier)

/**
 * The defaults read LocalAppColors and LocalAppShapes during composition, so they follow whichever
 * theme encloses the call.
 */
@Composable
fun TagChip(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = LocalAppColors.current.surfaceVariant,
    textColor: Color = LocalAppColors.current.textSecondary,
    shape: Shape = LocalAppShapes.current.pill,
    onClick: (() -> Unit)? = null,
    icon: ImageVector? = null,
) = app.ui.components.TagChip(text, modifier, backgroundColor, textColor, shape, onClick, icon)

/** The foot of a package screen: the full-width finish button, busy while [finishing]. */
@Composable
fun PackageFooterActions(
    onFinish: () -> Unit,
    modifier: Modifier = Modifier,
    finishing: Boolean = false,
    content: @Composable RowScope.() -> Unit,
) = PrimaryButton(onFinish, modifier, loading = finishing, content = content)
