package ui.session

import android.app.Application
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
 * Job 29 through the advisor view models against the stand-in: the advisor types, a chat with one
 * (started by the first message, then one more exchange), closed, and then in the history with
 * its messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdvisoryChatJobTest {
    @get:Rule
    val app = StandInApp()

    @Before
    fun signIn() = app.signIn()

    @Test
    fun aChatWithAnAdvisorIsClosedAndShowsInTheHistory() {
        val advisors = app.koin.get<AdvisorsViewModel>()
        app.waitFor { !advisors.state.value.loading }
        assertEquals(3, advisors.state.value.advisors.size)
        val type = advisors.state.value.advisors.first()

        val chat = app.koin.get<AdvisoryChatViewModel> { parametersOf(type.id) }
        for (text in listOf("I keep worrying about my exams", "Mostly at night")) {
            val count = chat.state.value.messages.size
            chat.onInputChange(text)
            chat.send()
            // Each send is done when the user's message and its reply (two entries) have both
            // arrived and sending has cleared.
            app.waitFor { chat.state.value.messages.size == count + 2 && !chat.state.value.sending }
        }
        assertTrue(chat.state.value.messages.last().text.contains("Mostly at night"))
        chat.close()
        app.waitFor { chat.state.value.closed }

        val history = app.koin.get<AdvisoryHistoryViewModel>()
        app.waitFor { !history.sessions.value.loading }
        // single() also fails if the history holds more or fewer than this one session.
        val session = history.sessions.value.sessions.single()
        assertEquals(true, session.isClosed)
        assertEquals(type.name, session.aiAdvisorType?.name)
        history.open(session.id)
        app.waitFor { !history.messages.value.loading }
        assertEquals(listOf("USER", "AI", "USER", "AI"), history.messages.value.messages.map { it.sender })
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        val chat = app.koin.get<AdvisoryChatViewModel> { parametersOf(1) }
        chat.onInputChange("  ")
        chat.send()
        // Checked without running the looper, so a blank input must leave messages and sending
        // untouched at once.
        assertTrue(chat.state.value.messages.isEmpty() && !chat.state.value.sending)
    }
}
