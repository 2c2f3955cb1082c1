package app.settings

import android.app.Application
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.locale.LocaleManager
import app.settings.ui.LanguageScreen
import app.text.localizeDigits
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp

/** Job 45: the language setting switches the app's language to English and back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageJobTest {
    private val app = StandInApp()
    private val compose = createComposeRule()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(app).around(compose)

    @Test
    fun switchingToEnglishAndBackChangesTheTexts() {
        // Without an activity to recreate, the screen stays up for the switch back.
        compose.setContent { CompositionLocalProvider(LocalActivity provides null) { LanguageScreen(onBack = {}) } }
        compose.onNodeWithText("English").performClick()
        compose.waitForIdle()
        assertEquals("en", app.koin.get<LocaleManager>().locale)
        assertEquals("12", localizeDigits("12"))

        compose.onNodeWithText("فارسی").performClick()
        compose.waitForIdle()
        assertEquals("fa", app.koin.get<LocaleManager>().locale)
        assertEquals("۱۲", localizeDigits("12"))
    }
}
