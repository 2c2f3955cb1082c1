/*
 * Runs one of two actions chosen by kind over five untyped captured values whose meaning changes
 * with kind. Kind 0 handles a tap on a ContentListItemDto. With $isLikeAttempt it emits an event
 * on the view model's itemEvents and then hands the item to z8.E_2.A in the view model's scope.
 * Without it, it passes the item, together with whether w8.l_2.x0 rejects the current search
 * query, to the $onLikeEvent callback.
 */
package app.ui.compose;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import androidx.lifecycle.ViewModelKt;

import app.flow.FlowHolder;
import app.events.LockedItemEvent;
import app.flow.NullMarker;

import com.cyvonix.app.features.contents.data.dto.ContentListItemDto;
import com.cyvonix.app.features.contents.data.dto.ContentPackageBadgeDto;

/**
 * Click handler for a list item when kind is 0; any other kind builds a SheetState from the stored
 * values instead.
 */
public final class ItemClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean $isLikeAttempt;
    public final Object $eventsContainer;
    public final Object $likeAction;
    public final Object $onLikeEvent;
    public final Object $state;

    public ItemClickAction(int kind, Object eventsContainer, Object likeAction, Object onLikeEvent, Object state, boolean isLikeAttempt) {
        this.kind = kind;
        this.$isLikeAttempt = isLikeAttempt;
        this.$eventsContainer = eventsContainer;
        this.$likeAction = likeAction;
        this.$onLikeEvent = onLikeEvent;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ContentListItemDto item = (ContentListItemDto) this.$likeAction;
                if (this.$isLikeAttempt) {
                    BaseViewModel baseViewModel = (BaseViewModel) this.$eventsContainer;
                    boolean locked = item.locked;
                    FlowHolder flowHolder = baseViewModel.itemEvents;
                    // A locked item emits a LockedItemEvent carrying the badge label and details,
                    // both null when badge is null; an unlocked item emits NullMarker.INSTANCE. In
                    // either case the emit happens before z8.E_2.A is called.
                    if (locked) {
                        ContentPackageBadgeDto badge = item.badge;
                        String label = badge != null ? badge.label : null;
                        String details;
                        // A blank badge detail is sent as null.
                        if (badge == null || (details = badge.details) == null || w8.l_2.x0(details)) {
                            details = null;
                        }
                        LockedItemEvent lockedItemEvent = new LockedItemEvent(null, label, details);
                        flowHolder.events.tryEmit(lockedItemEvent);
                    } else {
                        NullMarker nullMarker = NullMarker.INSTANCE;
                        flowHolder.events.tryEmit(nullMarker);
                    }
                    z8.E_2.A(ViewModelKt.getViewModelScope(baseViewModel), null, new ContentItemClickLambda(baseViewModel, item, null), 3);
                } else {
                    // hasQuery negates w8.l_2.x0 applied to the query held in the SearchState of
                    // $state, the same check used on badge details above.
                    Boolean hasQuery = !w8.l_2.x0(((SearchState) ((androidx.compose.runtime.MutableState) this.$state).getValue()).query);
                    ((kotlin.jvm.functions.Function2) this.$onLikeEvent).invoke(item, hasQuery);
                }
                return Z7.A_2.a;
            }
            default:
                // Here the fields are read as SheetState arguments: $eventsContainer and
                // $likeAction as Function0s, $onLikeEvent as a SheetValue and $state as a
                // Function1.
                return new SheetState(this.$isLikeAttempt, (kotlin.jvm.functions.Function0) this.$eventsContainer, (kotlin.jvm.functions.Function0) this.$likeAction, (SheetValue) this.$onLikeEvent, (kotlin.jvm.functions.Function1) this.$state);
        }
    }
}
