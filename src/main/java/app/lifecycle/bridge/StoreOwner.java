/*
 * Adapts an existing Lifecycle into a LifecycleOwner by returning the lifecycle given to the
 * constructor on every request.
 */
package app.lifecycle.bridge;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class StoreOwner implements LifecycleOwner {

    public final Lifecycle store;

    public StoreOwner(Lifecycle store) {
        this.store = store;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.store;
    }
}
