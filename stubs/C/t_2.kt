// Stands for androidx.compose.foundation.layout.BoxScopeInstance (the BoxScope of Box content).
@file:JvmName("BoxScopeKt")
package C

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object t_2 {
    @JvmField
    val a: BoxScope = ComposerCalls.boxScope()
}

/** BoxScope.align: [modifier].align([alignment]). */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
