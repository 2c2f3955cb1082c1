/*
 * Holds the state of the voice-pass picker screen in one VoicePickerState flow: assistant types,
 * categories, plans, the pass offer, the open purchase, the discount quote and resume choices.
 * Construction shows a cached VoicePassSnapshot at once or a loading state, then loads from the
 * repository, and it also checks for payments left pending earlier. loadOffers fetches offer,
 * types and categories in parallel, merges them over the current state, re-quotes a held discount
 * and saves a new snapshot. A purchase either activates at once, or stores its payment id in
 * preferences and opens the payment URL so a later instance can verify it. loadJob and searchJob
 * track the running load and the running discount quote, so newer requests can skip or cancel
 * older ones.
 */
package app.voice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.UrlOpener
import app.account.errorMessage
import com.cyvonix.app.features.voice.data.dto.ResumableVoiceSessionDto
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantCategoryDto
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto
import com.cyvonix.app.features.voice.data.dto.VoiceDiscountQuoteRequest
import com.cyvonix.app.features.voice.data.dto.VoicePassBuyResponse
import com.cyvonix.app.features.voice.data.dto.VoicePassOfferDto
import com.cyvonix.app.features.voice.data.dto.VoicePassPlanDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.auth2.Failure
import app.auth2.Success
import app.voice.session.PurchaseHandler
import app.voice.session.VoiceClient
import app.voice.VoicePassSnapshot
import app.voice.session.VoicePassVerifier
import app.voice.session.VoiceSessionHolder

internal abstract class VoicePassViewModel(
    internal val voicePassRepository: VoicePassVerifier,
    internal val preferences: VoiceClient,
    private val paymentHandler: UrlOpener,
    private val pendingPaymentChecker: PurchaseHandler?,
    private val voicePassCache: VoiceSessionHolder,
) : ViewModel() {
    /**
     * Starts in the loading state; messageIsError defaults to true until a success message sets it
     * false.
     */
    internal val state = MutableStateFlow(
        VoicePickerState(
            loading = true,
            types = emptyList<VoiceAssistantTypeDto>(),
            categories = emptyList<VoiceAssistantCategoryDto>(),
            plans = emptyList<VoicePassPlanDto>(),
            offer = null,
            purchase = null,
            resumeChoice = null,
            buying = false,
            pickingTypeId = null,
            failed = false,
            enabled = false,
            launch = null,
            message = null,
            messageIsError = true,
            discount = VoiceDiscountState(),
        )
    )
    /**
     * Read-only view of state for the UI; all writes go through state.update.
     */
    val uiState = state.asStateFlow()

    /**
     * Remembers every key passed to onSaleEnded, so each key triggers at most one refresh;
     * insertion order is kept.
     */
    private val seenKeys = LinkedHashSet<Any>()

    /**
     * The running offers load: refresh skips while it is active, and restartLoad cancels it and
     * waits for it to end.
     */
    private var loadJob: Job? = null
    /**
     * The running discount quote, cancelled by a new quote, by dismissPurchase and by
     * removeDiscount.
     */
    private var searchJob: Job? = null

    init {
        startObserving()
        restorePendingPayment()
    }

    /**
     * With a cached snapshot the screen shows it at once and reloads in the background; otherwise
     * it shows loading and does a forced load that may mark the screen failed.
     */
    fun startObserving() {
        val cacheState = voicePassCache.state
        if (cacheState != null) {
            state.update {
                it.copy(
                    loading = false,
                    failed = false,
                    enabled = cacheState.enabled,
                    types = cacheState.types,
                    categories = cacheState.categories,
                    plans = cacheState.plans,
                    offer = cacheState.offer,
                )
            }
            // Non-forced reload: the loading flag is left alone and failed can't newly turn true,
            // so a failed fetch keeps the cached values on screen.
            loadJob = viewModelScope.launch { loadOffers(forceRefresh = false) }
            return
        }
        state.update {
            it.copy(
                loading = true,
                failed = false,
            )
        }
        loadJob = viewModelScope.launch { loadOffers(forceRefresh = true) }
    }

    internal suspend fun loadOffers(forceRefresh: Boolean) {
        // The three fetches run at once; inside coroutineScope, a thrown exception cancels the
        // other two, while a returned Failure does not.
        val (offerResult, typesResult, categoriesResult) = coroutineScope {
            Triple(
                async { voicePassRepository.fetchPassOffer(null) },
                async { voicePassRepository.fetchVoiceTypes() },
                async { voicePassRepository.fetchCategories() },
            ).let { (offer, types, categories) ->
                Triple(offer.await(), types.await(), categories.await())
            }
        }
        // Only a failed types fetch aborts a forced load; a failed offer or categories fetch still
        // lets the merge below run.
        if (forceRefresh && typesResult is Failure) {
            state.update { it.copy(loading = false, failed = true) }
            return
        }

        val offerValue = (offerResult as? Success)?.value
        val plans = offerValue?.plans ?: emptyList()
        // Plans come from the offer when it has any, else from the plans already in state, else
        // from a separate fetchPassPlans; if that fetch fails, the current (empty) plans stay.
        val finalPlans = plans.ifEmpty {
            val current = state.value
            if (current.plans.isNotEmpty()) {
                current.plans
            } else {
                val fetched = voicePassRepository.fetchPassPlans()
                if (fetched is Success) fetched.value else current.plans
            }
        }
        // Merge rules: a failed fetch keeps the current value. On a forced load, failed is true
        // only if categories failed, since a types failure returned earlier. enabled takes the
        // offer's flag; with no offer it is true on a forced load and unchanged otherwise.
        state.update { current ->
            current.copy(
                loading = if (forceRefresh) false else current.loading,
                failed = if (forceRefresh) {
                    categoriesResult is Failure
                } else {
                    current.failed && (typesResult is Failure || categoriesResult is Failure)
                },
                enabled = offerValue?.enabled ?: if (forceRefresh) true else current.enabled,
                types = (typesResult as? Success)?.value ?: current.types,
                categories = (categoriesResult as? Success)?.value ?: current.categories,
                plans = finalPlans,
                offer = offerValue ?: current.offer,
                purchase = current.purchase?.let { purchase ->
                    val purchasePlan = purchase.plan?.let { selected ->
                        finalPlans.find { it.id == selected.id }
                    }
                    // The open purchase's plan is looked up again by id in the new plans; if the
                    // id is no longer listed, the plan becomes null.
                    purchase.copy(plan = purchasePlan)
                },
            )
        }
        // A fresh offer may change plans, so a held discount code is quoted again for the current
        // plan.
        if (offerValue != null) {
            retryPurchase()
        }
        // The snapshot is saved only when both types and categories loaded; it copies the merged
        // state, which can still hold older offer or plan values.
        if (typesResult is Success && categoriesResult is Success) {
            val latest = state.value
            voicePassCache.state = VoicePassSnapshot(
                enabled = latest.enabled,
                offer = latest.offer,
                types = latest.types,
                categories = latest.categories,
                plans = latest.plans,
            )
        }
    }

    /**
     * A refresh requested while a load runs is dropped instead of queued.
     */
    fun refresh() {
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch { loadOffers(forceRefresh = true) }
    }

    fun restartLoad() {
        val previousJob = loadJob
        // The old load is cancelled and joined inside the new coroutine, so two loads don't write
        // state together; pending purchases are handled before the forced load.
        loadJob = viewModelScope.launch {
            previousJob?.cancel()
            previousJob?.join()
            pendingPaymentChecker?.handlePendingPurchases()
            loadOffers(forceRefresh = true)
        }
    }

    /**
     * Sets a resume choice only when the fetch succeeds, returns a session id, reports a resumable
     * session, and names a type already in state; otherwise it returns without any change.
     */
    suspend fun resumeSession(sessionId: Int?) {
        val result = voicePassRepository.fetchResumableSession(sessionId)
        if (result !is Success) return
        val value = result.value
        val id = value.voiceSessionId ?: return
        if (!value.hasResumableSession) return
        val type = state.value.types.find { it.id == value.voiceAssistantType } ?: return
        state.update {
            it.copy(
                resumeChoice = VoiceResumeChoice(
                    type = type,
                    sessionId = id,
                    consumedSeconds = value.consumedSeconds,
                ),
            )
        }
    }

    fun selectAssistant(type: VoiceAssistantTypeDto) {
        val current = state.value
        // pickingTypeId guards against a second pick: it stays set until dismissResumeChoice,
        // continuePreviousSession or startFreshSession clears it.
        if (current.pickingTypeId != null) return
        state.update { it.copy(pickingTypeId = type.id) }
        viewModelScope.launch { ResumeVoiceSessionJob(this@VoicePassViewModel, type)() }
    }

    fun startPayment(code: String, planId: Int, typeId: Int) {
        // Despite its name, this quotes a discount code: the earlier quote is cancelled and the
        // discount shows loading for this code and plan.
        searchJob?.cancel()
        state.update {
            it.copy(
                discount = it.discount.copy(
                    input = code,
                    quotedPlanId = planId,
                    loading = true,
                    quote = null,
                    error = null,
                ),
            )
        }
        searchJob = viewModelScope.launch {
            val result = voicePassRepository.quoteDiscount(VoiceDiscountQuoteRequest(planId, typeId, code))
            // The whole success value is kept as the quote; a failure leaves it null.
            val remoteCode = when (result) {
                is Success -> result.value
                is Failure -> null
            }
            state.update {
                val discount = it.discount
                val quotedPlanId = discount.quotedPlanId
                // Drops a stale result: if the input or the quoted plan changed while the request
                // ran, state is returned as is. Example: a quote for "A" on plan 3 returns after
                // the input became "AB", so "AB" != "A" and nothing changes.
                if (discount.input != code || quotedPlanId != planId) return@update it
                it.copy(
                    discount = when (result) {
                        is Success -> discount.copy(
                            quotedPlanId = quotedPlanId,
                            loading = false,
                            input = result.value.code.ifBlank { code },
                            quote = remoteCode,
                            error = null,
                        )

                        is Failure -> discount.copy(
                            loading = false,
                            quote = null,
                            error = result.error.errorMessage(),
                        )
                    },
                )
            }
        }
    }

    /**
     * Without a checker this does nothing; a reload follows only when the checker reports a
     * change.
     */
    suspend fun checkPendingPayment() {
        val checker = pendingPaymentChecker ?: return
        val changed = checker.handlePendingPurchases()
        if (changed) {
            restartLoad()
        }
    }

    /**
     * Needs a quoted code, an open purchase and a plan in it; if any is missing, nothing is sent.
     */
    private fun retryPurchase() {
        val current = state.value
        val quote = current.discount.quoteCode ?: return
        val purchase = current.purchase ?: return
        val plan = purchase.plan ?: return
        startPayment(
            code = quote,
            planId = plan.id,
            typeId = purchase.type.id,
        )
    }

    private fun restorePendingPayment() {
        viewModelScope.launch { checkPendingPayment() }
        // This key is written by purchasePlan just before the payment URL opens, so it marks a
        // payment started by an earlier instance.
        val paymentId = preferences.transport.getString("voicePassPendingPaymentId")
        if (paymentId.isNullOrBlank()) return
        viewModelScope.launch {
            val verification = voicePassRepository.verifyPass(paymentId)
            // Offers reload only when verification succeeds and reports a true status.
            if (verification is Success && verification.value.status) {
                loadOffers(forceRefresh = true)
            }
        }
    }

    suspend fun purchasePlan(purchase: VoicePurchaseRequest) {
        val discount = state.value.discount
        val planId = purchase.plan?.id
        // The quote is sent only if it was made for the plan being bought and no quote is in
        // flight; for example, a code quoted on plan 3 while plan 5 is bought sends null.
        val quoteCode = discount.quoteCode.takeIf {
            planId != null &&
                discount.quotedPlanId == planId &&
                !discount.loading
        }
        when (val result = voicePassRepository.buyPass(DEFAULT_PAYMENT_PROVIDER, planId, purchase.type.id, quoteCode)) {
            is Success -> {
                val response = result.value
                // The pass was activated without payment: the purchase and discount are cleared,
                // offers reload, and a resumable session is looked up.
                if (response.activated) {
                    state.update {
                        it.copy(
                            buying = false,
                            purchase = null,
                            message = "زمان گفتگو فعال شد",
                            messageIsError = false,
                            discount = VoiceDiscountState(),
                        )
                    }
                    restartLoad()
                    resumeSession(purchase.type.id)
                    return
                }

                // A blank payment URL counts as failure; the purchase stays open so the user can
                // try again.
                if (response.paymentUrl.isBlank()) {
                    state.update {
                        it.copy(
                            buying = false,
                            message = "پرداخت ناموفق بود. لطفاً دوباره تلاش کنید.",
                            messageIsError = true,
                        )
                    }
                    return
                }
                // The payment id is stored before the URL opens, so restorePendingPayment can
                // verify it if the app returns through a new instance.
                preferences.transport.setString("voicePassPendingPaymentId", response.paymentId)
                paymentHandler.openUrl(response.paymentUrl)
                state.update { it.copy(buying = false, purchase = null, discount = VoiceDiscountState()) }
            }

            is Failure -> state.update {
                // On failure the purchase stays open and only the buying flag and the error
                // message change.
                it.copy(buying = false, message = result.error.errorMessage(), messageIsError = true)
            }
        }
    }

    fun clearError() {
        // Only the launch request is cleared; message and messageIsError stay.
        state.update { it.copy(launch = null) }
    }

    /** Picks a plan in the open purchase; a held discount code is quoted again for it. */
    fun choosePlan(plan: VoicePassPlanDto) {
        // With no open purchase this leaves purchase null, and the re-quote then returns early.
        state.update { it.copy(purchase = it.purchase?.copy(plan = plan)) }
        retryPurchase()
    }

    /** Buys the open purchase; taps while a purchase runs are ignored. */
    fun buy() {
        val current = state.value
        val purchase = current.purchase ?: return
        // The buying flag is set before launching, so a second tap sees it and returns.
        if (current.buying) return
        state.update { it.copy(buying = true) }
        viewModelScope.launch { purchasePlan(purchase) }
    }

    fun dismissPurchase() {
        searchJob?.cancel()
        // The quote is cancelled first so that a late result can't fill the reset discount state.
        state.update { it.copy(purchase = null, buying = false, discount = VoiceDiscountState()) }
    }

    fun openDiscountEntry() {
        state.update { it.copy(discount = it.discount.copy(open = true)) }
    }

    fun onDiscountInputChange(input: String) {
        // Typing clears the error but keeps the last quote until a new quote replaces it.
        state.update { it.copy(discount = it.discount.copy(input = input, error = null)) }
    }

    /** Quotes the typed code for the open purchase's plan and type. */
    fun applyDiscount() {
        val current = state.value
        val purchase = current.purchase ?: return
        val plan = purchase.plan ?: return
        // The trimmed code is quoted and becomes the stored input; blank input sends no request.
        val code = current.discount.input.trim()
        if (code.isBlank()) return
        state.update { it.copy(discount = it.discount.copy(quotedPlanId = plan.id)) }
        startPayment(code = code, planId = plan.id, typeId = purchase.type.id)
    }

    fun removeDiscount() {
        searchJob?.cancel()
        state.update { it.copy(discount = VoiceDiscountState()) }
    }

    fun dismissResumeChoice() {
        // Clearing pickingTypeId lets selectAssistant accept a new pick.
        state.update { it.copy(resumeChoice = null, pickingTypeId = null) }
    }

    /** Resumes the session the resume choice offers. */
    fun continuePreviousSession() {
        val choice = state.value.resumeChoice ?: return
        state.update {
            // launch carries the session id, type id and name for the UI; clearError resets it.
            it.copy(resumeChoice = null, pickingTypeId = null, launch = ResumeKey(choice.sessionId, choice.type.id, choice.type.name))
        }
    }

    /** Starts a new session of the resume choice's type instead of resuming. */
    fun startFreshSession() {
        val choice = state.value.resumeChoice ?: return
        // Same as continuing, but launch carries only the type, without a session id.
        state.update { it.copy(resumeChoice = null, pickingTypeId = null, launch = NewTypeKey(choice.type.id, choice.type.name)) }
    }

    /** A sale countdown ended: offers reload once per ended sale (keyed by its end time). */
    fun onSaleEnded(key: String) {
        // add returns false for a key already seen, so repeated end events for one sale do
        // nothing; refresh also skips if a load is running.
        if (seenKeys.add(key)) refresh()
    }

    companion object {
        /**
         * Provider name passed on every buyPass call.
         */
        private const val DEFAULT_PAYMENT_PROVIDER = "zibal"
    }
}
