/*
 * Collects hook registrations for one client and plugin configuration. addHook appends to the
 * list, so hooks stay in the order they were added.
 */
package app.http.plugin

import app.http.HttpClient
import app.pager.SizedCache
import app.util.PluginKey

class PluginBuilder(
    key: PluginKey,
    client: HttpClient,
    pluginConfig: Any,
) {

    val client: HttpClient = client
    val pluginConfig: Any = pluginConfig
    val hooks: ArrayList<HookEntry> = ArrayList()
    val cleanups: SizedCache = SizedCache(13)

    fun addHook(hook: PluginHook, handler: Function<*>) {
        hooks += HookEntry(hook, handler)
    }
}
