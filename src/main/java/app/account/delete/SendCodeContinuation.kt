/*
 * Passes input to deps.b.getNotifications and returns its result unchanged.
 */
package app.account.delete

internal suspend fun sendCode(deps: DeletionViewModelDeps, input: String) = deps.b.getNotifications(input)
