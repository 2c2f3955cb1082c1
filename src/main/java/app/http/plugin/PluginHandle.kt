/*
 * A Closeable handle that holds a plugin's key, its config and an optional scope. close only runs
 * the current onClose, which callers can replace because it is a var.
 */
package app.http.plugin

import app.pager.SizedCache
import app.util.PluginKey
import java.io.Closeable

class PluginHandle(
    key: PluginKey,
    config: Any,
    scope: ((Any?) -> Any?)?,
) : Closeable {

    val key: PluginKey = key
    val config: Any = config
    val scope: ((Any?) -> Any?)? = scope
    var onClose: () -> Unit = SizedCache(13)

    override fun close() {
        onClose.invoke()
    }
}
