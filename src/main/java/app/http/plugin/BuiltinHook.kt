/*
 * Defines the built-in hook kinds, each of which knows how to attach an untyped handler to an
 * HttpClient. install casts the handler to the function shape its hook expects and registers it.
 * Three kinds intercept phases of the request pipeline. STATE_HOOK adds a network interceptor to
 * the client's Network plugin, and ERROR_HOOK intercepts the error phase of the response pipeline.
 */
package app.http.plugin

import app.flow.NetworkInterceptor
import app.http.ErrorInterceptor
import app.http.HttpClient
import app.http.request.RequestPhases
import app.http.response.ResponsePhases
import app.http.send.Network
import app.http.send.plugin
import app.ui.actions.HookBlock

enum class BuiltinHook : PluginHook {
    BODY_HOOK {
        override fun install(client: HttpClient, handler: Function<*>) {
            @Suppress("UNCHECKED_CAST")
            val h = handler as LazyItemContent
            client.requestPipeline.intercept(RequestPhases.Body, HookBlock(h, null, 4))
        }
    },
    STATE_HOOK {
        override fun install(client: HttpClient, handler: Function<*>) {
            @Suppress("UNCHECKED_CAST")
            val h = handler as (HttpServerCall, HttpClientCall, HttpSendScope) -> Unit
            // This hook goes into the Network plugin's interceptor list rather than into a
            // pipeline phase.
            plugin(client, Network.Key).interceptors.add(NetworkInterceptor(h, client, null))
        }
    },
    PIPELINE_HOOK {
        override fun install(client: HttpClient, handler: Function<*>) {
            @Suppress("UNCHECKED_CAST")
            val h = handler as (MultipartData, (suspend (Int) -> Unit)?) -> Unit
            client.requestPipeline.intercept(RequestPhases.Pipeline, HookBlock(h, null, 5))
        }
    },
    LOGGING_HOOK {
        override fun install(client: HttpClient, handler: Function<*>) {
            @Suppress("UNCHECKED_CAST")
            val h = handler as (Long, Long, Long, Long) -> Unit
            client.requestPipeline.intercept(RequestPhases.Logging, HookBlock(h, null, 6))
        }
    },
    ERROR_HOOK {
        override fun install(client: HttpClient, handler: Function<*>) {
            @Suppress("UNCHECKED_CAST")
            val h = handler as (HttpRequest, HttpResponse, Throwable, Long) -> Unit
            // Error handlers receive the request, the response, the thrown error and a Long value.
            client.responsePipeline.intercept(ResponsePhases.Error, ErrorInterceptor(h, null, 4))
        }
    },
    ;

    /**
     * Each constant supplies its own install, so any new constant must implement it.
     */
    abstract fun install(client: HttpClient, handler: Function<*>)
}
