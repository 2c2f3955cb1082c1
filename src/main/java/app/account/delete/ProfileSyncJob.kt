package app.account.delete

import app.ui.screens.TypeCheckedAction

/**
 * onEvent is passed to TypeCheckedAction kind 7 and is never called directly here.
 */
suspend fun observePackageMode(model: PackageMode, onEvent: () -> Unit) {
         // The event flow is collected until the coroutine is cancelled; this never returns normally.
         model.events.collect(TypeCheckedAction(7, onEvent))
}
