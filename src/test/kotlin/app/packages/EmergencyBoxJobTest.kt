package app.packages

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.packages.ui2.EmergencyScreen
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.Res
import resources.breathing_finished
import resources.breathing_start
import resources.step_next
import stub.server.programs
import testing.StandInApp
import testing.signIn

/**
 * Job 40 through the emergency box's screen against the stand-in: the situations, one opened with its
 * intensity, its steps with the breathing exercise run to its end, and the companion step; the visit is stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmergencyBoxJobTest {
    private val app = StandInApp()
    private val compose = createComposeRule()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(app).around(compose)

    @Before
    fun signIn() = app.signIn()

    private fun text(res: StringResource) = runBlocking { getString(res) }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aSituationRunsItsStepsAndStartsAVisit() {
        var companion: Int? = null
        compose.setContent { EmergencyScreen(onBack = {}, onOpenCompanion = { companion = it }, onOpenContent = {}, onOpenLink = {}) }
        waitForText("Panic")
        compose.onNodeWithText("Panic").performScrollTo().performClick()
        compose.onNodeWithText("Level 4").performScrollTo().performClick()
        waitForText("You are safe")
        compose.onNodeWithText(text(Res.string.step_next)).performScrollTo().performClick()

        compose.onNodeWithText(text(Res.string.breathing_start)).performScrollTo().performClick()
        compose.mainClock.advanceTimeBy(40_000)
        waitForText(text(Res.string.breathing_finished))

        compose.onNodeWithText(text(Res.string.step_next)).performScrollTo().performClick()
        compose.onNodeWithText(text(Res.string.step_next)).performScrollTo().performClick()
        compose.onNodeWithText("Talk to Sara").performScrollTo().performClick()
        // The companion opens for the visit the situation started.
        assertEquals(app.backend.state.programs.visits.keys.single(), companion)

        val visit = app.backend.state.programs.visits.values.single()
        assertEquals(1, visit.situation)
        assertEquals(4, visit.intensityBefore)
        assertEquals(4, visit.update.stepsSeen)
    }
}
