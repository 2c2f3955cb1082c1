// Stands for androidx.compose.ui.node.ComposeUiNode (only its static Companion field `c0` is used).
// Java, because ComposeUiNode is @PublishedApi internal in Kotlin.
package T0;

import androidx.compose.ui.node.ComposeUiNode;

public final class g_2 {
    private g_2() {}

    /** ComposeUiNode.Companion */
    public static final ComposeUiNode.Companion c0 = ComposeUiNode.Companion;
}
