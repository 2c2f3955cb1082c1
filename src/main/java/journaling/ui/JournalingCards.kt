package journaling.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.packages.ui.ContentCard

/** The card the journaling screens put each block in. */
@Composable
fun JournalingCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    ContentCard(modifier, content)

/** A card of the trend screen. */
@Composable
fun TrendCard(content: @Composable ColumnScope.() -> Unit) = JournalingCard(content = content)

/** A card of the analysis result. */
@Composable
fun SectionCard(content: @Composable ColumnScope.() -> Unit) = JournalingCard(content = content)
