/*
 * Signs in before each test, then checks therapist jobs through composed screens and through view
 * models taken from app.koin. The list test waits for a name on screen, then checks paging and the
 * detail of therapist 1. The booking test picks a slot and tries two discount codes before
 * reserving. It follows the browser URL the app opened, lets the verify screen report the payment
 * unpaid, and checks that the slot is free again and that the reservation shows in the list and
 * its detail. The sharing test accepts the single pending record, then revokes it.
 */
package app.booking

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.createComposeRule
import app.auth2.Success
import app.booking.ui.AcceptRecord
import app.booking.ui.ApplyDiscountAction
import app.booking.ui.CreateReservationAction
import app.booking.ui.DashboardViewModel
import app.booking.ui.ProfileViewModel
import app.booking.ui.ReportSharingAction
import app.booking.ui.ReportSharingViewModel
import app.booking.ui.ReservationViewModel
import app.booking.ui.RevokeRecord
import app.booking.ui.SessionListViewModel
import app.booking.ui.TherapistDetailViewModel
import app.booking.ui.showReportSharingScreen
import app.booking.ui.showTherapistListScreen
import app.reservations.ui.ReservationScreens
import app.ui2.ReservationVerifyScreen
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import therapists.TherapistRemoteDataSource
import testing.StandInApp
import testing.awaitState
import testing.signIn

/**
 * Jobs 33-36 against the stand-in: the therapist list and a profile, booking a slot with a discount code (the payment
 * comes back unpaid), my reservations with the detail, and a report-sharing request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TherapistJobsTest {
    private val app = StandInApp()
    private val compose = createComposeRule()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(app).around(compose)

    @Before
    fun signIn() {
        app.signIn()
    }

    @Test
    fun theListPagesAndAProfileShowsItsDetailsAndSlots() {
        compose.setContent { showTherapistListScreen(onOpenTherapist = {}) }
        // Loading is asynchronous, so the test polls for up to 10 seconds for the name to appear.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Sara Ahmadi")).fetchSemanticsNodes().isNotEmpty() }

        val list = app.koin.get<SessionListViewModel>()
        assertEquals(5, awaitState(list.items.state) { it.isLoaded }.items.size)
        // One loadMore takes the list from 5 to 10 of the 12 in total, so two remain unloaded.
        runBlocking { list.items.loadMore() }
        assertEquals(12, list.items.state.value.totalCount)
        assertEquals(10, list.items.state.value.items.size)

        // The parameters go, in order, to the view model's koin definition.
        val profile = app.koin.get<TherapistDetailViewModel> { parametersOf(1) }
        val detail = awaitState(profile.state) { !it.loading }.detail!!
        assertEquals("L-1001", detail.licenseNumber)
        assertEquals("online", profile.state.value.meetingType)
        assertEquals(true, detail.soonestInPersonSlot != null)
    }

    @Test
    fun aSlotBookedWithACodeStaysUnpaidAfterThePaymentReturnAndIsListedWithItsDetail() {
        val vm = app.koin.get<ReservationViewModel> { parametersOf(2, 21, "online") }
        val slot = awaitState(vm.state) { !it.loading && it.detail != null }.dayGroups.first().slots.first()
        vm.selectSlot(0, slot.id)
        // An unknown code sets sheetError and applies nothing. "off20" sets 20.0, compared with a
        // delta of 0.0, so the match must be exact.
        runBlocking { ApplyDiscountAction(vm, "NOPE").run() }
        assertEquals("This discount code is not valid.", vm.state.value.sheetError)
        runBlocking { ApplyDiscountAction(vm, "off20").run() }
        assertEquals(20.0, vm.state.value.discountPercentage, 0.0)

        // Reserving opens the gateway in the browser; the gateway offers only the way back, unpaid.
        runBlocking { CreateReservationAction(vm, vm.state.value, null).run() }
        // Robolectric records the browser intent instead of starting it; its data is the gateway
        // URL.
        val opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity.data.toString()
        // The payment id is the URL's last path segment: "…/gateway/abc/" becomes "abc".
        val paymentId = opened.trimEnd('/').substringAfterLast('/')
        // readText makes a real HTTP GET to the URL; the page must hold the return link with
        // status NOK.
        assertTrue(URL(opened).readText().contains("/reservations/verify?trackId=$paymentId&status=NOK"))
        // Before the verify screen runs, the single reservation is still pending_payment.
        assertEquals("pending_payment", awaitState(app.koin.get<DashboardViewModel>().state) { !it.loading }.reservations.single().meetingStatus)

        // The payment-return link's check reports it unpaid and frees its slot; no stand-in marks it paid.
        val screen = mutableStateOf("verify")
        // Changing screen.value recomposes this content from the verify screen into the
        // reservations list.
        compose.setContent {
            if (screen.value == "verify") ReservationVerifyScreen(paymentId, onViewReservation = {}, onHome = {}, onRetry = {})
            else ReservationScreens.ReservationsScreen(onBack = {}, onSelect = {})
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("The payment was not completed.")).fetchSemanticsNodes().isNotEmpty() }
        val api = app.koin.get<TherapistRemoteDataSource>()
        // The slot is listed again among the therapist's slots, which shows the verify step freed
        // it.
        assertTrue(runBlocking { (api.getTherapistSlots(2, "online") as Success).data.any { it.id == slot.id } })

        screen.value = "reservations"
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Reza Karimi")).fetchSemanticsNodes().isNotEmpty() }
        val mine = awaitState(app.koin.get<DashboardViewModel>().state) { !it.loading }.reservations.single()
        assertEquals("unpaid", mine.meetingStatus)
        val detail = awaitState(app.koin.get<ProfileViewModel> { parametersOf(mine.id) }.state) { !it.loading }.reservation!!
        // 180000 is 20 % of 720000 + 180000 = 900000, which matches the percentage applied above.
        assertEquals(listOf("unpaid", "720000", "180000"), listOf(detail.status, detail.totalAmount, detail.discountAmount))
    }

    @Test
    fun aSharingRequestIsAcceptedThenRevoked() {
        compose.setContent { showReportSharingScreen(onBack = {}) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Sara Ahmadi")).fetchSemanticsNodes().isNotEmpty() }
        val vm = app.koin.get<ReportSharingViewModel>()
        val pending = awaitState(vm.state) { !it.loading }.records.single()
        assertEquals("pending_consent", pending.status)

        // The action is invoked directly rather than through a composed button.
        ReportSharingAction({}, AcceptRecord(pending), vm, 2).invoke()
        // Accepting is asynchronous, so the test waits until the record reads active before
        // revoking it.
        val shared = awaitState(vm.state) { !it.loading && it.records.single().status == "active" }.records.single()

        ReportSharingAction({}, RevokeRecord(shared), vm, 1).invoke()
        awaitState(vm.state) { !it.loading && it.records.single().status == "revoked" }
    }
}
