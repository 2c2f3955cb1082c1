// Stands for okio.Path.Companion (R8 merged it with other companion objects).
package s2

import okio.Path
import okio.Path.Companion.toPath

object v_2 {
    /** String.toPath() */
    @JvmStatic
    fun a(path: String): Path = path.toPath()
}
