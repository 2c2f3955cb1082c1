@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A4

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.runtime.DisposableEffectScope

/** R8-merged lambda group; only kind 22 has a user (AppUtils.rememberDisplayState). */
class Q_2(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        // 22: the DisposableEffect of the remembered context-menu provider; it cancels the provider's
        // open menu session when the effect leaves the composition.
        22 -> (arg as DisposableEffectScope).onDispose { (captured as BasicTextContextMenuProvider).cancel() }
        else -> throw IllegalStateException("Q_2 kind $kind has no user")
    }
}
