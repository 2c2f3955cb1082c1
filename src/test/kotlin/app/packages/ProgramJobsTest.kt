/*
 * Follows programs on the test backend by calling view models from the rule's Koin, and the remote
 * source directly. Each test signs in first. Most calls are suspend functions run inside
 * runBlocking, and their results are checked as Success or Failure or read from the view model's
 * flows. The first test takes one program from intake to completion in the order the app asks for
 * each step.
 */
package app.packages

import android.app.Application
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.mutableStateOf
import app.auth2.Failure
import app.auth2.Success
import app.bot.chat.BotHistoryViewModel
import app.emergency.visit.PackageRemoteSource
import app.emergency.visit.PackageViewModel
import app.packages.ui2.BotChatViewModel
import app.packages.ui2.OpenStateSyncJob
import app.packages.ui2.PackageCompletionViewModel
import com.cyvonix.app.features.packages.data.dto.PackageCancelRequest
import com.cyvonix.app.features.packages.data.dto.PackageIntakeAnswerInput
import com.cyvonix.app.features.packages.data.dto.PackageIntakeChoiceDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.awaitState
import testing.signIn
import testing.startProgram

/**
 * Jobs 38 and 39 against the stand-in (the quote and an unpaid purchase go through the screens in ProgramsScreenTest):
 * a program (given by this test's own code) followed through intake, companion, habits, reminder and its days to
 * completion; a later day locked; cancellation; the companion's chat and its sessions in the history drawer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgramJobsTest {
    @get:Rule
    val app = StandInApp()

    @Before
    fun signIn() = app.signIn()

    /**
     * A getter, so the source is resolved from the current test's Koin.
     */
    private val api get() = app.koin.get<PackageRemoteSource>()

    @Test
    fun aProgramFollowedDayByDayCompletes() = runBlocking {
        // Started two days ago, so today is day 3.
        app.backend.startProgram("three-day-reset", startedDaysAgo = 2)
        val program = app.koin.get<PackageViewModel>()
        assertTrue(program.fetchPackage()!!.active!!.intakeRequired)
        // Question 1 is answered with choice 2, and question 2 with free text.
        val answers = arrayListOf(PackageIntakeAnswerInput(1, listOf(PackageIntakeChoiceDto(2))), PackageIntakeAnswerInput(2, text = "Calm"))
        assertTrue(program.submitIntake(answers) is Success)
        assertTrue(program.selectCompanion(1) is Success)
        assertTrue(program.selectHabitPicker(listOf(1)) is Success)
        // setReminder reports success as a Boolean, not as Success.
        assertTrue(program.setReminder(true, "21:30", true))
        // The program is read again to confirm the chosen companion and reminder.
        val active = program.runWithMutex()!!.active!!
        assertEquals("Sara", active.companion!!.name)
        assertEquals("21:30", active.reminder.time)

        program.loadPathIfNeeded()
        val path = program.pathFlow.value!!
        assertEquals(3, path.todayDayNumber)
        path.days.first().items.forEach { program.submitPackageAction(it.id) }
        // The path is loaded again because pathFlow holds the earlier snapshot.
        program.loadPathIfNeeded()
        assertEquals("done", program.pathFlow.value!!.days.first().state)
        assertEquals(1, program.pathFlow.value!!.daysDone)

        // drop(1) skips day one, which is already done. Finishing every remaining item leaves a
        // completion pending.
        path.days.drop(1).flatMap { it.items }.forEach { program.submitPackageAction(it.id) }
        val pending = program.runWithMutex()!!.pendingCompletion!!
        // The completion page's view model gets the pending id through parametersOf.
        val page = app.koin.get<PackageCompletionViewModel> { parametersOf(pending.id) }
        assertEquals(3, awaitState(page.state) { !it.loading }.completion!!.stats.daysDone)
        // The kept habit is the one chosen at setup.
        assertEquals(setOf(1), page.state.value.keepIds)
        // Dismissing the completion clears it from the program.
        assertTrue(program.dismissPackage(pending.id))
        assertNull(program.packageFlow.value!!.pendingCompletion)
    }

    @Test
    fun aLaterDayStaysLockedAndACancelledProgramEnds() = runBlocking {
        app.backend.startProgram("better-sleep")
        val program = app.koin.get<PackageViewModel>()
        assertNotNull(program.fetchPackage()!!.active)
        // days[1] is the day after today.
        val tomorrow = (api.fetchPackagePath(null, false) as Success).data.days[1]
        assertEquals("locked", tomorrow.state)
        // An item on a locked day is refused.
        assertTrue(api.submitPackageAction(tomorrow.items.first().id) is Failure)
        // The preview reports 13 days left; adding one gives the program's 14.
        assertEquals(14, (api.fetchCancelPreview() as Success).data.daysLeft + 1)
        // The cancellation is sent with reason 1, and the program's active run is then gone.
        assertTrue(program.cancelPackage(PackageCancelRequest(reason = 1))!!.status)
        assertNull(program.packageFlow.value!!.active)
    }

    /**
     * Sending a message adds two messages, the user's and the answer, and the answer echoes the
     * text. Opening the drawer selects the chat's program and lists this chat's session.
     */
    @Test
    fun theCompanionAnswersAndItsSessionShowsInTheDrawer() {
        app.backend.startProgram("better-sleep")
        val chat = app.koin.get<BotChatViewModel>()
        chat.load(null)
        val opened = awaitState(chat.state) { !it.loading }
        chat.onInputChange("I slept badly")
        chat.sendText()
        val answered = awaitState(chat.state) { it.messages.size == opened.messages.size + 2 && !it.sending }
        assertTrue(answered.messages.last().text.contains("I slept badly"))

        val history = app.koin.get<BotHistoryViewModel>()
        runBlocking { OpenStateSyncJob(DrawerState(DrawerValue.Open), history, mutableStateOf(answered))(this) }
        assertEquals(answered.userPackage, history.selected)
        assertEquals(listOf(answered.sessionId), awaitState(history.uiState) { !it.loading }.sessions.map { it.id })
    }
}
