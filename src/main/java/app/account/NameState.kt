package app.account

/**
 * The first-name form shown after the first sign-in. [inputError] marks an empty name.
 */
data class NameState(
    val input: String,
    val apiError: String?,
    val inputError: Boolean,
    val loading: Boolean,
)
