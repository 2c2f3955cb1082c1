package app.settings

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedApp

/**
 * Jobs 42 and 45 as the app shows them after the start: the profile's Settings row opens the settings, whose FAQ
 * lists the stand-in's questions and whose contact entry opens the contact page; the theme chosen is kept and the
 * language chosen switches the texts to the English ones.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest : StartedApp() {
    @Test
    fun theSettingsOpenTheirPagesAndKeepTheChoices() = atHome { screen ->
        screen.open("https://app.appsite.example/panel/profile")
        assertTrue(screen.waitFor("Settings"))
        screen.tap("Settings")
        assertTrue(screen.waitFor("Auth change password title"))

        screen.tap("FAQ title")
        assertTrue(screen.waitFor("How do I start?"))
        screen.back()
        screen.tap("Contact title")
        assertTrue(screen.waitFor("09000000000"))
        screen.back()

        screen.tap("Settings theme")
        screen.tap("Theme dark")
        screen.back()
        assertTrue(screen.waitFor("Auth change password title"))
        // A repository made anew, as the next start makes it, reads the dark theme from the preferences.
        assertTrue(SettingsRepository().darkTheme.value)

        screen.tap("Settings language")
        screen.tap("English")
        screen.back()
        assertTrue(screen.waitFor("Password title"))
        assertTrue(screen.texts().none { it == "Auth change password title" })
    }
}
