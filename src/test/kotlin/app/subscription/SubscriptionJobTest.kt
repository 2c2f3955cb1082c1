/*
 * Drives SubscriptionViewModel through the web payment and the store payment. Extension functions
 * on the view model act as the user's actions, and uiState is the flow the tests wait on. The
 * first test follows the plan choice, the discount code, the gateway page and the verify screen.
 * The second sets a system property that selects the store path, and it reads the resulting toasts
 * from FlowHolder's events. Both tests end with no active purchase.
 */
package app.subscription

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import app.subscription.viewmodel.SubscriptionViewModel
import app.subscription.viewmodel.applyDiscount
import app.subscription.viewmodel.onDiscountInputChange
import app.subscription.viewmodel.openDiscountSheet
import app.subscription.viewmodel.pay
import app.subscription.viewmodel.restorePurchases
import app.subscription.viewmodel.selectPlan
import app.ui2.SubscriptionVerifyScreen
import app.ui2.VerifyResult
import app.user.remote.Monitor
import app.audio.PurchaseRequestFactory
import app.core.util.discountedPrice
import app.core.util.parsePrice
import app.flow.FlowHolder
import app.flow.Toast
import app.auth2.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.awaitState
import testing.signIn

/**
 * Job 37 through the subscription view model against the stand-in: the plans, a discount code,
 * the web gateway and its unpaid return, and the store path, which ends unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionJobTest {
    private val app = StandInApp()
    private val compose = createComposeRule()

    /**
     * outerRule(app) starts before the compose rule and ends after it, so the app and its Koin
     * container exist whenever content is set.
     */
    @get:Rule
    val rules: TestRule = RuleChain.outerRule(app).around(compose)

    @Test
    fun plansDiscountAndTheGatewayEndUnpaid() {
        app.signIn()
        val vm = app.koin.get<SubscriptionViewModel>()
        val loaded = awaitState(vm.uiState) { !it.isLoading }
        assertEquals(listOf("One month", "Three months"), loaded.currentPlans().map { it.name })
        vm.selectPlan(1)
        // Waiting for the discount work to go idle keeps the code steps below from overlapping a
        // price update caused by the plan change.
        awaitState(vm.uiState) { it.selectedPlanId == 1 && !it.isApplyingDiscount }

        // An unknown code is refused in the sheet; a code the stand-in holds lowers the price.
        vm.openDiscountSheet()
        vm.onDiscountInputChange("NOPE")
        vm.applyDiscount()
        // awaitState returns the first state in which discountMessage is set.
        assertEquals("This discount code is not valid.", awaitState(vm.uiState) { it.discountMessage != null }.discountMessage)
        vm.onDiscountInputChange("off20")
        vm.applyDiscount()
        val discounted = awaitState(vm.uiState) { it.discountCode.isNotEmpty() }
        assertEquals(20.0, discounted.discountPercent, 0.0)
        // The first plan's price text is parsed to a number and reduced by discountPercent. For a
        // straight 20 percent cut, 960,000 is 1,200,000 × 0.8.
        assertEquals(960_000L, discountedPrice(parsePrice(discounted.currentPlans()[0].price)!!, discounted.discountPercent))

        // Paying opens the gateway in the browser; the gateway offers only the way back, unpaid.
        vm.pay()
        // pendingToken is set once the payment is registered, and isPaying turning false marks the
        // end of the call.
        app.waitFor { vm.pendingToken != null && !vm.uiState.value.isPaying }
        // Robolectric records the browser intent instead of launching it, so the test can read the
        // intent's data.
        val opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        // readText fetches the page that the intent points at.
        val page = URL(opened.data.toString()).readText()
        // The gateway page carries only the return link, for this token with status NOK.
        assertTrue(page.contains("/subscription/verify?authority=${vm.pendingToken}&status=NOK"))

        // The payment-return link's screen shows the unpaid result; the profile still has no subscription.
        val verify = app.koin.get<app.ui2.SubscriptionViewModel> { parametersOf(vm.pendingToken, "NOK") }
        val result = awaitState(verify.state) { it != null }
        assertEquals(VerifyResult("The payment was not completed.", ok = false, requestFailed = false), result)
        // The screen is shown with the same values, which checks that the unpaid text reaches the
        // UI and not only the state.
        compose.setContent { SubscriptionVerifyScreen(vm.pendingToken!!, "NOK", onHome = {}, onRetry = {}) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("The payment was not completed.")).fetchSemanticsNodes().isNotEmpty() }
        // The profile is read again after the return: the subscription is present but not active.
        val me = runBlocking { app.koin.get<Monitor>().refresh() }
        assertFalse((me as Success).data.subscription!!.isActive)
    }

    @Test
    fun theStorePathEndsUnpaidAndRestoreFindsNothing() {
        // The property is set before sign-in and before the Koin lookup, so the objects built
        // afterwards read it. The finally block clears it because system properties are shared
        // across the whole JVM.
        System.setProperty(PurchaseRequestFactory.STORE_PROPERTY, "myket")
        try {
            app.signIn()
            val vm = app.koin.get<SubscriptionViewModel>()
            // The test waits until restoring is offered, since restorePurchases is called later.
            awaitState(vm.uiState) { !it.isLoading && it.canRestore }
            vm.selectPlan(2)
            // Plan 2's store price is 3,000,000 rial.
            assertEquals(3_000_000L, awaitState(vm.uiState) { it.storeInit != null }.storeInit!!.priceRial)
            // The list is synchronized because the collector can append from the emitting thread
            // while the test thread reads it.
            val messages = java.util.Collections.synchronizedList(mutableListOf<Any?>())
            val events = app.koin.get<FlowHolder>().events
            // The collector runs in GlobalScope with Dispatchers.Unconfined, so each event is
            // added as soon as it is emitted. It is cancelled by hand after the waits.
            val collector = GlobalScope.launch(Dispatchers.Unconfined) {
                events.collect { messages += it }
            }
            vm.pay()
            app.waitFor { messages.isNotEmpty() && !vm.uiState.value.isPaying }
            vm.restorePurchases()
            // The second message comes from the restore attempt, which follows the failed payment.
            app.waitFor { messages.size == 2 && !vm.uiState.value.isPaying }
            collector.cancel()
            // The two toasts are compared in order: the payment's first, then the restore's.
            assertEquals(listOf(Toast("پرداخت انجام نشد.", true), Toast("خریدی برای بازیابی پیدا نشد.", true)), messages)
            // The backend logged the store purchase ending with cancel.
            assertTrue(app.backend.logLines().any { it.endsWith(": cancel") })
        } finally {
            System.clearProperty(PurchaseRequestFactory.STORE_PROPERTY)
        }
    }
}
