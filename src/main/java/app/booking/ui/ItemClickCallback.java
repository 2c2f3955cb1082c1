package app.booking.ui;

import com.cyvonix.app.features.therapists.data.dto.TherapistListItemDto;

import d0.Z_2;

import listing.ItemPage;

import o8.a_2;
import o8.c_2;

/**
 * Kind 0 sends the id of the item at index in the current page. Other kinds send the index itself.
 */
public final class ItemClickCallback implements a_2 {
   
    public final c_2 onSelect;
    public final int index;
    public final Z_2 listState;
    public final int kind;

    public ItemClickCallback(c_2 onSelect, int index, Z_2 listState, int kind) {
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
                // listState is cleared before onSelect runs, so the callback already sees it as
                // null.
                this.listState.setValue(null);
                id = this.index;
                this.onSelect.invoke(id);
                return Z7.A_2.a;
            case 0:
                // The index must lie within the items of the page currently held in listState.
                id = ((TherapistListItemDto)((ItemPage)this.listState.getValue()).items.get(this.index)).id;
                this.onSelect.invoke(id);
                return Z7.A_2.a;
        }
    }
}
