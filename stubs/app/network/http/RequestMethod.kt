// Stands for io.ktor.http.HttpMethod (RequestMethod.Get, RequestMethod.Post ...).
package app.network.http

typealias RequestMethod = io.ktor.http.HttpMethod
