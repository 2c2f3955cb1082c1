// Stands for io.ktor.client.network.sockets.ConnectTimeoutException.
package network

typealias NetworkException = io.ktor.client.network.sockets.ConnectTimeoutException
