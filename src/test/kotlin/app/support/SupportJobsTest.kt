/*
 * Checks the notifications, the help pages and the problem report against the backend that
 * StandInApp serves, with every test signed in by the shared setup. The notification test reads
 * the unread count through PackageViewModel, opens NotificationsScreen in the compose rule and
 * polls until the count drops. The help pages share one content block switched by a state number,
 * so a single setContent covers four screens. The report test submits an empty form first, then a
 * filled one, and reads what SupportDesk stored.
 */
package app.support

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.account.delete.AboutScreen
import app.account.delete.ContactScreen
import app.account.delete.FaqScreen
import app.account.delete.RegulationsScreen
import app.account.delete.ReportProblemViewModel
import app.notifications.ui.NotificationScreens
import app.packages.ui.PackageViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.SupportDesk
import testing.StandInApp
import testing.awaitState
import testing.signIn

/** Jobs 41-43 against the stand-in: the notifications list, the help pages and a bug report. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportJobsTest {
    private val app = StandInApp()
    private val compose = createComposeRule()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(app).around(compose)

    @Before
    fun signIn() = app.signIn()

    @Test
    fun openingANotificationMarksItReadAndTheHomeBadgeDrops() {
        val home = app.koin.get<PackageViewModel>()
        home.refresh()
        // Two notifications are unread before anything is opened.
        app.waitFor { home.unreadNotificationCount.value == 2 }

        compose.setContent { NotificationScreens.NotificationsScreen(onBack = {}) }
        // The list loads in the background, so the test waits for an item before clicking.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Welcome")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Daily reminder").assertExists()
        compose.onNodeWithText("Welcome").performClick()

        // The mark-read request runs in the background: the badge drops on a refresh after it lands.
        var polls = 0
        // Only polls 0, 50, 100 and so on call refresh. This keeps the wait from sending a request
        // on every check.
        app.waitFor {
            if (polls++ % 50 == 0) home.refresh()
            home.unreadNotificationCount.value == 0
        }
    }

    @Test
    fun theHelpPagesShowTheirTextsAndContactOpensTheChannel() {
        // mutableIntStateOf makes each change of page recompose the content with the matching
        // screen.
        var page by mutableIntStateOf(0)
        compose.setContent {
            // Page 2 falls to the else branch and shows ContactScreen.
            when (page) {
                0 -> FaqScreen(onBack = {})
                1 -> AboutScreen(onBack = {})
                3 -> RegulationsScreen(onBack = {})
                else -> ContactScreen(onBack = {})
            }
        }
        compose.onNodeWithText("FAQ title").assertExists()
        page = 1
        compose.onNodeWithText("About text").assertExists()
        page = 3
        // substring = true matches a node whose text holds more than the title.
        compose.onNodeWithText("Regulations title", substring = true).assertExists()
        page = 2
        // The click starts an activity whose data is checked next.
        compose.onNodeWithText("09000000000").performClick()

        val opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals("https://wa.me/9000000000", opened.dataString)
    }

    @Test
    fun aReportWithACategoryAndTextIsAcceptedAndAnEmptyOneIsRefused() {
        val form = app.koin.get<ReportProblemViewModel>()
        // The test waits for the categories to load with one already selected. That way the first
        // submit fails only because the title and description are empty.
        awaitState(form.state) { it.selectedCategoryId != null }
        form.submit()
        // An empty form shows its errors instead of being sent.
        assertTrue(form.state.value.showErrors)

        form.onTitleChange("Crash")
        form.onDescriptionChange("The app closes when I open the habits.")
        form.submit()
        awaitState(form.state) { it.submitted }
        val report = SupportDesk.of(app.backend.state).reports.single()
        // Category 1 is the one that was preselected, since the test never changes it.
        assertEquals(1 to "Crash", report.categoryId to report.title)
    }
}
