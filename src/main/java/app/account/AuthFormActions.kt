package app.account

import androidx.lifecycle.viewModelScope
import app.auth3.Email
import app.auth3.Phone
import app.subscription.service.toAsciiDigits
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// A mobile number as it is written at home: 09 and nine more digits.
private val MOBILE = Regex("""^09\d{9}$""")
private val EMAIL = Regex("""^[^@\s]+@[^@\s]+\.[^@\s]+$""")

/**
 * Typing into the form's field. A phone number takes digits only (Persian and Arabic digits become ASCII)
 * and at most 11 of them; other input leaves the field as it was. An e-mail is taken as typed.
 */
fun AuthViewModel.onInputChange(input: String) {
    val filtered = when (mode) {
        ContactType.PHONE -> toAsciiDigits(input).takeIf { digits -> digits.all { it.isDigit() } }?.take(11)
        ContactType.EMAIL -> input
    }
    if (filtered != null) {
        uiState.update { it.copy(input = filtered, inputError = false, apiError = null) }
    }
}

/**
 * Asks for a code. A number or address the form's rule refuses (an empty one, say) is marked as wrong and
 * nothing is sent; while a request runs, further taps are ignored.
 */
fun AuthViewModel.submit() {
    val state = uiState.value
    if (state.loading) return
    val value = state.input.trim()
    val valid = when (mode) {
        ContactType.PHONE -> MOBILE.matches(value)
        ContactType.EMAIL -> EMAIL.matches(value)
    }
    if (!valid) {
        uiState.update { it.copy(inputError = true) }
        return
    }
    uiState.update { it.copy(loading = true, inputError = false, apiError = null) }
    val source = if (mode == ContactType.PHONE) Phone(value) else Email(value)
    viewModelScope.launch { requestOtp(source, value) }
}
