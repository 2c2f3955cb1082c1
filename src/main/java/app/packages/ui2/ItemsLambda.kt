/*
 * Builds the composable body for one row of a lazy list, chosen by caseIndex: a package history
 * card, a reservation item or a report-sharing item, each read by row index from the state in
 * item. The click actions handed to a row are kept in the composer. They are rebuilt only when
 * composer.f or composer.h returns true or the stored value is d0.k.a, and each new action is
 * written back with composer.l0.
 */
package app.packages.ui2

import app.booking.ui.RecordsUiState
import app.booking.ui.ReportSharingStateUpdate
import app.booking.ui.ReservationsUiState
import app.booking.ui.showReservationItem
import app.booking.ui.showReportSharingItem
import app.ui.components.composeIn
import app.wiring.DispatchingTask
import com.cyvonix.app.features.packages.data.dto.UserPackageDto
import com.cyvonix.app.features.therapists.data.dto.MyReservationItemDto
import com.cyvonix.app.features.therapists.data.dto.ReportSharingRecordDto
import d0.P
import d0.S
import d0.V
import d0.d
import d0.f
import d0.h
import d0.l0

/**
 * item and callbackOwner are cast differently in each case. Case 0 needs PackagesUiState and a
 * Function1, and case 1 needs a d0.Z_2 holding ReservationsUiState and a Function1. Every other
 * index needs a d0.Z_2 holding RecordsUiState, with another d0.Z_2 as callbackOwner.
 */
class ItemsLambda(
    val caseIndex: Int,
    val item: Any?,
    val callbackOwner: Any?,
) : Function4<androidx.compose.foundation.lazy.LazyItemScope, Int, d0.G_2, Int, Any> {

    /**
     * Fixes caseIndex to 1, so instances built this way serve only the reservation list.
     */
    constructor(
        callback: Function1<*, *>,
        state: d0.Z_2
    ) : this(
        caseIndex = 1,
        item = state,
        callbackOwner = callback,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: androidx.compose.foundation.lazy.LazyItemScope, p2: Int, p3: d0.G_2, p4: Int): Any {
        val index = p2
        val composer = p3
        when (caseIndex) {
            0 -> {
                var changed = p4
                // When neither bit of 0x30 is set, composer.d(index) decides: true adds 32 and
                // false adds 16. For example, p4 0 with d true gives 32, and (32 and 0x91) is 0,
                // not 144, so the row is composed; 144 leads to composer.V.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.d(index)) 32 else 16
                }
                if (composer.S(changed and 1, (changed and 0x91) != 144)) {
                    // An index beyond history throws IndexOutOfBoundsException, and an element of
                    // another type fails the cast.
                    val pkg: UserPackageDto = (item as PackagesUiState).history[index] as UserPackageDto
                    val callback = callbackOwner as Function1<*, *>
                    // Kotlin's or on Booleans does not short-circuit, so composer.f and composer.h
                    // are both called on every pass.
                    val invalid = composer.f(callback) or composer.h(pkg)
                    var pot = composer.P()
                    if (invalid || pot == d0.k.a) {
                        pot = UserPackageClickAction(callback, pkg, 1)
                        composer.l0(pot)
                    }
                    composeIn(composer) { PackageSummaryCard(pkg, pot as () -> Unit) }
                } else {
                    composer.V()
                }
            }
            1 -> {
                var changed = p4
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.d(index)) 32 else 16
                }
                if (composer.S(changed and 1, (changed and 0x91) != 144)) {
                    val reservation: MyReservationItemDto =
                        ((item as d0.Z_2).value as ReservationsUiState).reservations[index]
                    val callback = callbackOwner as Function1<*, *>
                    val invalid = composer.f(callback) or composer.h(reservation)
                    var pot = composer.P()
                    if (invalid || pot == d0.k.a) {
                        pot = DispatchingTask(2, callback, reservation)
                        composer.l0(pot)
                    }
                    val fn = pot as () -> Unit
                    composeIn(composer) { showReservationItem(reservation, fn) }
                } else {
                    composer.V()
                }
            }
            else -> {
                var changed = p4
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.d(index)) 32 else 16
                }
                if (composer.S(changed and 1, (changed and 0x91) != 144)) {
                    val record: ReportSharingRecordDto =
                        ((item as d0.Z_2).value as RecordsUiState).records[index]
                    // Three actions are built in turn. Each ReportSharingStateUpdate takes the
                    // record, the shared state and its own index, 0, 1 or 2, and is rebuilt under
                    // the same test: composer.h(record), or the stored value being d0.k.a.
                    val firstChanged = composer.h(record)
                    var first = composer.P()
                    val empty = d0.k.a
                    val state = callbackOwner as d0.Z_2
                    if (firstChanged || first == empty) {
                        first = ReportSharingStateUpdate(record, state, 0)
                        composer.l0(first)
                    }
                    val firstAction = first as () -> Unit
                    val secondChanged = composer.h(record)
                    var second = composer.P()
                    if (secondChanged || second == empty) {
                        second = ReportSharingStateUpdate(record, state, 1)
                        composer.l0(second)
                    }
                    val secondAction = second as () -> Unit
                    val thirdChanged = composer.h(record)
                    var third = composer.P()
                    if (thirdChanged || third == empty) {
                        third = ReportSharingStateUpdate(record, state, 2)
                        composer.l0(third)
                    }
                    composeIn(composer) { showReportSharingItem(record, firstAction, secondAction, third as () -> Unit) }
                } else {
                    composer.V()
                }
            }
        }
        // Returns Unit for every case, including those that end in composer.V.
        return Unit
    }

}
