/*
 * True when the destination's info.id is not a key in owner.nodes.
 */
package nav.state

import app.navigation.NavDestination

class NotInGraphPredicate(val owner: PermissionCompanion, val signature: Int) : (NavDestination) -> Boolean {
    override fun invoke(dest: NavDestination): Boolean =
        !owner.nodes.containsKey(dest.info.id)
}
