/*
 * Calls reload on the owner's items and does nothing else.
 */
package app.booking.ui

suspend fun reservationsReloadCoroutine(owner: SessionListViewModel) {
    owner.items.reload()
}
