// Stands for an R8-merged static bag: androidx.savedstate.savedState(), androidx.compose.runtime.mutableStateOf,
// androidx.navigation.NavDestination.hierarchy and androidx.navigation.compose.LocalOwnersProvider.
package u3

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.savedstate.savedState

object a_2 {
    /** savedState() */
    @JvmStatic
    fun K(): Bundle = savedState()

    /** mutableStateOf(value) */
    @JvmStatic
    fun j0(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** NavDestination.hierarchy */
    @JvmStatic
    fun Z(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

    /** NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content) */
    @JvmStatic
    fun G(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) =
        NavCalls.localOwnersProvider(entry, saveableStateHolder, content, composer, changed)
}
