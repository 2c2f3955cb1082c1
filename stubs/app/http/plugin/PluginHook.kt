// Stands for io.ktor.client.plugins.api.ClientHook (hook whose handler is a function).
package app.http.plugin

typealias PluginHook = io.ktor.client.plugins.api.ClientHook<Function<*>>
