package app.tests.ui

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedApp

/** The psychological tests as the app shows them after the start: found, taken, scored, shared and archived; one of a program offers it. */
@RunWith(RobolectricTestRunner::class)
class TestsScreenTest : StartedApp() {
    private val scored = "Moderate: your stress score is 4 of 9."

    @Test
    fun aFreeTestIsFoundTakenScoredSharedAndArchived() = atHome { screen ->
        assertTrue(screen.waitFor("Quick action tests"))
        screen.tap("Quick action tests")
        assertTrue(screen.waitFor("Sleep quality"))
        // Searching a title narrows the list.
        screen.type(null, "stress")
        compose.waitUntil(10_000) { "Sleep quality" !in screen.texts() && "Stress check" in screen.texts() }

        screen.tap("Stress check")
        assertTrue(screen.waitFor("Question count"))
        screen.tap("Start test")
        assertTrue(screen.waitFor("Question progress"))
        listOf("Sometimes", "Next question", "Almost always", "Next question", "Never", "Submit test").forEach(screen::tap)
        // 1 + 3 + 0 = 4 falls in the second band.
        assertTrue(screen.waitFor(scored))

        screen.tap("Share result")
        assertTrue(screen.waitFor("https://"))
        val link = screen.texts().single { it.startsWith("https://") }
        screen.tap("Share copy link")
        screen.open(link)
        assertTrue(screen.waitFor("Shared result title"))
        assertTrue(scored in screen.texts())

        screen.back()
        screen.tap("Go home")
        assertTrue(screen.waitFor("Quick action tests"))
        screen.tap("Quick action tests")
        screen.tap("Archive link")
        assertTrue(screen.waitFor("View result"))
        screen.tap("Stress check")
        assertTrue(screen.waitFor(scored))
    }

    @Test
    fun aProgramOnlyTestOffersItsProgram() = atHome { screen ->
        assertTrue(screen.waitFor("Quick action tests"))
        screen.tap("Quick action tests")
        assertTrue(screen.waitFor("Sleep quality"))
        screen.scrollTo("Calm mind check-in")
        screen.tap("Calm mind check-in")
        // The backend refuses it to a user outside the program; the package gate names the program and opens it.
        assertTrue(screen.waitFor("Package gate title."))
        assertTrue("Calm mind" in screen.texts())
        screen.tap("Package gate CTA. Today.")
        assertTrue(screen.waitFor("Four weeks to quieter worry."))
    }
}
