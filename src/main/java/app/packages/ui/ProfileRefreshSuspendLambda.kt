/*
 * Builds a coroutine body that calls register on the view model's pushTokenRegistrar, or does
 * nothing if it is null.
 */
package app.packages.ui

import kotlinx.coroutines.CoroutineScope

fun profileRefreshSuspendLambda(owner: PackageViewModel): suspend CoroutineScope.() -> Unit = {
    owner.pushTokenRegistrar?.register()
}
