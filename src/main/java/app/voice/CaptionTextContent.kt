/*
 * Composable that draws a string as centred caption text in the given colour, using the theme body
 * style at 12sp with 0.72sp letter spacing.
 */
package app.voice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme.LocalAppTypography

class CaptionTextContent(
    private val color: Color,
) : @Composable (String) -> Unit {
    @Composable
    override fun invoke(
        text: String,
    ) {
        // copy keeps every other property of the theme's body style and overrides only font size
        // and letter spacing.
        Text(
            text = text,
            style = LocalAppTypography.current.body.copy(
                fontSize = 12.0.sp,
                letterSpacing = 0.72.sp,
            ),
            color = color,
            textAlign = TextAlign.Center,
        )
    }
}
