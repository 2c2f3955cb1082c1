/*
 * Draws a button label inside a row. It first merges the scope's check into the change bits. It
 * then calls A2_2.a with the theme's button text style and a ButtonLabelContent that wraps body
 * and the row scope. Both branches of runtimeKind run the same steps and differ only in the group
 * key and the flag given to ButtonLabelContent.
 */
package app.auth.ui

import a0.A2_2
import d0.G_2
import theme.AppTypography
import theme.LocalAppTypography
import d0.S
import d0.V
import d0.f
import d0.j
import androidx.compose.foundation.layout.RowScope

// Label content for a TextButton (kind 0) or an OutlinedButton (any other kind)
class ButtonLabel(
    @JvmField val body: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val runtimeKind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as RowScope
        val composer = p2 as G_2
        var changed = p3 as Int
        // Kind 0 passes 1 to ButtonLabelContent, and every other kind passes 0, so the flag is the
        // reverse of runtimeKind's zero test.
        when (runtimeKind) {
            0 -> {
                // composer.f(scope) is asked only when the bits 2 and 4 are both clear; for
                // example, changed 0 with f true becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    A2_2.a(
                        (composer.j(LocalAppTypography) as AppTypography).button,
                        n0.j_2.d(-958284, ButtonLabelContent(body, scope, 1), composer),
                        composer,
                        48
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    A2_2.a(
                        (composer.j(LocalAppTypography) as AppTypography).button,
                        n0.j_2.d(-1590545224, ButtonLabelContent(body, scope, 0), composer),
                        composer,
                        48
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
