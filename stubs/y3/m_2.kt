// Stands for coil3.ExtrasKt (getExtra).
package y3

import coil3.Extras
import coil3.getExtra
import coil3.request.ImageRequest
import coil3.request.Options

object m_2 {
    @JvmStatic
    fun <T> e(options: Options, key: Extras.Key<T>): T = options.getExtra(key)

    @JvmStatic
    fun <T> e(request: ImageRequest, key: Extras.Key<T>): T = request.getExtra(key)
}
