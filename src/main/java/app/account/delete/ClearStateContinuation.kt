/*
 * Suspends the caller until holder.c.await() returns, doing nothing else.
 */
package app.account.delete

internal suspend fun clearState(holder: AccountSessionHolder) { holder.c.await() }
