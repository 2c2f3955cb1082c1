/*
 * Calls holder.c.refresh() and suspends until it returns, doing nothing else.
 */
package app.account.delete

internal suspend fun collectFlow(holder: AccountSessionHolder) { holder.c.refresh() }
