// Stands for coil3.fetch.Fetcher.Factory (D3 = coil3.fetch; the factory ComponentRegistry.Builder.add(factory, type)
// pairs with its type).
package D3

typealias g_2 = coil3.fetch.Fetcher.Factory<*>
