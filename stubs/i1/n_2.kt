// Stands for the launch block of androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter.resolve (its private
// suspend lambda resolve$1, constructed by reflection as W/I_2.kt does).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package i1

import androidx.compose.ui.text.font.AsyncFontListLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** `n_2(loader, null)`: the library's own block that runs loader.load() */
@Suppress("UNCHECKED_CAST")
internal fun n_2(loader: AsyncFontListLoader, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    Class.forName("androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter\$resolve\$1")
        .getDeclaredConstructor(AsyncFontListLoader::class.java, Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(loader, completion) as suspend CoroutineScope.() -> Unit
