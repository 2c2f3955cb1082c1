// Stands for an R8-merged static bag: org.koin.android.ext.koin.ModuleExtKt, org.koin.viewmodel.CreationExtrasExtKt
// and kotlin.coroutines.CoroutineContext.plus. One forwarding member per shrunk member the app calls.
package n9

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.coroutines.CoroutineContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultExtras

object g_2 {
    /** Scope.androidContext() */
    @JvmStatic
    fun e(scope: Scope): Context = scope.androidContext()

    /** defaultExtras(viewModelStoreOwner) */
    @JvmStatic
    fun l(viewModelStoreOwner: ViewModelStoreOwner): CreationExtras = defaultExtras(viewModelStoreOwner)

    /** CoroutineContext.plus(context) */
    @JvmStatic
    fun w(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
