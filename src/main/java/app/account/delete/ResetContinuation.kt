/*
 * Calls deps.d.refresh() and suspends until it returns, doing nothing else.
 */
package app.account.delete

internal suspend fun reset(deps: DeletionViewModelDeps) { deps.d.refresh() }
