package app.subscription.viewmodel

import app.audio.Store
import app.auth2.Failure
import app.auth2.Success
import app.flow.Toast
import app.subscription.BuyPassContinuation
import app.subscription.Failed
import app.subscription.service.userMessage
import com.cyvonix.app.features.subscription.data.dto.StoreInitResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// The view model's jobs. Each is launched by SubscriptionViewModel as `new XTask(this, ..., null)`.

/** The view model's state with its type; the Java class holds it raw. */
@Suppress("UNCHECKED_CAST")
internal val SubscriptionViewModel.state: MutableStateFlow<SubscriptionUiState>
    get() = _uiState as MutableStateFlow<SubscriptionUiState>

/** Tells the user through the app's event holder (a snackbar). */
internal fun SubscriptionViewModel.tell(message: String) {
    tokenStore.events.tryEmit(Toast(message, true))
}

/** Loads the plan groups. */
class LoadPlansTask(
    private val viewModel: SubscriptionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.subscriptionRepository.getSubscriptionGroups()) {
            is Success -> viewModel.state.update {
                it.copy(isLoading = false, isError = false, groups = result.data, selectedGroupIndex = 0)
            }
            is Failure -> viewModel.state.update { it.copy(isLoading = false, isError = true) }
        }
    }
}

/**
 * Binds the store's billing service when the app sells through a store, and settles a purchase
 * left waiting for the server; restoring is offered once the store answers.
 */
class StoreSetupTask(
    private val viewModel: SubscriptionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.state.value.store ?: return
        val connected = viewModel.analytics.purchaseRequestFactory.connect(store)
        viewModel.state.update { it.copy(canRestore = connected, showStoreWarning = !connected) }
        if (connected && viewModel.analytics.verifySubscription() == BuyPassContinuation) viewModel.purchaseVerified()
    }
}

/** Hands the purchases the store reports later (a sheet finished outside the app) to the server. */
class StoreListenerTask(
    private val viewModel: SubscriptionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.state.value.store ?: return
        for (purchase in viewModel.analytics.purchaseRequestFactory.queryPurchases(store)) {
            viewModel.settle(viewModel.analytics.handlePurchase(store, purchase))
        }
    }
}

/** Chooses a plan; with a store, asks the server for the store's terms for it (price, discount). */
class PlanActionTask(
    private val viewModel: SubscriptionViewModel,
    private val planId: Int,
    @Suppress("UNUSED_PARAMETER") isRenewal: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.update { it.copy(selectedPlanId = planId, storeInitResponse = null) }
        val store = viewModel.state.value.store
        if (store == null) {
            viewModel.state.update { it.copy(isApplyingDiscount = false) }
            return
        }
        val code = viewModel.state.value.discountCode
        when (val result = viewModel.subscriptionRepository.initStore(store, planId, code)) {
            is Success -> viewModel.state.update { it.withStoreTerms(store, result.data) }
            is Failure -> {
                viewModel.state.update { it.copy(isApplyingDiscount = false) }
                viewModel.tell(userMessage(result.error))
            }
        }
    }
}

/** The store's answer for the chosen plan, as the screen shows it. */
private fun SubscriptionUiState.withStoreTerms(store: Store, init: StoreInitResponse) = copy(
    storeInitResponse = init,
    isApplyingDiscount = false,
    showDiscountPercent = init.discountPercentage > 0.0,
    storeMessageArg = init.expiresInSeconds / 60,
    showDefaultStoreMessage = init.expiresInSeconds <= 0,
    // A code the store did not take: offer to pay the full price instead.
    isDiscountUnsupportedVisible = store == Store.Bazaar && discountCode.isNotBlank() && init.discountCode.isBlank(),
)

/**
 * Pays for the chosen plan: through the store's purchase sheet when the app sells through a
 * store, else through the web gateway, which opens in the browser and returns by the
 * subscription/verify link.
 */
class PurchaseTask(
    private val viewModel: SubscriptionViewModel,
    private val planId: Int,
    private val discountCode: String,
    @Suppress("UNUSED_PARAMETER") isRenewal: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.state.value.store
        if (store != null) {
            when (val result = viewModel.subscriptionRepository.initStore(store, planId, discountCode)) {
                is Success -> viewModel.buyInStore(store, result.data.sku, result.data.payload)
                is Failure -> viewModel.paymentFailed(userMessage(result.error))
            }
            return
        }
        when (val result = viewModel.subscriptionRepository.paySubscription(planId, discountCode, "android")) {
            is Success -> {
                viewModel.pendingToken = result.data.paymentId
                viewModel.state.update { it.copy(isPaying = false) }
                viewModel.configProvider.openUrl(result.data.paymentUrl)
            }
            is Failure -> viewModel.paymentFailed(userMessage(result.error))
        }
    }
}

/** Buys the chosen plan in the store at its full price, with the store's price token. */
class FullPricePaymentTask(
    private val viewModel: SubscriptionViewModel,
    private val paymentToken: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.state.value.store ?: return
        val planId = viewModel.state.value.selectedPlanId ?: return
        viewModel.state.update { it.copy(isPaying = true, discountCode = "", discountPercent = 0.0) }
        when (val result = viewModel.subscriptionRepository.initStore(store, planId, "")) {
            is Success -> viewModel.buyInStore(store, result.data.sku, paymentToken)
            is Failure -> viewModel.paymentFailed(userMessage(result.error))
        }
    }
}

/** Runs the store's purchase sheet; a purchase that comes back goes to the server to be verified. */
private suspend fun SubscriptionViewModel.buyInStore(store: Store, sku: String, payload: String) {
    val purchase = analytics.purchaseRequestFactory.purchase(store, sku, payload)
    if (purchase == null) {
        // The sheet closed unpaid: a Myket order is cancelled so its reserved price is released.
        if (store == Store.Myket) analytics.cancelPurchase(payload)
        paymentFailed("پرداخت انجام نشد.")
        return
    }
    settle(analytics.handlePurchase(store, purchase))
}

private suspend fun SubscriptionViewModel.settle(result: app.subscription.PurchaseState) {
    when (result) {
        BuyPassContinuation -> purchaseVerified()
        is Failed -> paymentFailed(result.message)
        else -> state.update { it.copy(isPaying = false) }
    }
}

private suspend fun SubscriptionViewModel.purchaseVerified() {
    completed = true
    state.update { it.copy(isPaying = false) }
    // The user is asked for again, so the new subscription shows everywhere.
    ratesSource.invoke()
}

private fun SubscriptionViewModel.paymentFailed(message: String) {
    state.update { it.copy(isPaying = false) }
    tell(message)
}

/** The view model's companion; it holds nothing. */
class SubscriptionViewModelCompanion
