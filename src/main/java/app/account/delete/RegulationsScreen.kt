/*
 * Shows the regulations as one long text under a top bar with a back action. The outer column
 * keeps the bar fixed, and only the inner column scrolls.
 */
package app.account.delete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.strings.Res
import app.resources.strings.regulations_body
import app.resources.strings.regulations_title
import app.ui.components.TopBar
import org.jetbrains.compose.resources.stringResource
import theme.LocalColors
import theme.LocalTypography

/** The regulations (RegulationsRoute): the profile's privacy and terms entries open them. */
@Composable
fun RegulationsScreen(onBack: () -> Unit) {
    // The top bar sits outside the scrolled column, so it stays at the top while the text moves
    // under it.
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TopBar(title = stringResource(Res.string.regulations_title), onBack = onBack)
        // verticalScroll comes before padding, so the 16 dp inset scrolls with the text instead of
        // framing a fixed viewport.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), horizontalAlignment = Alignment.Start) {
            // The body style keeps its font and changes only the line height, to 26 sp, for the
            // long justified text.
            val style = LocalTypography.current.body.copy(lineHeight = 26.sp)
            Text(stringResource(Res.string.regulations_body), color = LocalColors.current.textPrimary, style = style, textAlign = TextAlign.Justify)
        }
    }
}
