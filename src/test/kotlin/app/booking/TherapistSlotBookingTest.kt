package app.booking

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.TherapistDesk
import testing.StartedApp

/** A free slot on a therapist's profile, as the app shows it after the start: it books the single session. */
@RunWith(RobolectricTestRunner::class)
class TherapistSlotBookingTest : StartedApp() {
    @Test
    fun aProfileSlotBooksItsSessionAndOpensThePayment() = atHome { screen ->
        screen.tap("Tab therapists")
        assertTrue(screen.waitFor("Sara Ahmadi"))
        screen.tap("Sara Ahmadi")
        assertTrue(screen.waitFor("Therapist book session"))
        screen.tap("Therapist book session")
        assertTrue(screen.waitFor("Booking confirm and pay"))
        // The first free slot, whatever zone the machine shows its time in.
        screen.tap(screen.texts().first { it.matches(Regex("[۰-۹]{2}:[۰-۹]{2} - [۰-۹]{2}:[۰-۹]{2}")) })
        screen.tap("Booking confirm and pay")
        screen.settle()
        // The one-session package holds the slot; the payment step is the stand-in's gateway.
        val reservation = TherapistDesk.of(backend.state).reservations.values.single()
        assertEquals(listOf(11, 1), listOf(reservation.pkg.id, reservation.slots.size))
        val opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity.data.toString()
        assertTrue(opened.endsWith("/gateway/${reservation.paymentId}/"))
    }
}
