/*
 * Draws a filled button's row content by calling A2_2.a with the theme's button style and a
 * ButtonRowContent built from enabled, color, content, the row scope and the flag 2.
 */
package app.auth.ui

import a0.A2_2
import buttons.ButtonRowContent
import d0.G_2
import theme.AppTypography
import theme.LocalAppTypography
import d0.S
import d0.V
import d0.f
import d0.j
import androidx.compose.foundation.layout.RowScope

class FilledButtonContent(
    @JvmField val enabled: Boolean,
    @JvmField val color: Long,
    @JvmField val content: Function3<Any?, Any?, Any?, Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as RowScope
        val composer = p2 as G_2
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(scope)) 4 else 2)
        }
        // If the change-bit check given to composer.S fails, composer.V is called and nothing is
        // drawn; either way Unit is returned.
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val style = (composer.j(LocalAppTypography) as AppTypography).button
            A2_2.a(
                style,
                n0.j_2.d(-1422428048, ButtonRowContent(this.enabled, this.color, this.content, scope, 2), composer),
                composer,
                48
            )
        } else {
            composer.V()
        }
        return Unit
    }
}
