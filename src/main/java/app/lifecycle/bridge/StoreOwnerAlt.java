/*
 * Presents a supplied Lifecycle as a LifecycleOwner; getLifecycle returns that same instance each
 * time, never a new one.
 */
package app.lifecycle.bridge;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class StoreOwnerAlt implements LifecycleOwner {

    public final Lifecycle store;

    public StoreOwnerAlt(Lifecycle store) {
        this.store = store;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.store;
    }
}
