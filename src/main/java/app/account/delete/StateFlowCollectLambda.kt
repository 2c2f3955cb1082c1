/*
 * Calls start on the runner held by the given host, from a suspending context.
 */
package app.account.delete

suspend fun collectHost(host: ProfileHost) {
    host.runner.start()
}
