/*
 * Shows the step button label, choosing the last-step text or the next-step text from the selected
 * index and styling it with the theme's button typography.
 */
package app.packages.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources.strings.PackageStrings2
import app.theme.LocalAppTypography
import org.jetbrains.compose.resources.stringResource

class IconButtonContent(
    private val selectedIndex: Int,
    private val lastIndex: Int,
) {
    /**
     * The test is >=, so a selectedIndex past lastIndex, such as 6 with lastIndex 5, also gets the
     * last-step label.
     */
    @Composable
    fun RowScope.Content() {
        // The last-step label shows on the last step: with lastIndex 5, selectedIndex 5.
        val moveText = if (selectedIndex >= lastIndex) {
            stringResource(PackageStrings2.lastStepText)
        } else {
            stringResource(PackageStrings2.nextStepText)
        }
        Text(text = moveText, style = LocalAppTypography.current.button)
    }
}
