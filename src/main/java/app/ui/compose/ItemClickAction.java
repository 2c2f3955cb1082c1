package app.ui.compose;

import a0.b2_2;
import a0.c2_2;

import androidx.lifecycle.ViewModelKt;

import app.flow.FlowHolder;
import app.events.LockedItemEvent;
import app.flow.NullMarker;

import com.cyvonix.app.features.contents.data.dto.ContentListItemDto;
import com.cyvonix.app.features.contents.data.dto.ContentPackageBadgeDto;

/**
 * Click handler for a list item when kind is 0; any other kind builds a b2_2 from the stored
 * values instead.
 */
public final class ItemClickAction implements o8.a_2 {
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
                // With isLikeAttempt, an event is emitted first and the item handler is started
                // afterwards, for locked and unlocked items alike.
                if (this.$isLikeAttempt) {
                    BaseViewModel baseViewModel = (BaseViewModel) this.$eventsContainer;
                    boolean locked = item.locked;
                    FlowHolder flowHolder = baseViewModel.itemEvents;
                    if (locked) {
                        ContentPackageBadgeDto badge = item.badge;
                        // A missing badge gives a null label and null details.
                        String label = badge != null ? badge.label : null;
                        String details;
                        // A blank badge detail is sent as null.
                        if (badge == null || (details = badge.details) == null || w8.l_2.x0(details)) {
                            details = null;
                        }
                        // The first event argument is always null here.
                        LockedItemEvent lockedItemEvent = new LockedItemEvent(null, label, details);
                        flowHolder.events.q(lockedItemEvent);
                    } else {
                        NullMarker nullMarker = NullMarker.INSTANCE;
                        // Unlocked items emit NullMarker, so collectors get an event on every
                        // click of this kind.
                        flowHolder.events.q(nullMarker);
                    }
                    // z8.E_2.A receives ContentItemClickLambda together with the view model scope.
                    z8.E_2.A(ViewModelKt.getViewModelScope(baseViewModel), null, new ContentItemClickLambda(baseViewModel, item, null), 3);
                } else {
                    // hasQuery is the negated x0 test on the current search query, the same test
                    // used on badge details.
                    Boolean hasQuery = !w8.l_2.x0(((SearchState) ((d0.Z_2) this.$state).getValue()).query);
                    ((o8.e_2) this.$onLikeEvent).invoke(item, hasQuery);
                }
                return Z7.A_2.a;
            }
            default:
                return new b2_2(this.$isLikeAttempt, (o8.a_2) this.$eventsContainer, (o8.a_2) this.$likeAction, (c2_2) this.$onLikeEvent, (o8.c_2) this.$state);
        }
    }
}
