// Stands for io.ktor.client.statement.HttpStatement: RequestExecutor(builder, client).execute() sends the request.
package app.network.execution

typealias RequestExecutor = io.ktor.client.statement.HttpStatement
