package e1

import A0.g

class C_2 : o8.c_2 {
    // Restores a saved color: `false` stands for the unspecified color, anything else is an ARGB int.
    override fun invoke(o: Any?): Any? {
        if (o == false) {
            val g = A0.x_2.g
            return A0.x_2(g)
        }
        // Any value other than `false` must be an Int; other types throw ClassCastException.
        val c = A0.E_2.c(o as Int)
        return A0.x_2(c)
    }

    companion object {
        @JvmField
        val a = C_2()
    }
}
