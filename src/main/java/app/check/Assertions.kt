package app.check

/** Failure helpers: an argument check throws IllegalArgumentException, a state check IllegalStateException. */
object Assertions {
    fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)

    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
