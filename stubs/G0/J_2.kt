// Stands for the androidx.compose.ui.graphics.vector facade holding addPathNodes (VectorKt).
package G0

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.addPathNodes

object J_2 {
    /** addPathNodes(pathData) */
    @JvmStatic fun a(pathData: String?): List<PathNode> = addPathNodes(pathData)
}
