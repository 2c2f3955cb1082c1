// Stands for the R8-merged androidx.compose.ui.node facades CompositionLocalConsumerModifierNodeKt and DelegatableNodeKt
// (Java, because Kotlin cannot reach the internal LayoutNode).
package T0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;

public final class k {
    private k() {}

    /** CompositionLocalConsumerModifierNode.currentValueOf(local) */
    public static <T> T h(CompositionLocalConsumerModifierNode node, CompositionLocal<T> local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    /** DelegatableNode.requireLayoutNode() */
    public static LayoutNode x(DelegatableNode node) {
        return DelegatableNodeKt.requireLayoutNode(node);
    }
}
