// Stands for io.ktor.client.statement.HttpStatement: RequestExecutor(builder, client).execute() sends the request.
package app.network.execute

typealias RequestExecutor = io.ktor.client.statement.HttpStatement
