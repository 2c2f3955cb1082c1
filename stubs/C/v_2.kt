// Stands for androidx.compose.foundation.layout.BoxWithConstraintsScope.
@file:JvmName("BoxWithConstraintsScopeKt")
package C

import androidx.compose.foundation.layout.BoxWithConstraintsScope

typealias v_2 = BoxWithConstraintsScope

/** maxWidth, as the Dp's Float value. */
fun BoxWithConstraintsScope.a(): Float = maxWidth.value
