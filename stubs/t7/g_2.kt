// Stands for the hook objects of io.ktor.client.plugins.api that R8 merged into one bag: RequestHook (b), Send (c),
// SetupRequest (d), TransformResponseBodyHook (f).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package t7

object g_2 {
    @JvmField val b = io.ktor.client.plugins.api.RequestHook

    @JvmField val c = io.ktor.client.plugins.api.Send

    @JvmField val d = io.ktor.client.plugins.api.SetupRequest

    @JvmField val f = io.ktor.client.plugins.api.TransformResponseBodyHook
}
