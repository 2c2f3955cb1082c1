// Stands for the R8-merged static bag Z3.x_2 under the name the code gives it: io.ktor.http.isSuccess (HttpStatusCode).
package app.audio

import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess

object StatusChecks {
    /** HttpStatusCode.isSuccess() */
    @JvmStatic
    fun isSuccess(status: HttpStatusCode): Boolean = status.isSuccess()

    /** HttpStatusCode.isSuccess() */
    @JvmStatic
    fun isSuccessful(status: HttpStatusCode): Boolean = status.isSuccess()
}
