/*
 * Coroutine body that calls the path view model repository's loadPackages with true and returns
 * its result.
 */
package app.packages.ui2

import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(
    private val v: PathViewModel
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repository = v.repository
        return repository.loadPackages(true)
    }
}
