/*
 * Pairs a plugin hook with the untyped handler that is installed through it.
 */
package app.http.plugin

class HookEntry(hook: PluginHook, handler: Function<*>) {

    val hook: PluginHook = hook
    val handler: Function<*> = handler
}
