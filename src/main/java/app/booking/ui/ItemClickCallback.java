/*
 * Turns a list item click into a call to onSelect with an Integer chosen by kind. For kind 0 it is
 * the id of the TherapistListItemDto at index in the ItemPage held by listState; otherwise
 * listState is first cleared to null and index itself is passed.
 */
package app.booking.ui;

import com.cyvonix.app.features.therapists.data.dto.TherapistListItemDto;

import androidx.compose.runtime.MutableState;

import listing.ItemPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickCallback implements Function0 {
   
    public final Function1 onSelect;
    public final int index;
    public final MutableState listState;
    public final int kind;

    public ItemClickCallback(Function1 onSelect, int index, MutableState listState, int kind) {
        super();
        this.kind = kind;
        this.onSelect = onSelect;
        this.index = index;
        this.listState = listState;
    }

    @Override
    public Object invoke() {
        Integer id;
        switch (this.kind) {
            default:
                // Cleared before onSelect runs, so onSelect already sees listState as null.
                this.listState.setValue(null);
                id = this.index;
                this.onSelect.invoke(id);
                return Z7.A_2.a;
            case 0:
                // Requires listState to hold an ItemPage whose items has a TherapistListItemDto at
                // index.
                id = ((TherapistListItemDto)((ItemPage)this.listState.getValue()).items.get(this.index)).getId();
                this.onSelect.invoke(id);
                return Z7.A_2.a;
        }
    }
}
