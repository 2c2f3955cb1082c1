package app.resources

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.test.core.app.ApplicationProvider
import app.generated.resources.report_title
import app.resources.strings.StringResourceFactory
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.voice_status_on

/**
 * stringResource reads the .cvr lines the accessors point at: values-en in English, the default values file in any
 * other language (here Persian). report_section_habits comes from an accessor table in app.resources.strings,
 * report_title and voice_status_on as the screens import them (`Res.string.report_title` joins the same tables;
 * voice_status_on is one of the keys with lines of their own).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)

class ResourceStringsTest {

  private val rule = createComposeRule()

  // The compose rule starts a ComponentActivity, which the app's manifest does not declare: register it first.
  @get:Rule
  val rules: TestRule = RuleChain.outerRule(object : TestWatcher() {
    override fun starting(description: Description) {
      val app = ApplicationProvider.getApplicationContext<Application>()
      shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
    }
  }).around(rule)

  private fun showTexts() {
    val sectionHabits = StringResourceFactory(0).invoke() as StringResource
    rule.setContent {
      Column {
        Text(stringResource(sectionHabits), Modifier.testTag("table"))
        Text(stringResource(app.generated.resources.Res.string.report_title), Modifier.testTag("screen"))
        Text(stringResource(resources.Res.string.voice_status_on), Modifier.testTag("own"))
      }
    }
  }

  @Test
  @Config(qualifiers = "en")
  fun englishTextsComeFromValuesEn() {
    showTexts()
    rule.onNodeWithTag("table").assertTextEquals("Habits")
    rule.onNodeWithTag("screen").assertTextEquals("Title")
    rule.onNodeWithTag("own").assertTextEquals("Voice status on")
  }

  @Test
  @Config(qualifiers = "fa")
  fun otherLanguagesReadTheDefaultFile() {
    showTexts()
    rule.onNodeWithTag("table").assertTextEquals("Section habits")
    rule.onNodeWithTag("screen").assertTextEquals("Report title")
    rule.onNodeWithTag("own").assertTextEquals("Voice status on")
  }
}
