/*
 * Stateless list pieces that take their colours and type styles from the theme's composition
 * locals, so a theme change reaches them without any parameter.
 */
package app.packages.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

// The section title and the closing space of the package lists (ButtonLambda's list items).

@Composable
fun SectionHeader(title: String) {
    // Full width with top padding only, so a header lines up with the list items below it.
    Text(
        title,
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        color = LocalAppColors.current.textPrimary,
        style = LocalAppTypography.current.titleMedium,
    )
}

@Composable
fun ListFooter() {
    Spacer(Modifier.height(24.dp))
}
