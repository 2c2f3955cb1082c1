package app.voice

import android.app.Application
import app.auth2.Success
import app.voice.session.VoicePassVerifier
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.signIn

/**
 * Job 32's rules through the app's voice pass endpoints against the stand-in (the quote and the payment step
 * through the screen: VoiceScreenTest): buying with a held code charges the lowered price, and the unpaid
 * payment grants no time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoicePassTest {
    @get:Rule
    val app = StandInApp()

    @Test
    fun anUnpaidPassGrantsNothing() = runBlocking {
        app.signIn()
        val passes: VoicePassVerifier = app.koin.get()
        val payment = (passes.buyPass("zibal", 1, 1, "VOICE50") as Success).data
        assertEquals("225000", payment.price)
        val verified = (passes.verifyPass(payment.paymentId) as Success).data
        assertFalse(verified.status)
        assertEquals(0, verified.remainingSeconds)
    }
}
