// Stands for kotlin.Result (a = exceptionOrNull on a raw Result value).
package Z7

object n_2 {
    @JvmStatic
    @JvmName("a")
    fun a(result: Result<Any?>): Throwable? = result.exceptionOrNull()
}
