/*
 * Defines shared colour constants and composables for an analysis result screen. showLabel draws a
 * caption styled by the current theme. showAnalysis fills its space with a column of two
 * SectionCard blocks 16dp apart, then invokes the header and content lambdas inside them with the
 * current composer.
 */
@file:JvmName("AnalysisComponentsKt")

package journaling.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import com.cyvonix.app.features.journaling.data.dto.AnalysisResultDto

/**
 * Each colour keeps the packed bits of its Color value as a Long, not the hex literal itself, so
 * any reader must unpack them as Color bits rather than treat them as an ARGB int.
 */
@JvmField val accentColor: Long = Color(0xFFF59E0B).value.toLong()

@JvmField val surfaceColor: Long = Color(0xFF6370FF).value.toLong()

@JvmField val textColor: Long = Color(0xFF6B7280).value.toLong()

@JvmField val borderColor: Long = Color(0xFF6366F1).value.toLong()

@Composable
internal fun showLabel(text: String) {
    // Colour and text style come from the app's composition locals, so the label follows whatever
    // theme is provided above the call.
    Text(
        text = text,
        modifier = Modifier.padding(bottom = 12.dp),
        color = LocalAppColors.current.palette.textSecondary,
        style = LocalAppTypography.current.label
    )
}

/**
 * Stacks two cards 16dp apart: the header, then the result content, which also receives progress.
 */
@Composable
fun showAnalysis(analysis: AnalysisResultDto, modifier: Modifier = Modifier, progress: Float) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SectionCard {
            ResultHeaderLambda(analysis, 0).invoke(currentComposer, 0)
        }
        SectionCard {
            ResultContentLambda(analysis, progress, 0).invoke(currentComposer, 0)
        }
    }
}
