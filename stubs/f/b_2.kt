// Stands for androidx.activity.compose.internal.BackHandlerDispatcherCompat.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f

import androidx.activity.compose.internal.BackHandlerCompat
import androidx.activity.compose.internal.BackHandlerDispatcherCompat

internal typealias b_2 = BackHandlerDispatcherCompat

/** `dispatcher.a(handler)`: BackHandlerDispatcherCompat.addHandler */
internal fun BackHandlerDispatcherCompat.a(handler: BackHandlerCompat) = addHandler(handler)
