// Stands for io.ktor.client.statement.HttpResponse; status() is its status property as the compiled code reads it.
package response

import io.ktor.http.HttpStatusCode

typealias HttpResponse = io.ktor.client.statement.HttpResponse

fun HttpResponse.status(): HttpStatusCode = status
