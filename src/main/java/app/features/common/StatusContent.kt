/*
 * Draws the body of a toast as a composable function object. invoke runs that body inside
 * composeIn with the given composer. Kind 4 lays out an error or done icon beside the snackbar's
 * message.
 */
package app.features.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.composeIn

/** R8's group of toast contents, picked by [kind]: 4 a toast's icon (error or done) beside its message. */
class StatusContent(
    private val failed: Boolean,
    private val status: SnackbarData,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed flags are not read here, since composeIn receives only the composer.
     */
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        // Only kind 4 draws anything and every other kind throws, so a new toast layout needs its
        // own branch.
        when (kind) {
            4 -> Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Read once inside the row so the icon's tint and the message colour come from the
                // same theme.
                val colors = LocalAppColors.current
                // failed chooses both the icon and its tint together.
                Icon(
                    if (failed) Icons.Filled.Error else Icons.Filled.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = if (failed) colors.error.main else colors.success.main,
                )
                Text(status.visuals.message, color = colors.textPrimary, style = LocalAppTypography.current.body)
            }
            else -> throw IllegalStateException("content kind $kind")
        }
    }
}
