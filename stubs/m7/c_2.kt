// Stands for io.ktor.client.HttpClient.
package m7

typealias c_2 = io.ktor.client.HttpClient
