/*
 * Calls refresh on the owner's items and does nothing else.
 */
package app.booking.ui

suspend fun reservationsRefreshCoroutine(owner: SessionListViewModel) {
    owner.items.refresh()
}
