package app.lifecycle.bridge;

import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

/**
 * g always returns the store given at construction; nothing else is kept.
 */
public final class StoreOwner implements u_2 {

    public final w_2 store;

    public StoreOwner(w_2 store) {
        this.store = store;
    }

    @Override
    public final w_2 g() {
        return this.store;
    }
}
