/*
 * Checks the tests feature's view models against the backend that the StandInApp rule provides,
 * with a user signed in before each test. Each test builds a view model on the repository from
 * Koin, waits through awaitState for a state that matches a predicate, and then checks that state
 * or the backend's stored results. The take helper answers one choice per question, moving next
 * after each, and then submits; two calls to it give the history and archive tests their two
 * results. The upgrade test starts listening to FlowHolder events before the detail view model
 * exists, so the gate event sent during its load is seen.
 */
package app.tests.ui

import android.app.Application
import app.flow.FlowHolder
import app.flow.OpenUpgradeGate
import f5.TestsRepositoryImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.server.testsStore
import testing.StandInApp
import testing.awaitState
import testing.signIn

/**
 * Jobs 15-18 against the stand-in, the rules TestsScreenTest does not go through: the topic filter and the
 * premium lock, an unanswered question refused, history and archive over two takes, the upgrade prompt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestsJobsTest {
    @get:Rule
    val app = StandInApp()

    /**
     * The getter asks Koin again on each use, so it works only while the app rule has Koin
     * running.
     */
    private val repository get() = app.koin.get<TestsRepositoryImpl>()

    @Before
    fun signIn() {
        // Every test here needs a session, because the results, history and archive belong to the
        // signed-in user.
        app.signIn()
    }

    /** Takes stress-check with the given choice per question and returns the finished state. */
    private fun take(vararg choices: Int): DetailUiState {
        // Question numbers given to select start at 1 and choices follow the arguments in order,
        // so take(3, 3, 3) picks choice 3 for questions 1, 2 and 3.
        val vm = TakeTestViewModel("stress-check", repository)
        // Waits for the loaded detail so the questions exist before the first select.
        awaitState(vm.state) { it.detail != null }
        choices.forEachIndexed { index, choice ->
            vm.select(index + 1, choice)
            vm.next()
        }
        vm.submit()
        // Waits until the state reports submitted and returns that state; its shareToken is used
        // by the callers.
        return awaitState(vm.state) { it.submitted }
    }

    @Test
    fun aTopicFilterNarrowsTheListAndPremiumTestsAreLocked() {
        // The second dependency is resolved from Koin by the constructor's parameter type.
        val vm = PackageMode(repository, app.koin.get())
        // Both conditions are needed: the topics must be loaded before one can be picked for the
        // filter.
        val all = awaitState(vm.state) { !it.loading && it.topics.isNotEmpty() }
        assertEquals(6, all.items.size)
        // The list draws a lock on premium tests the user has no access to.
        val premium = all.items.single { it.slug == "deep-anxiety-assessment" }
        assertTrue(premium.isPremium && !premium.hasAccess)

        // Keeps the current ordering and changes only the topic set to the single id "anxiety".
        vm.updateOrdering(all.ordering, setOf("anxiety"))

        // Requiring selected topics, not just !loading, makes sure the state read comes after the
        // filter was applied.
        val anxiety = awaitState(vm.state) { !it.loading && it.selectedTopicIds.isNotEmpty() }
        assertEquals(setOf("worry-scale", "deep-anxiety-assessment"), anxiety.items.map { it.slug }.toSet())
    }

    @Test
    fun anUnansweredQuestionIsRefused() {
        val vm = TakeTestViewModel("stress-check", repository)
        awaitState(vm.state) { it.detail != null }
        // Answers question 1 with choice 2; the following next moves currentIndex from 0 to 1.
        vm.select(1, 2)
        vm.next()
        // The second question has no answer: next stays, and submit goes back to it.
        vm.next()
        // currentIndex starts at 0, so 1 means the second question is still shown.
        assertEquals(1, vm.state.value.currentIndex)
        vm.submit()

        assertFalse(vm.state.value.submitting)
        assertEquals(1, vm.state.value.currentIndex)
        // No result reached the backend's store, so the refusal happened before any request.
        assertTrue(app.backend.state.testsStore.results.isEmpty())
    }

    @Test
    fun takingItAgainAddsToItsHistoryAndArchiveAndTheArchivedResultOpens() {
        // The first take scores 3 + 3 + 3 = 9 and the second 0 + 1 + 0 = 1.
        take(3, 3, 3)
        val second = take(0, 1, 0)

        val history = awaitState(ShareHistoryViewModel(second.shareToken, repository).state) { it.history != null }.history!!
        assertEquals(2, history.attemptsCount)
        val scale = history.scales.single()
        // Points run oldest first, so 9 then 1; that drop is read as "improved".
        assertEquals(listOf(9.0, 1.0), scale.points.map { it.score })
        assertEquals("improved", scale.comparison!!.assessment)

        val archive = awaitState(TestViewModel(repository).state) { !it.loading }
        // The archive lists the newest first, so the second take's token leads.
        assertEquals(listOf(second.shareToken), archive.items.take(1).map { it.shareId })
        assertEquals(2, archive.items.size)

        // items[1] is the first take, so its chart shows the score 9.
        val archived = awaitState(SharedTestViewModel(archive.items[1].shareId, repository).state) { !it.loading }
        assertFalse(archived.failed)
        assertEquals(9.0, archived.scales.single().chart!!.score, 0.0)
    }

    @Test
    fun aPremiumTestOpensTheUpgradePrompt() = runBlocking {
        val events = app.koin.get<FlowHolder>().events
        // UNDISPATCHED starts the collector at once, before the next line runs; withTimeout fails
        // the test after 10 seconds without a gate event.
        val gate = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { events.first { it is OpenUpgradeGate } } }

        val detail = awaitState(TestDetailViewModel("deep-anxiety-assessment", repository).state) { !it.loading }

        // The premium detail fails to load for a free user, and the gate names the feature "test".
        assertTrue(detail.failed)
        assertEquals("test", (gate.await() as OpenUpgradeGate).feature)
    }
}
