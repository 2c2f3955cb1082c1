package app.subscription

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.setPaid

/** A subscriber whose subscription is ending is offered a renewal over home; the offer leads to the plans. */
@RunWith(RobolectricTestRunner::class)
class RenewalOfferTest : StartedApp() {
    @Test
    fun anEndingSubscriptionBringsTheRenewalOfferThatOpensThePlans() {
        // The account exists once signed in; its subscription ends in two days.
        signInWithName()
        backend.setPaid(days = 2)
        atHome { screen ->
            assertTrue(screen.waitFor("Renewal CTA renew. For now."))
            screen.tap("Renewal CTA renew. For now.")
            assertTrue(screen.waitFor("One month"))
            // Going to the plans closes the offer for good.
            screen.back()
            assertTrue(screen.waitFor("Quick action journaling"))
            assertTrue(screen.texts().none { it.startsWith("Renewal CTA renew") })
        }
    }
}
