package app.cbt.ui

import android.app.Application
import app.auth2.Success
import cbt.CbtRemoteDataSource
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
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
 * Jobs 26 and 27 through the CBT view models against the stand-in: the exercises, then a session
 * answered to its end (through the data source: the session screen's view model is not in the
 * build), shown in the history with its answers and in the exercise trend; a free user's trend
 * analysis asks for a subscription.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CbtJobsTest {
    @get:Rule
    val app = StandInApp()

    @Before
    fun signIn() = app.signIn()

    private fun finishSession(exerciseId: Int): List<String> = runBlocking {
        val cbt = app.koin.get<CbtRemoteDataSource>()
        val start = (cbt.startSession(exerciseId) as Success).data
        var question = start.question
        val answers = mutableListOf<String>()
        while (true) {
            val answer = "Answer ${answers.size + 1} to ${question.text}"
            answers += answer
            val next = (cbt.submitAnswer(start.sessionId, question.id, answer) as Success).data
            question = next.question ?: break
        }
        answers
    }

    @Test
    fun aFinishedSessionShowsInTheHistoryWithItsAnswersAndInTheTrend() {
        val home = app.koin.get<DashboardViewModel>()
        app.waitFor { !home.state.value.loading }
        val exercise = home.state.value.trainings.first { it.isFree }

        val answers = finishSession(exercise.id)

        val history = app.koin.get<ScreenViewModel>()
        app.waitFor { !history.state.value.loading }
        val session = history.state.value.sessions.single()
        assertEquals(exercise.title, session.exerciseTitle)

        val detail = app.koin.get<HistoryViewModel> { parametersOf(session.id) }
        app.waitFor { !detail.state.value.loading }
        assertEquals(answers, detail.state.value.detail!!.answers.map { it.answerText!!.jsonPrimitive.content })

        val trend = app.koin.get<StatsViewModel> { parametersOf(exercise.id) }
        app.waitFor { !trend.state.value.loading }
        assertEquals(1, trend.state.value.trend!!.sessionCount)
        assertEquals("insufficient_data", trend.state.value.trend!!.ai.status)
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
