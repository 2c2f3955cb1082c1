@file:JvmName("PackageCardKt")

package app.auth.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.AppButton
import app.ui.components.SecondaryButton
import app.ui.components.TextActionButton
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography

// The buttons and labels of the package and update cards, under the JVM names the compiled screens call (their
// contents are the compiled screens' composable lambdas, whose result type is Object).

/** A small rounded label: [text] in [contentColor] on [containerColor]. */
@Composable
@JvmName("Pill")
fun Pill(
    text: String,
    modifier: Modifier = Modifier,
    containerColor: Color,
    contentColor: Color,
    shape: Shape = CircleShape,
    textStyle: TextStyle? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = 10.dp, vertical = 4.dp),
) {
    val outlined = if (border != null) Modifier.border(border, shape) else Modifier
    Text(
        text = text,
        modifier = modifier.clip(shape).background(containerColor, shape).then(outlined).padding(contentPadding),
        color = contentColor,
        style = textStyle ?: LocalAppTypography.current.labelSmall,
    )
}

/** A one-line badge: white [text] on [containerColor] inside a [borderColor] outline. */
@Composable
fun PackageCard(text: String, modifier: Modifier = Modifier, containerColor: Color, borderColor: Color) {
    val shape = RoundedCornerShape(24.dp)
    Text(
        text = text,
        modifier = modifier
            .clip(shape)
            .background(containerColor)
            .border(1.dp, borderColor, shape)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = Color.White,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = LocalAppTypography.current.caption,
    )
}

/** The outlined button of a card's second action, [height] tall. */
@Composable
@JvmName("OutlinedActionButton")
fun OutlinedActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = LocalAppShapes.current.button,
    height: Dp,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Any?,
) = SecondaryButton(onClick, modifier, enabled, false, height, shape, contentPadding, border, content = { content() })

/** The filled button of a card's main action. */
@Composable
@JvmName("FilledActionButton")
fun FilledActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = LocalAppShapes.current.button,
    height: Dp = 48.dp,
    containerColor: Color = LocalAppColors.current.primary.main,
    contentColor: Color = LocalAppColors.current.primary.onMain,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Any?,
) = AppButton(onClick, modifier, enabled, loading, height, shape, containerColor, contentColor, contentPadding) { content() }

/** A text-only button for a card's dismissing action. */
@Composable
@JvmName("GhostButton")
fun GhostButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Any?,
) = TextButton(onClick = onClick, modifier = modifier, enabled = enabled) { content() }

/**
 * The app's quiet text button ([TextActionButton]) as the compiled screens call it. Its callers leave the shape,
 * height, colour and padding slots R8 kept at their defaults, so they are not read.
 */
@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    unusedShape: Shape? = null,
    unusedHeight: Float = 0f,
    unusedColors: Any? = null,
    unusedContentPadding: PaddingValues? = null,
    content: @Composable RowScope.() -> Unit,
) = TextActionButton(onClick, modifier, enabled, content)
