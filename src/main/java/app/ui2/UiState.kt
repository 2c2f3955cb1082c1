/*
 * Reservation check result; the defaults describe a check still pending with no outcome.
 */
package app.ui2

data class UiState(
    val pending: Boolean = true,
    val ok: Boolean = false,
    val serverMessage: String = "",
    val transportError: Boolean = false,
    val reservationId: Int? = null,
)
