/*
 * True when key is absent from owner.keys(), checked afresh each call.
 */
package nav.state

import app.navigation.NavHostState

class NotContainsKeyPredicate(val owner: NavHostState, val signature: Int) : (String) -> Boolean {
    override fun invoke(key: String): Boolean =
        !owner.keys().contains(key)
}
