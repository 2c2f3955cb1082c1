/*
 * Keeps the subscription screen state in one MutableStateFlow and changes it only through
 * compare-and-set loops over SubscriptionUiState.copy$default, so concurrent writers retry instead
 * of overwriting each other. Construction sets the store from the purchase handler, loads plans
 * and, depending on the store, starts setup and listener tasks. Each public action changes state
 * first and then hands a task to z8.E_2.A on the view model scope, so the new state is visible
 * before that task is started.
 */
package app.subscription.viewmodel;

import kotlinx.coroutines.flow.StateFlow;
import C8.T_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.audio.PurchaseRequestFactory;
import app.audio.Store;
import app.audio.UrlOpener;

import app.subscription.SubscriptionApi;
import app.subscription.StorePurchaseHandler;
import app.subscription.RenewalOfferFetcher;

import app.discounts.remote.DiscountValidator;

import app.flow.FlowHolder;

import app.di.FlowCollectContinuation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.cyvonix.app.features.subscription.data.dto.StoreInitResponse;

import kotlinx.coroutines.Job;

/**
 * Extends ViewModel so that tasks are tied to ViewModelKt.getViewModelScope(this).
 */
public final class SubscriptionViewModel extends ViewModel {

    public SubscriptionViewModel(SubscriptionApi subscriptionRepository, DiscountValidator paymentHelper, RenewalOfferFetcher storeInitRepository, UrlOpener configProvider, FlowHolder tokenStore, StorePurchaseHandler analytics, FlowCollectContinuation ratesSource) {
        this.subscriptionRepository = subscriptionRepository;
        this.paymentHelper = paymentHelper;
        this.storeInitRepository = storeInitRepository;
        this.configProvider = configProvider;
        this.tokenStore = tokenStore;
        this.analytics = analytics;
        this.ratesSource = ratesSource;
        // The initial state starts with its first flag true, the same flag loadPlans sets.
        _uiState = T_2.c(new SubscriptionUiState(true, false, a8.s_2.a, 0, null, "", 0.0, null, false, 0, false, false, "", false, null,
                false, null, false, false, false));
        uiState = T_2.f(_uiState);
        Object current;
        SubscriptionUiState state;
        // Retries until the compare-and-set of the new state succeeds.
        do {
            Object value;
            current = value = _uiState.getValue();
            state = (SubscriptionUiState) value;
            PurchaseRequestFactory requestFactory = this.analytics.purchaseRequestFactory;
        } while (!_uiState.compareAndSet(current,
                SubscriptionUiState.copy$default(state, false, false, null, 0, null, null, 0.0, null, false, 0, false, false, null, false,
                null, false, this.analytics.purchaseRequestFactory.getStore(), false, false, false, 983039)));
        // loadPlans runs after the store is set, so the plan task starts with the store already in
        // state.
        loadPlans();
        Store store = ((SubscriptionUiState) _uiState.getValue()).store;
        // Setup runs for a null store as well as for Bazaar and Myket; a null store gets setup but
        // no listener, because the next check requires a store.
        if (store == null || store == Store.Bazaar || store == Store.Myket) {
            z8.E_2.A(ViewModelKt.getViewModelScope(this), null, new StoreSetupTask(this, null), 3);
        }
        if (((SubscriptionUiState) _uiState.getValue()).store != null) {
            z8.E_2.A(ViewModelKt.getViewModelScope(this), null, new StoreListenerTask(this, null), 3);
        }
    }

    public final void payAtFullPrice() {
        // Any running store init job is cancelled before the token is read, and the token is taken
        // before the state is reset.
        Job job = this.storeInitJob;
        if (job != null) {
            job.cancel(null);
        }
        MutableStateFlow state = this._uiState;
        StoreInitResponse storeInitResponse = ((SubscriptionUiState) state.getValue()).storeInitResponse;
        String paymentToken;
        if (storeInitResponse != null) {
            paymentToken = storeInitResponse.getDynamicPriceToken();
        } else {
            paymentToken = null;
        }
        Object value;
        while (!state.compareAndSet(value = state.getValue(),
                SubscriptionUiState.copy$default((SubscriptionUiState) value, false, false, null, 0, null, null, 0.0, null, false, 0, false,
                false, null, false, null, false, null, false, false, false, 1047679))) {}
        // Without a dynamic price token, only the state update happens and no payment task starts;
        // paymentJob then keeps its previous value.
        if (paymentToken != null) {
            paymentJob = z8.E_2.A(ViewModelKt.getViewModelScope(this), null, new FullPricePaymentTask(this, paymentToken, null), 3);
        }
    }

    public final void dismissDiscountUnsupported() {
        MutableStateFlow state;
        Object value;
        do {
            state = this._uiState;
        } while (!state.compareAndSet(value = state.getValue(),
                SubscriptionUiState.copy$default((SubscriptionUiState) value, false, false, null, 0, null, null, 0.0, null, false, 0, false,
                false, null, false, null, false, null, false, false, false, 524287)));
    }

    public final void loadPlans() {
        MutableStateFlow state;
        Object value;
        do {
            // Sets the first flag to true, as in the initial state, before LoadPlansTask is handed
            // off.
            state = this._uiState;
        } while (!state.compareAndSet(value = state.getValue(),
                SubscriptionUiState.copy$default((SubscriptionUiState) value, true, false, null, 0, null, null, 0.0, null, false, 0, false,
                false, null, false, null, false, null, false, false, false, 1048572)));
        z8.E_2.A(ViewModelKt.getViewModelScope(this), null, new LoadPlansTask(this, null), 3);
    }

    /**
     * Sets one flag to true in state and then passes planId and isRenewal to PlanActionTask.
     */
    public final void selectPlan(int planId, boolean isRenewal) {
        MutableStateFlow state;
        Object value;
        do {
            state = this._uiState;
        } while (!state.compareAndSet(value = state.getValue(),
                SubscriptionUiState.copy$default((SubscriptionUiState) value, false, false, null, 0, null, null, 0.0, null, false, 0, false,
                false, null, false, null, true, null, false, false, false, 229375)));
        z8.E_2.A(ViewModelKt.getViewModelScope(this), null, new PlanActionTask(this, planId, isRenewal, null), 3);
    }

    public final void purchase(String discountCode, boolean isRenewal) {
        MutableStateFlow state = this._uiState;
        // selectedPlanId is read once here; PurchaseTask receives this value even if the state
        // changes later.
        Integer selectedPlanId = ((SubscriptionUiState) state.getValue()).selectedPlanId;
        // With no selected plan, a fixed message is written into state and the method returns
        // without starting any task.
        if (selectedPlanId == null) {
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    SubscriptionUiState.copy$default((SubscriptionUiState) value, false, false, null, 0, null, null, 0.0, null, false, 0,
                    false, false, null, false,
                    "\u0627\u0628\u062a\u062f\u0627 \u06cc\u06a9 \u067e\u0644\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                    false, null, false, false, false, 1032191))) {}
            return;
        }
        Object value;
        while (!state.compareAndSet(value = state.getValue(),
                SubscriptionUiState.copy$default((SubscriptionUiState) value, false, false, null, 0, null, null, 0.0, null, false, 0, false,
                false, null, true, null, false, null, false, false, false, 1023999))) {}
        z8.E_2.A(ViewModelKt.getViewModelScope(this), null, new PurchaseTask(this, selectedPlanId, discountCode, isRenewal, null), 3);
    }

    private static final SubscriptionViewModelCompanion Companion = new SubscriptionViewModelCompanion();
    public boolean completed;
    public Job storeInitJob;
    /**
     * Holds the job from the latest full-price payment started in payAtFullPrice.
     */
    public Job paymentJob;
    public String pendingToken;

    public final SubscriptionApi subscriptionRepository;
    public final DiscountValidator paymentHelper;

    public final RenewalOfferFetcher storeInitRepository;

    public final UrlOpener configProvider;
    public final FlowHolder tokenStore;


    public final StorePurchaseHandler analytics;
    public final FlowCollectContinuation ratesSource;

    /**
     * Every write in this class goes through compareAndSet on this field; uiState is derived from
     * it once in the constructor.
     */
    public final MutableStateFlow _uiState;

    public final StateFlow<SubscriptionUiState> uiState;

}
