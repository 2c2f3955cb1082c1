package app.subscription.viewmodel

import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.Success
import app.subscription.service.userMessage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// What the subscription screen asks of its view model besides the Java class's own methods.

/** Loads the plans again (the error view's retry). */
fun SubscriptionViewModel.load() = loadPlans()

fun SubscriptionViewModel.selectGroup(index: Int) {
    state.update { it.copy(selectedGroupIndex = index) }
}

/** A plan tapped on the screen; taps are ignored while paying or loading. */
fun SubscriptionViewModel.selectPlan(planId: Int) {
    val current = state.value
    if (current.isPaying || current.isLoading || current.selectedPlanId == planId) return
    selectPlan(planId, false)
}

/** Pays for the chosen plan with the discount code in force. */
fun SubscriptionViewModel.pay() {
    val current = state.value
    if (current.isPaying || current.isApplyingDiscount) return
    purchase(current.discountCode, false)
}

fun SubscriptionViewModel.openDiscountSheet() {
    val current = state.value
    if (current.isPaying || current.isApplyingDiscount) return
    state.update { it.copy(isDiscountSheetOpen = true, discountInput = "", discountMessage = null) }
}

fun SubscriptionViewModel.closeDiscountSheet() {
    state.update { it.copy(isDiscountSheetOpen = false, discountMessage = null) }
}

fun SubscriptionViewModel.onDiscountInputChange(input: String) {
    state.update { it.copy(discountInput = input, discountMessage = null) }
}

/**
 * Checks the code typed in the sheet with the server; a valid one becomes the discount in force
 * (and, with a store, the chosen plan's terms are asked for again), else the sheet says why not.
 */
fun SubscriptionViewModel.applyDiscount() {
    val code = state.value.discountInput.trim()
    if (code.isEmpty() || state.value.isApplyingDiscount) return
    state.update { it.copy(isApplyingDiscount = true, discountMessage = null) }
    viewModelScope.launch {
        when (val result = paymentHelper.validate(code, "subscription", null)) {
            is Success -> {
                val answer = result.data
                if (answer.isValid) {
                    state.update {
                        it.copy(
                            discountCode = answer.code.ifBlank { code },
                            discountPercent = answer.discountPercentage,
                            showDiscountPercent = answer.discountPercentage > 0.0,
                            isDiscountSheetOpen = false,
                            isApplyingDiscount = false,
                        )
                    }
                    state.value.selectedPlanId?.let { if (state.value.store != null) selectPlan(it, false) }
                } else {
                    state.update { it.copy(isApplyingDiscount = false, discountMessage = answer.message) }
                }
            }
            is Failure -> state.update { it.copy(isApplyingDiscount = false, discountMessage = userMessage(result.error)) }
        }
    }
}

fun SubscriptionViewModel.removeDiscount() {
    if (state.value.isPaying) return
    state.update { it.copy(discountCode = "", discountPercent = 0.0, showDiscountPercent = false) }
    state.value.selectedPlanId?.let { if (state.value.store != null) selectPlan(it, false) }
}

/** Asks the store for this user's earlier purchases and hands them to the server. */
fun SubscriptionViewModel.restorePurchases() {
    if (state.value.store == null || state.value.isPaying) return
    state.update { it.copy(isPaying = true) }
    viewModelScope.launch {
        val restored = analytics.restorePurchases()
        state.update { it.copy(isPaying = false) }
        if (restored) ratesSource.invoke() else tell("خریدی برای بازیابی پیدا نشد.")
    }
}
