/*
 * Runs the scoring view models against the backend that StandInApp serves, after a shared setup
 * signs in and earns the points. Each test takes a view model from the app's Koin container, waits
 * on its state flow until loading ends, and then checks totals, a redemption, a refusal or the
 * monthly report. The setup has to finish before any view model is taken, since the tests expect
 * the 10 points to be there on the first load. The refusal test subscribes to the shared event
 * flow before it redeems, so that the toast sent during the attempt is not missed.
 */
package app.scoring

import android.app.Application
import app.flow.FlowHolder
import app.flow.Toast
import app.jalali.JalaliDate
import app.jalali.appTimeZone
import app.scoring.remote.ScoringRemoteSource
import app.scoring.ui2.ScoringDetailViewModel
import app.scoring.ui2.ScoringHistoryViewModel
import app.scoring.ui2.ScoringViewModel
import app.scoring.ui2.WeeklySummaryViewModel
import app.ixvarex.HomeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Clock
import kotlinx.datetime.todayIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.signIn

/**
 * Job 14: points, the guide, gifts and the monthly points report, through the scoring view models
 * against the stand-in. The user earns 10 points (opening the app and one tracker answer): enough
 * for the coffee voucher (10), not for the e-book (60).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScoringJobTest {
    /**
     * As a JUnit rule, StandInApp wraps each test. The tests reach the backend through app.backend
     * and their dependencies through app.koin.
     */
    @get:Rule
    val app = StandInApp()

    @Before
    fun signIn() {
        // Signing in comes first so that the visit and the tracker answer below count for this
        // user.
        app.signIn()
        // runBlocking is needed because both remote calls suspend, and their points must be stored
        // before any test body runs.
        runBlocking {
            app.koin.get<ScoringRemoteSource>().postAppVisit()
            app.koin.get<HomeRepository>().submitTrackers(1, listOf(2))
        }
    }

    @Test
    fun pointsAndGuideShowWhatTheUserEarned() {
        val points = app.koin.get<ScoringHistoryViewModel>()
        points.refresh()
        // waitFor polls until loading ends. A read made earlier could still show the state's
        // defaults.
        app.waitFor { !points.state.value.loading }
        assertEquals(10, points.state.value.totalPoints)
        // The tasks include habit, which the setup never earned, so the list shows every task kind
        // and not only the earned ones.
        assertEquals(listOf("app_visit", "tracker", "habit"), points.state.value.tasks.map { it.slug })

        val guide = app.koin.get<ScoringDetailViewModel>()
        app.waitFor { !guide.state.value.loading }
        // The guide's first two values add up to the 10 points earned: 5 + 5.
        assertEquals(listOf(5, 5, 10), guide.state.value.items.map { it.points })
    }

    @Test
    fun anAffordableGiftGivesItsCodeAndSpendsThePoints() {
        val gifts = app.koin.get<ScoringViewModel>()
        app.waitFor { !gifts.state.value.loading }
        // The gift is picked by cost. Spending 10 of the 10 points leaves 0, which is checked
        // below.
        gifts.redeem(gifts.state.value.gifts.first { it.costPoints == 10 })
        // The wait covers both the code and the redemption list, so both fields are filled before
        // they are asserted.
        app.waitFor { gifts.state.value.redeemedCode != null && gifts.state.value.redemptions.isNotEmpty() }

        val code = gifts.state.value.redeemedCode!!
        // A backend log line ends with the issued code, which ties the code shown to the one the
        // backend gave out.
        assertTrue(app.backend.logLines().any { it.endsWith(code) })
        assertEquals(0, gifts.state.value.totalPoints)
        assertEquals(code, gifts.state.value.redemptions.single().code)
    }

    @Test
    fun aGiftTheUserCannotAffordIsRefused() {
        val gifts = app.koin.get<ScoringViewModel>()
        app.waitFor { !gifts.state.value.loading }
        // The refusal reaches the user as the app's error toast.
        @Suppress("UNCHECKED_CAST")
        val events = app.koin.get<FlowHolder>().events as MutableSharedFlow<Any?>
        // The collector runs on Dispatchers.Default so that it listens while the test thread
        // drives the view model. withTimeout fails the wait after 10 s if no Toast arrives.
        val toast = CoroutineScope(Dispatchers.Default).async {
            withTimeout(10_000) { events.filterIsInstance<Toast>().first() }
        }
        // Redeeming only after a subscriber exists keeps the refusal's toast from being emitted
        // with no one listening.
        app.waitFor { events.subscriptionCount.value > 0 }
        gifts.redeem(gifts.state.value.gifts.first { it.costPoints == 60 })
        // A cleared redeemingGiftId marks the end of the attempt, and the outcome is read after
        // that.
        app.waitFor { gifts.state.value.redeemingGiftId == null }

        assertNull(gifts.state.value.redeemedCode)
        // The 60-point gift costs more than the 10 points held, so nothing is spent.
        assertEquals(10, gifts.state.value.totalPoints)
        assertTrue(gifts.state.value.redemptions.isEmpty())
        assertTrue(runBlocking { toast.await() }.message.contains("60 points"))
    }

    @Test
    fun theWeeklyPointsReportOpensOnTheCurrentJalaliMonth() {
        val summary = app.koin.get<WeeklySummaryViewModel>()
        app.waitFor { !summary.state.value.loading }
        val today = JalaliDate.fromGregorian(Clock.System.todayIn(appTimeZone))
        assertEquals(today.year, summary.state.value.jalaliYear)
        assertEquals(today.month, summary.state.value.month)
        assertEquals(10, summary.state.value.monthTotalPoints)
        // canGoPrevious holds only past the first month: month 1 gives false and month 7 gives
        // true.
        assertTrue(summary.state.value.canGoPrevious == today.month > 1)
        // The current month is the newest one, so there is no next month to go to.
        assertTrue(!summary.state.value.canGoNext)
    }
}
