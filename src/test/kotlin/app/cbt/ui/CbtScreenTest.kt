package app.cbt.ui

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedApp

/** The CBT exercises as the app shows them after the start: their history opens from the exercises. */
@RunWith(RobolectricTestRunner::class)
class CbtScreenTest : StartedApp() {
    @Test
    fun theHistoryOpensFromTheExercises() = atHome { screen ->
        assertTrue(screen.waitFor("Quick action CBT"))
        screen.tap("Quick action CBT")
        assertTrue(screen.waitFor("Thought record"))
        screen.tap("CBT history title. Learn more.")
        assertTrue(screen.waitFor("CBT history empty"))
    }
}
