/*
 * Immutable snapshot of the auth form: input text, validation flag, loading and error.
 */
package app.account

data class UiState(
    val input: String,
    val inputError: Boolean,
    val loading: Boolean,
    val apiError: String?
)
