// Stands for io.ktor.client.HttpClient, the app's main client, under the name app.network.HttpClient.
package app.network

typealias HttpClient = io.ktor.client.HttpClient
