/*
 * Fetches the content page for input and returns the repository's result unchanged.
 */
package app.account.delete

import contents.ContentRepository

internal suspend fun submitCode(repository: ContentRepository, input: String) = repository.getContentPage(input)
