/*
 * Drives a package detail screen for one slug: it loads the detail, handles entry and quoting of a
 * discount code, runs the purchase, and follows the user's current package. All screen data lives
 * in uiStateFlow, which is exposed read-only as uiState, while one-off outcomes go out through
 * effectsFlow. buy sets buying before launching buyPackage. buyPackage then activates at once,
 * opens a payment URL after storing the payment id, or records buyError. The flags buying and
 * discount.loading guard against starting a second purchase or quote while one is under way.
 */
package app.packages.ui2

import android.support.v4.media.session.c_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.UrlOpener
import app.auth2.Failure
import app.auth2.MessageError
import app.auth2.Success
import app.emergency.visit.PackageRemoteSource
import app.emergency.visit.PackageViewModel
import app.emergency.visit.PackagePreferences
import app.emergency.visit.PurchaseVerifier
import app.flow.FlowHolder
import app.flow.Toast
import com.cyvonix.app.features.packages.data.dto.PackageDetailDto
import com.cyvonix.app.features.packages.data.dto.UserPackageDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PackageDetailViewModel2(
    private val slug: String,
    internal val packageRepository: PackageRemoteSource,
    private val purchaseRepository: PackageViewModel,
    private val paymentPrefs: PackagePreferences,
    private val userPackages: UrlOpener,
    private val messages: FlowHolder,
    private val settings: PurchaseVerifier,
) : ViewModel() {

    internal val uiStateFlow = MutableStateFlow(PackageDetailUiState())
    val uiState: StateFlow<PackageDetailUiState> = uiStateFlow.asStateFlow()

    /**
     * One buffered slot lets tryEmit hand an effect to a busy collector without suspending; with
     * no collector the effect is dropped.
     */
    private val effects = MutableSharedFlow<PackageDetailEffect>(extraBufferCapacity = 1)
    val effectsFlow = effects.asSharedFlow()

    private var job: Job? = null

    init {
        loadPackage()
        // initJob collects without end, so it runs in its own coroutine and stops only when
        // viewModelScope is cancelled.
        viewModelScope.launch { initJob() }
    }

    private suspend fun buyPackage(detail: PackageDetailDto) {
        // Only the code of an applied quote is sent, and a blank code becomes null.
        val code = uiStateFlow.value.discount.quote?.discountCode?.takeIf { it.isNotBlank() }
        when (val result = packageRepository.buyPackage(detail.id, "zibal", code)) {
            is Success -> {
                val response = result.value
                // An activated response needs no payment, so activatePackage(null) only refreshes
                // packages and clears buying.
                if (response.activated) {
                    activatePackage(null)
                    return
                }
                // buying is reset here so the user can press buy again after this error.
                if (response.paymentUrl.isBlank()) {
                    uiStateFlow.update {
                        it.copy(
                            buyError = "درگاه پرداخت در دسترس نیست. لطفاً دوباره تلاش کنید.",
                            buying = false,
                        )
                    }
                    return
                }
                // The payment id is saved before the gateway URL is opened.
                paymentPrefs.settings.setString("packagePendingPaymentId", response.paymentId)
                userPackages.openUrl(response.paymentUrl)
                // buying stays true while payment is pending; only activatePackage or an error
                // resets it, so buy() ignores further taps until then.
                uiStateFlow.update { it.copy(buyError = null) }
            }

            is Failure -> {
                // A MessageError shows its own text; any other error is turned into text by c_2.A.
                val message = (result.error as? MessageError)?.message ?: c_2.A(result.error)
                uiStateFlow.update { it.copy(buyError = message, buying = false) }
            }
        }
    }

    // Stores the given package if any, refreshes the user's packages and reports the activation.
    suspend fun activatePackage(userPackage: UserPackageDto?) {
        if (userPackage != null) {
            purchaseRepository.applyUserPackage(userPackage)
        }
        purchaseRepository.runWithMutex()
        uiStateFlow.update { it.copy(buying = false, buyError = null) }
        messages.events.tryEmit(Toast("دوره\u0654 شما فعال شد", false))
        // The effect is emitted after the state update, so collectors see buying already cleared.
        effects.tryEmit(PackageDetailEffect.Activated)
    }

    fun load() = loadPackage()

    fun openDiscountEntry() {
        uiStateFlow.update { it.copy(discount = it.discount.copy(open = true)) }
    }

    fun onDiscountInputChange(input: String) {
        uiStateFlow.update { it.copy(discount = it.discount.copy(input = input, error = null)) }
    }

    /** Asks for a quote with the code typed; a blank code or a quote under way does nothing. */
    fun applyDiscount() {
        val state = uiStateFlow.value
        val detail = state.detail ?: return
        val code = state.discount.input.trim()
        if (code.isBlank() || state.discount.loading) return
        // loading is set before the launch, so a second call during the quote returns early at the
        // check above.
        uiStateFlow.update { it.copy(discount = it.discount.copy(loading = true, error = null)) }
        viewModelScope.launch {
            applyQuote(detail, code)
            // loading is cleared once applyQuote returns, whatever that call did.
            uiStateFlow.update { it.copy(discount = it.discount.copy(loading = false)) }
        }
    }

    /** Drops the applied code and closes the code entry. */
    fun removeDiscount() {
        uiStateFlow.update { it.copy(discount = PackageQuoteUiState()) }
    }

    /** Buys the loaded package (a free one is activated); a purchase under way does nothing. */
    fun buy() {
        val state = uiStateFlow.value
        val detail = state.detail ?: return
        if (state.buying) return
        // Setting buying synchronously makes a repeated tap return at the check above, before any
        // coroutine starts.
        uiStateFlow.update { it.copy(buying = true, buyError = null) }
        viewModelScope.launch { buyPackage(detail) }
    }

    private fun loadPackage() {
        // failed is cleared so that a retry through load() shows loading instead of the old error.
        uiStateFlow.update { it.copy(loading = true, failed = false) }
        viewModelScope.launch {
            when (val result = packageRepository.fetchPackage(slug)) {
                is Success -> {
                    // detail is replaced only on success; a failed reload keeps any detail loaded
                    // before.
                    uiStateFlow.update { it.copy(loading = false, detail = result.value) }
                }

                is Failure -> {
                    uiStateFlow.update { it.copy(loading = false, failed = true) }
                }
            }
        }
    }

    /** Keeps hasActiveRun in step with the user's current package: loads it, then follows each change. */
    private suspend fun initJob() {
        purchaseRepository.fetchPackage()
        // hasActiveRun is true only when a package is present and its active field is non-null; a
        // null package gives false.
        purchaseRepository.packageFlow.collect { my -> uiStateFlow.update { it.copy(hasActiveRun = my?.active != null) } }
    }

    companion object
}
