/*
 * Calls refresh on the owner's items, the same call the refresh coroutine makes.
 */
package app.booking.ui

suspend fun reservationsSyncCoroutine(owner: SessionListViewModel) {
    owner.items.refresh()
}
