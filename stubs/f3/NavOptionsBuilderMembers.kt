// Stands for the members of androidx.navigation.NavOptionsBuilder, its NavOptions.Builder and PopUpToBuilder (the
// private ones are read and written by reflection, as the library keeps them to itself).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package f3

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

private fun <T> Class<T>.field(name: String) = getDeclaredField(name).apply { isAccessible = true }

/** `builder.a`: the NavOptions.Builder it builds with */
val NavOptionsBuilder.a: NavOptions.Builder get() = NavOptionsBuilder::class.java.field("builder").get(this) as NavOptions.Builder

/** `builder.d`: popUpToId */
var NavOptionsBuilder.d: Int
    get() = popUpToId
    set(value) { popUpToId = value }

/** `builder.e`: inclusive */
var NavOptionsBuilder.e: Boolean
    get() = NavOptionsBuilder::class.java.field("inclusive").getBoolean(this)
    set(value) = NavOptionsBuilder::class.java.field("inclusive").setBoolean(this, value)

/** `builder.f`: saveState */
var NavOptionsBuilder.f: Boolean
    get() = NavOptionsBuilder::class.java.field("saveState").getBoolean(this)
    set(value) = NavOptionsBuilder::class.java.field("saveState").setBoolean(this, value)

/** `options.h`: enterAnim */
var NavOptions.Builder.h: Int
    get() = NavOptions.Builder::class.java.field("enterAnim").getInt(this)
    set(value) { setEnterAnim(value) }

/** `options.i`: exitAnim */
var NavOptions.Builder.i: Int
    get() = NavOptions.Builder::class.java.field("exitAnim").getInt(this)
    set(value) { setExitAnim(value) }

/** `popUpTo.a`: inclusive */
var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }

/** `popUpTo.b`: saveState */
var PopUpToBuilder.b: Boolean
    get() = saveState
    set(value) { saveState = value }
