/*
 * Signs in and takes a BotChatViewModel from koin with the parameters "" and "home", then waits
 * until it has loaded and holds its feedback config. send types and sends a text, then waits until
 * two more messages are listed and sending is over. The long test covers replies, a dislike,
 * regeneration with switching between versions, the history list, and reopening the session after
 * a reset. The other tests check that a refused reaction reverts and that blank input sends
 * nothing.
 */
package app.bot.chat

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
 * Job 28 through the bot chat's view models against the stand-in: two messages with their replies,
 * a dislike with a reason, a regenerated reply and its versions, then the conversation in the
 * history drawer, reopened. A reaction the network refuses goes back to the one before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BotChatJobTest {
    @get:Rule
    val app = StandInApp()

    /**
     * Assigned in openChat before each test.
     */
    private lateinit var chat: BotChatViewModel

    @Before
    fun openChat() {
        app.signIn()
        chat = app.koin.get { parametersOf("", "home") }
        app.waitFor { !chat.uiState.value.loading && chat.feedbackConfig.value != null }
    }

    private fun send(text: String) {
        val count = chat.uiState.value.messages.size
        chat.onInputChange(text)
        chat.sendText()
        // Two more messages: the user's text and its reply.
        app.waitFor { chat.uiState.value.messages.size == count + 2 && !chat.uiState.value.sending }
    }

    @Test
    fun aConversationWithFeedbackAndVersionsReopensFromHistory() {
        send("I had a hard day at work")
        send("I could not sleep")
        val replies = chat.uiState.value.messages.filter { !it.fromUser }
        // One message is listed at load, and two sends add two replies, so three messages are not
        // from the user.
        assertEquals(3, replies.size)
        assertTrue(replies[1].text.contains("hard day") && replies[2].text.contains("could not sleep"))

        val id = replies.last().id!!
        ReactionHandler(chat, chat.uiState.value.replies.getValue(id), 0)("dislike")
        app.waitFor { chat.uiState.value.dislikeTarget != null }
        // Reason id 2 with empty text; the dislike sheet closes once dislikeTarget is null.
        chat.submitDislike(listOf(2), "")
        app.waitFor { chat.uiState.value.dislikeTarget == null }
        assertEquals(listOf(2), chat.uiState.value.replies.getValue(id).selectedVersion.dislikeReasonIds)

        chat.regenerate(id)
        app.waitFor { chat.uiState.value.replies.getValue(id).versions.size == 2 && chat.uiState.value.regeneratingMessageId == null }
        val second = chat.uiState.value.messages.last().text
        // With two versions, selected is 2. Choosing 1 below brings back the first text, so
        // versions are numbered from 1 here.
        assertEquals(2, chat.uiState.value.replies.getValue(id).selected)
        ReactionHandler(chat, chat.uiState.value.replies.getValue(id), 1)(1)
        assertEquals(replies.last().text, chat.uiState.value.messages.last().text)
        assertTrue(second != replies.last().text)

        val sessionId = chat.uiState.value.sessionId!!
        val history = app.koin.get<BotHistoryViewModel>()
        history.load()
        app.waitFor { !history.uiState.value.loading }
        // The history lists exactly the one session this chat created.
        assertEquals(listOf(sessionId), history.uiState.value.sessions.map { it.id })

        chat.reset()
        // Reset opens a different session, so reopening the old one below is a real reload.
        app.waitFor { !chat.uiState.value.loading && chat.uiState.value.sessionId != sessionId }
        chat.startRetry(sessionId)
        app.waitFor { !chat.uiState.value.loading && chat.uiState.value.sessionId == sessionId }
        // The message from load plus two pairs from the sends: 1 + 2 × 2 = 5.
        assertEquals(5, chat.uiState.value.messages.size)
        assertEquals(replies.last().text, chat.uiState.value.messages.last().text)
    }

    @Test
    fun aReactionThatCannotBeSentGoesBackToThePreviousOne() {
        send("I had a hard day at work")
        val id = chat.uiState.value.messages.last().id!!
        // With the backend stopped, the reaction's request fails.
        app.backend.stop()
        ReactionHandler(chat, chat.uiState.value.replies.getValue(id), 0)("like")
        app.waitFor { chat.uiState.value.replies.getValue(id).selectedVersion.reaction != "like" }
        // The reply had no reaction before, so reverting leaves it null.
        assertEquals(null, chat.uiState.value.replies.getValue(id).selectedVersion.reaction)
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        chat.onInputChange("   ")
        chat.sendText()
        // Whitespace-only input adds nothing, and only the message from load remains.
        assertEquals(1, chat.uiState.value.messages.size)
        assertTrue(!chat.uiState.value.sending)
    }
}
