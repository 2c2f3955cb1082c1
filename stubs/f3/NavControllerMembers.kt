// Stands for the members of androidx.navigation.NavController's NavControllerImpl, NavBackStackEntry and NavDestination
// that R8-inlined library code reads (the private ones by reflection, as the library keeps them to itself).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package f3

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.internal.NavControllerImpl
import androidx.navigation.internal.NavDestinationImpl

/** NavControllerImpl and NavDestinationImpl, named public for the joins' signatures (the library keeps them internal). */
typealias NavControllerImplOf = NavControllerImpl
typealias NavDestinationImplOf = NavDestinationImpl

private fun <T> Class<T>.field(name: String) = getDeclaredField(name).apply { isAccessible = true }

/** `navController.b`: impl */
internal val NavController.b: NavControllerImplOf get() = NavController::class.java.field("impl").get(this) as NavControllerImpl

/** `impl.h()`: currentBackStackEntry */
internal fun NavControllerImpl.h(): NavBackStackEntry? = currentBackStackEntry

/** `impl.i()`: graph */
internal fun NavControllerImpl.i(): NavGraph = graph

/** `impl.n`: lifecycleOwner */
internal var NavControllerImpl.n: LifecycleOwner?
    get() = lifecycleOwner
    set(value) = NavControllerImpl::class.java.field("lifecycleOwner").set(this, value)

/** `impl.r`: lifecycleObserver */
internal val NavControllerImpl.r: LifecycleObserver get() = lifecycleObserver

/** `entry.c`: destination */
val NavBackStackEntry.c: NavDestination get() = destination

/** `destination.b`: impl */
internal val NavDestination.b: NavDestinationImplOf get() = NavDestination::class.java.field("impl").get(this) as NavDestinationImpl

/** `impl.a`: id */
internal val NavDestinationImpl.a: Int get() = id
