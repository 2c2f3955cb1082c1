package contents

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedApp

/** The content library as the app shows it after the start: a list of one type opens its items. */
@RunWith(RobolectricTestRunner::class)
class ContentsScreenTest : StartedApp() {
    @Test
    fun thePodcastListOpensAnItem() = atHome { screen ->
        assertTrue(screen.waitFor("Quick action podcast"))
        screen.tap("Quick action podcast")
        assertTrue(screen.waitFor("Sleep stories"))
        // An item opens its detail; a premium one shows its lock (its preview is not played here).
        screen.tap("Sleep stories")
        assertTrue(screen.waitFor("Subscribe title"))
    }
}
