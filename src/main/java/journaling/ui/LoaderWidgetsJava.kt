@file:JvmName("LoaderWidgetsJava")

package journaling.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.DrawableResource

// The asset tile under a plain JVM name for its compiled restart lambda (ChartLambda.java): the
// composable's own name is mangled for its Dp parameters.

@Composable
fun AssetTitleItem(
    asset: DrawableResource,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconWidth: Float = 85f,
    maxHeight: Float = 150f,
    isLoading: Boolean = false,
) = AssetTile(asset, title, onClick, modifier, Dp(iconWidth), Dp(maxHeight), isLoading)
