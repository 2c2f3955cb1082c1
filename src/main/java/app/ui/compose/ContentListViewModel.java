/*
 * Keeps the filter for a content list and gives the UI derived state and a pager. A single mutable
 * filter flow starts from the constructor's initialId, and each setter replaces it whole. The
 * pager built from SearchLambda and the three jobs started in the constructor all receive this
 * view model. Two boolean state flows start as false and are shared in the view model's scope: one
 * is built from the account state, the other from the package flow filtered against initialId.
 */
package app.ui.compose;

import contents.ContentRepository;
import app.emergency.visit.PackageViewModel;
import app.flow.FlowHolder;
import app.user.remote.Monitor;
import com.cyvonix.app.features.contents.data.dto.ContentListItemDto;

public final class ContentListViewModel extends androidx.lifecycle.ViewModel {
    public final kotlinx.coroutines.flow.StateFlow<Boolean> detailsState;
    public final kotlinx.coroutines.flow.StateFlow<Boolean> itemsState;
    public final PackageViewModel args;
    public final paging.IndexedLambda<ContentListItemDto> stateScope;
    public final ContentRepository repository;
    public final kotlinx.coroutines.flow.MutableStateFlow<FilterState> selectedFilter;
    public final boolean hasInitialId;
    public final kotlinx.coroutines.flow.MutableStateFlow<FilterState> filterState;
    public final FlowHolder preferences;

    public ContentListViewModel(ContentRepository repository, Monitor monitor, FlowHolder preferences, int initialId, PackageViewModel args) {
        this.repository = repository;
        this.preferences = preferences;
        this.args = args;
        // -1 means no initial id, and the filter's type then starts as null rather than -1.
        this.hasInitialId = initialId != -1;
        Integer selectedId;
        if (this.hasInitialId) {
            selectedId = initialId;
        } else {
            selectedId = null;
        }

        this.filterState = C8.T_2.c(new FilterState(selectedId, "", ContentsOrdering.MOST_PLAYED, true));
        // Same object as filterState, not a copy, so a write through either is seen through both.
        this.selectedFilter = this.filterState;
        SubscriptionCheckFlow subscriptionFlow = new SubscriptionCheckFlow(monitor.accountState, 1);
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.P_2.g(this);
        kotlinx.coroutines.flow.SharingStarted started = C8.W_2.a;
        this.itemsState = (kotlinx.coroutines.flow.StateFlow) C8.T_2.n(subscriptionFlow, scope, started, false);
        kotlinx.coroutines.flow.Flow packageFlow = args.getPackageFlow();
        // When args has no package flow, C8.T_2.c(null) is passed in its place, so
        // PackageFilterFlow always gets a non-null source.
        if (packageFlow == null) {
            packageFlow = C8.T_2.c(null);
        }

        this.detailsState = (kotlinx.coroutines.flow.StateFlow) C8.T_2.n(new PackageFilterFlow(packageFlow, this, initialId), androidx.lifecycle.P_2.g(this), started, false);
        this.stateScope = new paging.IndexedLambda(new SearchLambda(this, null));
        // MyPackageLoader, DelayedCollector and FlowCollectStarter each receive this view model
        // and are handed to z8.E_2.A in that order, after every field above has been set.
        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new MyPackageLoader(this, null), 3);
        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new DelayedCollector(this, null), 3);
        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new FlowCollectStarter(this, null), 3);
    }

    // The pager of the listed contents.
    public final paging.IndexedLambda<ContentListItemDto> getPager() {
        return this.stateScope;
    }

    /**
     * Each setter reads the current filter and writes a new one that differs only in its own
     * field; for example, setSearch("yoga") on the starting filter with initialId 5 yields
     * FilterState(5, "yoga", MOST_PLAYED, true).
     */
    public final void setSearch(String search) {
        FilterState filter = this.filterState.getValue();
        this.filterState.setValue(new FilterState(filter.getType(), search, filter.getOrdering(), filter.getFilterEnabled()));
    }

    public final void setOrdering(ContentsOrdering ordering) {
        FilterState filter = this.filterState.getValue();
        this.filterState.setValue(new FilterState(filter.getType(), filter.getSearch(), ordering, filter.getFilterEnabled()));
    }

    public final void setFilterEnabled(boolean enabled) {
        FilterState filter = this.filterState.getValue();
        this.filterState.setValue(new FilterState(filter.getType(), filter.getSearch(), filter.getOrdering(), enabled));
    }

    /**
     * Passing null clears the type, matching the start state when initialId is -1.
     */
    public final void setType(Integer type) {
        FilterState filter = this.filterState.getValue();
        this.filterState.setValue(new FilterState(type, filter.getSearch(), filter.getOrdering(), filter.getFilterEnabled()));
    }

    // Loads the first page again after a failure.
    public final void retry() {
        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new RefreshLambda(this, null), 3);
    }
}
