// Stands for androidx.compose.ui.contentcapture.AndroidContentCaptureManager (internal members).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package v0

import androidx.collection.IntObjectMap
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds

typealias d_2 = AndroidContentCaptureManager

/** `manager.f()`: AndroidContentCaptureManager.currentSemanticsNodes */
fun AndroidContentCaptureManager.f(): IntObjectMap<SemanticsNodeWithAdjustedBounds> = currentSemanticsNodes
