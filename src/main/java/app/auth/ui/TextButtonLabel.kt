/*
 * Draws the stored text in the stored colour by calling A2_2.b, with every other argument zero,
 * null or false.
 */
package app.auth.ui

import a0.A2_2
import d0.G_2
import d0.S
import d0.V

class TextButtonLabel : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val text: String
    @JvmField
    val color: Long

    /**
     * The arguments come in the order colour, then text, which is the reverse of the field order.
     */
    constructor(color: Long, text: String) : super() {
        this.text = text
        this.color = color
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as G_2
        val changed = p3 as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            A2_2.b(
                this.text, null, this.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262138
            )
        } else {
            composer.V()
        }
        return Unit
    }
}
