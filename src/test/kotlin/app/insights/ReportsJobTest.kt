package app.insights

import android.os.Looper
import app.auth2.HttpClientFactory
import app.flow.FlowHolder
import app.insights.ui.HabitViewModel
import app.report.network.ReportApi
import app.resources.Res
import app.resources.close
import app.resources.limit_title_default
import app.resources.period_month
import app.resources.report_generate
import app.resources.report_intro_confirm
import app.resources.report_tab_two
import app.resources.tracker_submit
import app.text.toPersianDigits
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.StartedApp

/**
 * Job 13 through the app: today's two trackers answered on the home's sheet, the report shows the tracker analysis of
 * those answers; its AI tab (past its intro, which stays on the tab) makes the week's analysis from them, and a second
 * one the same day (the month's) meets the free plan's daily limit. An analysis picked after another stays, however
 * late the first one's answer comes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ReportsJobTest : StartedApp() {
    private fun text(res: StringResource, vararg args: Any) = runBlocking { getString(res, *args) }

    @Test
    fun theAnsweredTrackersShowInTheTrackerAnalysisAndMakeTheAnalysisOnceADay() = atHome { screen ->
        assertTrue(screen.waitFor("How is your mood today?"))
        screen.tap("Good")
        assertTrue(screen.waitFor("What did you do today?"))
        screen.tap("Exercise")
        screen.tap("Friends")
        screen.tap(text(Res.string.tracker_submit))
        assertTrue(screen.waitFor(text(Res.string.close)))
        screen.tap(text(Res.string.close))

        // The report opens on its trackers: the analysis reads each answered tracker's figures.
        screen.open("https://app.appsite.example/panel/report")
        assertTrue(screen.waitFor("Mood: 4.0 of 5 on average over 1 answer."))
        assertTrue(screen.texts().any { "Activities: Exercise 1, Friends 1 over 1 answer." in it })

        // The AI tab: its intro confirmed, the tab stays and offers the week's analysis, made from the answers.
        screen.tap(text(Res.string.report_tab_two))
        screen.tap(text(Res.string.report_intro_confirm))
        val week = text(Res.string.report_generate, toPersianDigits("7"))
        assertTrue(screen.waitFor(week))
        screen.tap(week)
        assertTrue(screen.waitFor("You answered 2 tracker questions; your mood averaged 4.0 of 5."))

        // The month's analysis the same day is refused: the daily limit's sheet, and no analysis made.
        screen.tap(text(Res.string.period_month))
        val month = text(Res.string.report_generate, toPersianDigits("30"))
        assertTrue(screen.waitFor(month))
        screen.tap(month)
        assertTrue(screen.waitFor(text(Res.string.limit_title_default)))
        assertEquals(1, backend.logLines().count { it.startsWith("weekly analysis") })
    }

    @Test
    fun anAnalysisSelectedLaterIsNotReplacedByASlowerEarlierOne() {
        // The requests are answered here, analysis 1 half a second after analysis 2.
        val client = HttpClientFactory.createHttpClient { config ->
            config.install(ContentNegotiation) { json(HttpClientFactory.json) }
            @Suppress("UNCHECKED_CAST")
            (config as HttpClientConfig<OkHttpConfig>).engine {
                addInterceptor { chain ->
                    val id = chain.request().url.queryParameter("weekly_id")!!
                    if (id == "1") Thread.sleep(500)
                    Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .header("Content-Type", "application/json").body("""{"id":$id}""".toResponseBody()).build()
                }
            }
        }
        val analysis = HabitViewModel(ReportApi(client, FlowHolder()))
        analysis.onItemSelected(1)
        analysis.onItemSelected(2)
        val end = System.currentTimeMillis() + 1_500
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(2, analysis.state.value.report?.id)
    }
}
