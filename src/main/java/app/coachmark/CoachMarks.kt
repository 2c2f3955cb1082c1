package app.coachmark

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import kotlinx.coroutines.CompletableDeferred

/** One step of the home screen's coach marks: it points at the row of the task [taskId] and explains it with [text]. */
class CoachMarkStep(val taskId: String, val text: String) {
    /** The mark around the task's row in [root]'s coordinates; null while the row is not laid out. */
    fun resolve(root: LayoutCoordinates, targets: Map<String, LayoutCoordinates>): CoachMark? {
        val target = targets[taskId]?.takeIf { it.isAttached } ?: return null
        return CoachMark(taskId, root.localBoundingBoxOf(target), text)
    }
}

/** A coach mark on screen: a highlight around [bounds] with [text]. It stays until the user taps it away. */
class CoachMark(val id: String, val bounds: Rect, val text: String) {
    private val dismissed = CompletableDeferred<Unit>()

    fun dismiss() {
        dismissed.complete(Unit)
    }

    suspend fun awaitDismissal() {
        dismissed.await()
    }
}

/** The coach-mark steps of the home screen, by the index its view model asks for. It has none of its own yet. */
@Composable
fun rememberCoachMarkSteps(): List<CoachMarkStep> = remember { emptyList() }

/** Dims the screen around the active [mark] and shows its text under it; a tap anywhere dismisses it. */
@Composable
fun CoachMarkOverlay(mark: CoachMark?, modifier: Modifier) {
    if (mark == null) return
    val highlight = LocalAppColors.current.primary.main
    Box(modifier.clickable(onClick = mark::dismiss)) {
        Canvas(Modifier.fillMaxSize()) {
            drawRect(Color.Black.copy(alpha = 0.5f))
            drawRoundRect(highlight, mark.bounds.topLeft, mark.bounds.size, CornerRadius(12.dp.toPx()), style = Stroke(2.dp.toPx()))
        }
        val top = with(LocalDensity.current) { mark.bounds.bottom.toInt() + 8.dp.roundToPx() }
        Text(
            text = mark.text,
            modifier = Modifier.offset { IntOffset(0, top) }.padding(horizontal = 16.dp),
            color = Color.White,
            style = LocalAppTypography.current.bodyLarge,
        )
    }
}
