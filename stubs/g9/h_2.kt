// Stands for okhttp3.internal.connection.ExchangeFinder.
package g9

typealias h_2 = okhttp3.internal.connection.ExchangeFinder
