// Stands for io.ktor.client.HttpClient, the app's main client the remote sources take.
package app.network.client

typealias HttpClient = io.ktor.client.HttpClient
