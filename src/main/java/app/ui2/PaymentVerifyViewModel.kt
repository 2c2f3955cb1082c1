/*
 * Exposes one verification outcome as a state flow that starts at null. Construction launches
 * verifyPayment in viewModelScope, which writes the outcome for paymentId once, using repository
 * and preferences.
 */
package app.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.emergency.visit.PackagePreferences
import app.emergency.visit.PackageViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PaymentVerifyViewModel(
    val paymentId: String,
    val repository: PackageViewModel,
    val preferences: PackagePreferences,
) : ViewModel() {
    val mutableResult = MutableStateFlow<VerifyResult?>(null)
    val result: StateFlow<VerifyResult?> = mutableResult

    init {
        viewModelScope.launch {
            verifyPayment()
        }
    }
}
