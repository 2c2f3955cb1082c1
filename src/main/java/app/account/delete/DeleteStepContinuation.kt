package app.account.delete

/**
 * Suspends until the next page of deps.pager is loaded, then returns Unit.
 */
internal suspend fun deleteStep(deps: DeletionViewModelDeps) { deps.pager.loadMore() }
