// Stands for io.ktor.client.statement.HttpStatement.
package U

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement

typealias p_2 = HttpStatement

/** HttpStatement.execute() */
suspend fun HttpStatement.j(): HttpResponse = execute()
