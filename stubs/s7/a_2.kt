// Stands for the hook objects of io.ktor.client.plugins that R8 merged into one bag: AfterReceiveHook (b),
// AfterRenderHook (c), ReceiveError (d), RenderRequestHook (e), RequestError (f), SetupRequestContext (g).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package s7

object a_2 {
    @JvmField val b = io.ktor.client.plugins.AfterReceiveHook

    @JvmField val c = io.ktor.client.plugins.AfterRenderHook

    @JvmField val d = io.ktor.client.plugins.ReceiveError

    @JvmField val e = io.ktor.client.plugins.RenderRequestHook

    @JvmField val f = io.ktor.client.plugins.RequestError

    @JvmField val g = io.ktor.client.plugins.SetupRequestContext
}
