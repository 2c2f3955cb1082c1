// Shrunk members of androidx.lifecycle.ViewModelStoreOwner.
package androidx.lifecycle

/** ViewModelStoreOwner.viewModelStore */
fun ViewModelStoreOwner.f(): ViewModelStore = viewModelStore
