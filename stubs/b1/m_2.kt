// Stands for androidx.compose.ui.semantics.SemanticsActions.
package b1

import androidx.compose.ui.semantics.SemanticsActions

object m_2 {
    /** SemanticsActions.SetTextSubstitution */
    @JvmStatic
    val l get() = SemanticsActions.SetTextSubstitution
}
