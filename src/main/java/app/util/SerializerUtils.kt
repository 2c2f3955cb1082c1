package app.util

/** State shared across the app's start-up and screens. */
object SerializerUtils {
    /** Whether the analytics SDK started; every call into it is skipped otherwise. */
    @JvmField
    @Volatile
    var clarityEnabled: Boolean = false
}
