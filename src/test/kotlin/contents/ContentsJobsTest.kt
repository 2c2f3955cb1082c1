/*
 * Checks the content repository's requests against the app the rule starts, each test signed in
 * first by the @Before step. Each repository call returns a result that ok casts to Success and
 * unwraps, so a failed call ends the test with a ClassCastException rather than an assertion
 * message. The favourites test makes its calls in runBlocking and then watches the
 * AccountSessionHolder's pager state until it matches, calling retry between the remove and the
 * last wait.
 */
package contents

import android.app.Application
import app.account.delete.AccountSessionHolder
import app.auth2.Success
import com.cyvonix.app.core.network.Paginated
import com.cyvonix.app.features.contents.data.dto.ContentDetailDto
import com.cyvonix.app.features.contents.data.dto.ContentListItemDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.awaitState
import testing.signIn

/**
 * Shortens the paginated list type that the listing test unwraps with ok<Page>.
 */
private typealias Page = Paginated<ContentListItemDto>

/**
 * Jobs 19-21 as far as the app joins them: the content library's requests (types, search, pages, details with the
 * premium preview, favourites). The player and its analytics (job 48) are in ContentsScreenTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentsJobsTest {
    // Annotated on the getter because JUnit reads rules from public fields or methods, not Kotlin
    // properties; JUnit builds a new test object, and so a new rule, for each test.
    @get:Rule
    val app = StandInApp()
    // A getter, so the repository is looked up in app.koin at each use, after the rule has started
    // the app, not when the test object is built.
    private val repository get() = app.koin.get<ContentRepository>()

    @Before
    fun signIn() {
        app.signIn()
    }

    // Any result other than Success fails the cast; the type argument is unchecked, so a wrong T
    // only fails where the data is used.
    private fun <T> ok(result: Any): T {
        @Suppress("UNCHECKED_CAST")
        return (result as Success<T>).data
    }

    @Test
    fun theLibraryListsByTypeSearchesAndPages() = runBlocking {
        val podcasts = ok<Page>(repository.listContents(0, null, null, null, false))
        // Compared as a set, so the order the three items come back in does not matter.
        assertEquals(setOf("morning-calm-podcast", "stress-and-the-body", "sleep-stories-premium"), podcasts.results.map { it.slug }.toSet())

        val found = ok<Page>(repository.listContents(null, "breath", null, null, false))
        // A list comparison, so the search must return box-breathing alone.
        assertEquals(listOf("box-breathing"), found.results.map { it.slug })

        val first = ok<Page>(repository.listContents(null, null, null, null, false))
        assertEquals(6, first.results.size)
        val second = ok<Page>(repository.listContents(null, null, null, first.next, false))
        // The ids of both pages are counted as a set, so an item repeated across the pages would
        // bring the count below 10.
        assertEquals(10, (first.results + second.results).map { it.id }.toSet().size)
    }

    @Test
    fun anArticleHasItsTextAndAPremiumItemOnlyItsPreview() = runBlocking {
        val article = ok<ContentDetailDto>(repository.getContentDetail("sleep-hygiene", false))
        assertFalse(article.isPlayable())
        assertTrue(article.text.contains("screens out of the bedroom"))

        val premium = ok<ContentDetailDto>(repository.getContentDetail("deep-focus-guide", false))
        assertTrue(premium.isPremium)
        assertEquals("Pick one task and one time box.", premium.text)
        val audio = ok<ContentDetailDto>(repository.getContentDetail("sleep-stories-premium", false))
        // The && keeps file!! from running unless the item is playable.
        assertTrue(audio.isPlayable() && audio.file!!.endsWith("-preview.wav"))
    }

    /** The favourites list is the one FavoritesRoute shows, through its view model. */
    @Test
    fun likingPutsAnItemInTheFavouritesAndUnlikingTakesItOut() {
        assertTrue(runBlocking { repository.addFavorite(4) } is Success)
        val favourites = app.koin.get<AccountSessionHolder>()
        // The slugs must equal exactly [box-breathing], so a favourite left over from before keeps
        // this from matching.
        awaitState(favourites.pager.state) { page -> page.items.map { it.slug } == listOf("box-breathing") }

        assertTrue(runBlocking { repository.removeFavorite(4) } is Success)
        favourites.retry()
        // Requiring isLoaded and not isLoading keeps an initial or still-loading empty state from
        // passing.
        awaitState(favourites.pager.state) { it.isLoaded && !it.isLoading && it.items.isEmpty() }
    }
}
