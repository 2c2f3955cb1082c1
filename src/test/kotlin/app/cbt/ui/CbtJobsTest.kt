package app.cbt.ui

import android.app.Application
import app.auth2.Success
import cbt.CbtRemoteDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.signIn

/**
 * A CBT session answered to its end through the data source, then deleted from its detail, leaves the history
 * (CbtScreenTest runs a session through the screens).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CbtJobsTest {
    @get:Rule
    val app = StandInApp()

    @Before
    fun signIn() = app.signIn()

    private fun finishSession(exerciseId: Int) = runBlocking {
        val cbt = app.koin.get<CbtRemoteDataSource>()
        val start = (cbt.startSession(exerciseId) as Success).data
        var question = start.question
        while (true) {
            val next = (cbt.submitAnswer(start.sessionId, question.id, "An answer to ${question.text}") as Success).data
            question = next.question ?: break
        }
    }

    @Test
    fun aDeletedSessionLeavesTheHistory() {
        val exerciseId = app.koin.get<DashboardViewModel>().let { home ->
            app.waitFor { !home.state.value.loading }
            home.state.value.trainings.first { it.isFree }.id
        }
        finishSession(exerciseId)
        val sessionId = app.koin.get<ScreenViewModel>().let { app.waitFor { !it.state.value.loading }; it.state.value.sessions.single().id }
        val detail = app.koin.get<HistoryViewModel> { parametersOf(sessionId) }
        app.waitFor { !detail.state.value.loading }
        var deleted = false
        detail.delete { deleted = true }
        app.waitFor { deleted }
        val history = app.koin.get<ScreenViewModel>()
        app.waitFor { !history.state.value.loading }
        assertTrue(history.state.value.sessions.isEmpty())
    }
}
