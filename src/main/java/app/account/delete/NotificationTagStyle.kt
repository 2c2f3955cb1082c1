/*
 * Holds a notification tag's label resource together with its text and background colors.
 */
package app.account.delete

import androidx.compose.ui.graphics.Color
import app.resources.StringResource

data class NotificationTagStyle(
    val labelRes: StringResource,
    val color: Color,
    val background: Color,
)
