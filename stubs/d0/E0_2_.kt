// Stands for androidx.compose.runtime.RememberObserverHolder.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package d0

import androidx.compose.runtime.RememberObserverHolder

typealias E0_2 = RememberObserverHolder

/** `holder.a()`: wrapped */
internal fun RememberObserverHolder.a(): Any? = wrapped
