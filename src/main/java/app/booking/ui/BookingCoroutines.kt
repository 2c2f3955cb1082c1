/*
 * Wraps each booking load or action in a suspend function object. The object keeps the view model
 * it belongs to, plus a token or id where one is needed, and when invoked passes them to the
 * matching top-level suspend function. The view model launches the object, so the work runs in
 * whatever scope it is launched in.
 */
package app.booking.ui

import app.auth2.ApiResult
import com.cyvonix.app.core.network.Paginated
import com.cyvonix.app.features.therapists.data.dto.TherapistListItemDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import therapists.TherapistRemoteDataSource

// The coroutine bodies the booking view models start (as `new X(owner, ..., null)`); each runs its load function.

class LookupCoroutine(private val client: TherapistRemoteDataSource, completion: Continuation<*>?) :
    suspend (String?) -> ApiResult<Paginated<TherapistListItemDto>> {
    /**
     * Unlike the rest, this one is a function of the lookup key, which may be null. It returns the
     * paged therapist list instead of Unit, so the caller gets the ApiResult back to handle
     * itself.
     */
    override suspend fun invoke(key: String?) = lookupCoroutine(client, key)
}

class ReservationsRefreshCoroutine(private val owner: SessionListViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reservationsRefreshCoroutine(owner)
}

class ReservationsReloadCoroutine(private val owner: SessionListViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reservationsReloadCoroutine(owner)
}

class DetailSlotModeCoroutine(private val owner: TherapistDetailViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = detailSlotModeCoroutine(owner)
}

class ReservationsLoadCoroutine(private val owner: DashboardViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reservationsLoadCoroutine(owner)
}

class ReservationDetailCoroutine(private val owner: ProfileViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reservationDetailCoroutine(owner)
}

class RecordsLoadCoroutine(private val owner: ReportSharingViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = recordsLoadCoroutine(owner)
}

/**
 * The token is captured when the object is made, so the run always works on the report it was
 * created for.
 */
class RecordRefreshCoroutine(private val owner: ReportSharingViewModel, private val token: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reportRefreshCoroutine(owner, token)
}

class RecordRevokeCoroutine(private val owner: ReportSharingViewModel, private val token: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = recordRevokeCoroutine(owner, token)
}

/**
 * Deletion is addressed by the record's numeric id, while refresh and revoke above go by token.
 */
class RecordDeleteCoroutine(private val owner: ReportSharingViewModel, private val id: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = recordDeleteCoroutine(owner, id)
}
