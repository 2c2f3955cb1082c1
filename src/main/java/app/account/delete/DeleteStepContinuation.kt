/*
 * Suspends the caller until deps.d.await() returns, with no other work.
 */
package app.account.delete

internal suspend fun deleteStep(deps: DeletionViewModelDeps) { deps.d.await() }
