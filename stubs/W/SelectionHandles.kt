// Stands for the selection handles of androidx.compose.foundation.text.selection (AndroidSelectionHandles.android.kt:
// SelectionHandle, SelectionHandleIcon, HandlePopup, createHandleImage), internal in compose-foundation; the composables
// take their value-class arguments packed, so SelectionHandleCalls can call them with an explicit composer.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package W

import androidx.compose.foundation.text.selection.HandlePopup
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.SelectionHandleIcon
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

/** SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, lineHeight, modifier) */
@Composable
fun selectionHandle(
    offsetProvider: Any,
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    handlesCrossed: Boolean,
    minTouchTargetSize: Long,
    lineHeight: Float,
    modifier: Modifier,
) = SelectionHandle(
    offsetProvider as OffsetProvider, isStartHandle, direction, handlesCrossed,
    DpSize(Dp(Float.fromBits((minTouchTargetSize shr 32).toInt())), Dp(Float.fromBits(minTouchTargetSize.toInt()))),
    lineHeight, modifier,
)

/** SelectionHandleIcon(modifier, iconVisible, isLeft) */
@Composable
fun selectionHandleIcon(modifier: Modifier, iconVisible: () -> Boolean, isLeft: Boolean) =
    SelectionHandleIcon(modifier, iconVisible, isLeft)

/** HandlePopup(positionProvider, handleReferencePoint, content) */
@Composable
fun handlePopup(positionProvider: Any, handleReferencePoint: Alignment, content: @Composable () -> Unit) =
    HandlePopup(positionProvider as OffsetProvider, handleReferencePoint, content)

/** CacheDrawScope.createHandleImage(radius) */
fun handleImage(scope: CacheDrawScope, radius: Float): ImageBitmap = scope.createHandleImage(radius)
