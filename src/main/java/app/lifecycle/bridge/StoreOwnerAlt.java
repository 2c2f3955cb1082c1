package app.lifecycle.bridge;

import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

/**
 * Same as StoreOwner: g returns the store passed in.
 */
public final class StoreOwnerAlt implements u_2 {

    public final w_2 store;

    public StoreOwnerAlt(w_2 store) {
        this.store = store;
    }

    @Override
    public final w_2 g() {
        return this.store;
    }
}
