package contents

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import app.audio.AudioEngine2
import app.audio.PlayerState
import app.audio.PlayerTrack
import app.auth2.Success
import com.cyvonix.app.core.network.Paginated
import com.cyvonix.app.core.platform.AudioPlaybackService
import com.cyvonix.app.features.contents.data.dto.ContentDetailDto
import com.cyvonix.app.features.contents.data.dto.ContentListItemDto
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.contentsStore
import testing.StandInApp
import testing.signIn

private typealias Page = Paginated<ContentListItemDto>

/**
 * Jobs 19-21 and 48 as far as the app joins them: the content library's requests (types, search,
 * pages, details with the premium preview, favourites), the Media3 player on a stand-in recording,
 * and the play analytics the stand-in stores.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentsJobsTest {
    @get:Rule
    val app = StandInApp()
    private val repository get() = app.koin.get<ContentRepository>()

    @Before
    fun signIn() {
        app.signIn()
    }

    private fun <T> ok(result: Any): T {
        @Suppress("UNCHECKED_CAST")
        return (result as Success<T>).data
    }

    @Test
    fun theLibraryListsByTypeSearchesAndPages() = runBlocking {
        val podcasts = ok<Page>(repository.listContents(0, null, null, null, false))
        assertEquals(setOf("morning-calm-podcast", "stress-and-the-body", "sleep-stories-premium"), podcasts.results.map { it.slug }.toSet())

        val found = ok<Page>(repository.listContents(null, "breath", null, null, false))
        assertEquals(listOf("box-breathing"), found.results.map { it.slug })

        val first = ok<Page>(repository.listContents(null, null, null, null, false))
        assertEquals(6, first.results.size)
        val second = ok<Page>(repository.listContents(null, null, null, first.next, false))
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
        assertTrue(audio.isPlayable() && audio.file!!.endsWith("-preview.wav"))
    }

    @Test
    fun likingPutsAnItemInTheFavouritesAndUnlikingTakesItOut() = runBlocking {
        assertTrue(repository.addFavorite(4) is Success)
        val liked = ok<Page>(repository.getContentPage(null))
        assertEquals(listOf("box-breathing"), liked.results.map { it.slug })

        assertTrue(repository.removeFavorite(4) is Success)
        val after = ok<Page>(repository.getContentPage(null))
        assertTrue(after.results.isEmpty())
    }

    @Test
    fun theMedia3PlayerPlaysARecordingAndThePlayIsRecorded() {
        val detail = runBlocking {
            ok<ContentDetailDto>(repository.getContentDetail("morning-calm-podcast", false))
        }
        // The playback service's manifest entry (its MediaSessionService action), as the app declares it.
        val context = ApplicationProvider.getApplicationContext<Application>()
        val service = ComponentName(context, AudioPlaybackService::class.java)
        shadowOf(context.packageManager).apply {
            addServiceIfNotPresent(service)
            addIntentFilterForService(service, IntentFilter("androidx.media3.session.MediaSessionService"))
        }
        val player = app.koin.get<AudioEngine2>()
        // Binding reaches the service Robolectric builds.
        val binder = Robolectric.buildService(AudioPlaybackService::class.java).create().get()
            .onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        shadowOf(context).setComponentNameAndServiceForBindService(service, binder)
        val track = PlayerTrack(detail.id, detail.title, detail.writer, null, detail.file!!, detail.slug, detail.fileType, detail.duration)

        // setListener loads the track; removeListener starts playing it.
        player.setListener(track)
        player.removeListener(track)

        // Time runs as the main looper is idled; every state the player takes on the way is kept.
        val looper = shadowOf(Looper.getMainLooper())
        val seen = Collections.synchronizedList(mutableListOf<PlayerState>())
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { player.state.collect { seen += it } }
        val end = System.currentTimeMillis() + 20_000
        while (!player.state.value.ended && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        watch.cancel()
        assertTrue("never played: ${seen.lastOrNull()}", seen.any { it.playing && it.track == track })
        assertEquals(6_000L, seen.last().durationMs)
        assertTrue(player.state.value.ended)

        // Its play reaches the stand-in's analytics with the item and how far it got (Robolectric renders the file in
        // a burst, too fast for the player's 500 ms position poll: the end position is where the move shows).
        val stored = app.backend.state.contentsStore.events
        app.waitFor { stored.any { it.type == "close" } }
        assertTrue(stored.all { it.contentId == detail.id })
        assertEquals(6_000L, stored.last().positionMs)
    }
}
