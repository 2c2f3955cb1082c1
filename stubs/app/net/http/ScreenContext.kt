// Stands for okhttp3.Address (the origin server a Route reaches: url, proxy settings ...).
package app.net.http

typealias ScreenContext = okhttp3.Address
