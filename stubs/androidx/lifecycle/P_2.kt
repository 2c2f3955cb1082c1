// Stands for the R8-merged lifecycle facades: androidx.lifecycle.ViewModelKt (viewModelScope) and
// androidx.lifecycle.SavedStateHandleSupport (enableSavedStateHandles).
package androidx.lifecycle

import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.CoroutineScope

object P_2 {
    /** ViewModel.viewModelScope */
    @JvmStatic
    fun g(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** enableSavedStateHandles() */
    @JvmStatic
    fun <T> c(owner: T) where T : SavedStateRegistryOwner, T : ViewModelStoreOwner = owner.enableSavedStateHandles()
}
