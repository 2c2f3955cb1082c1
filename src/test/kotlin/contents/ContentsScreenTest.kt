package contents

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import app.account.delete.FilterViewModel
import app.audio.AudioEngine2
import app.audio.PlayerState
import app.audio.PlayerTrack
import app.auth2.Success
import app.ui.compose.ContentDetailViewModel
import com.cyvonix.app.core.platform.AudioPlaybackService
import com.cyvonix.app.features.contents.data.dto.ContentDetailDto
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.UserSession
import stub.server.contentsStore
import testing.StartedApp
import testing.awaitState
import testing.signIn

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

    /**
     * Job 48 after signing out and in again (the sign-out's reset turns the analytics off, the navigation host's
     * sign-in start-up work on again): an article's view is sent while it is open, by the analytics' scheduled
     * sending (a recording's session can't be held open here: Robolectric renders the file in a burst), and the
     * first recording played, on the Media3 player, reaches the stand-in's analytics with how far it got.
     */
    @Test
    fun afterASignInAViewIsSentWhileOpenAndAPlayIsSent() = atHome { screen ->
        val koin = GlobalContext.get()
        // The profile's own refresh of the user is let through before it logs out.
        val profile = koin.get<FilterViewModel>()
        screen.settle()
        profile.logout()
        awaitState(profile.isLoggingOut) { !it }
        screen.settle()
        signIn(koin, backend)
        runBlocking { koin.get<UserSession>().refresh() }
        screen.settle()

        val stored = backend.state.contentsStore.events
        // Time runs as the main looper is idled (the analytics' scheduled sending runs on real time).
        val looper = shadowOf(Looper.getMainLooper())
        fun runUntil(timeoutMs: Long, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (!done() && System.currentTimeMillis() < end) {
                looper.idleFor(Duration.ofMillis(500))
                Thread.sleep(50)
            }
        }
        val article = koin.get<ContentDetailViewModel> { parametersOf("sleep-hygiene", null) }
        runUntil(30_000) { stored.any { it.contentId == 7 } }
        val viewed = stored.filter { it.contentId == 7 }.map { it.type }
        assertTrue("$viewed", "open" in viewed && "close" !in viewed)
        assertEquals("sleep-hygiene", article.state.value.detail?.slug)

        val detail = runBlocking { koin.get<ContentRepository>().getContentDetail("morning-calm-podcast", false) }
            .let { (it as Success<ContentDetailDto>).data }
        // The playback service's manifest entry (its MediaSessionService action), as the app declares it.
        val context = ApplicationProvider.getApplicationContext<Application>()
        val service = ComponentName(context, AudioPlaybackService::class.java)
        shadowOf(context.packageManager).apply {
            addServiceIfNotPresent(service)
            addIntentFilterForService(service, IntentFilter("androidx.media3.session.MediaSessionService"))
        }
        val player = koin.get<AudioEngine2>()
        // Binding reaches the service Robolectric builds.
        val binder = Robolectric.buildService(AudioPlaybackService::class.java).create().get()
            .onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        shadowOf(context).setComponentNameAndServiceForBindService(service, binder)
        val track = PlayerTrack(detail.id, detail.title, detail.writer, null, detail.file!!, detail.slug, detail.fileType, detail.duration)

        // setListener loads the track; removeListener starts playing it; every state the player takes is kept.
        player.setListener(track)
        player.removeListener(track)
        val seen = Collections.synchronizedList(mutableListOf<PlayerState>())
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { player.state.collect { seen += it } }
        runUntil(20_000) { player.state.value.ended }
        watch.cancel()
        assertTrue("never played: ${seen.lastOrNull()}", seen.any { it.playing && it.track == track })
        assertEquals(6_000L, seen.last().durationMs)

        // Its play reaches the stand-in with how far it got (the burst is too fast for the player's 500 ms position
        // poll: the end position is where the move shows).
        runUntil(10_000) { stored.any { it.contentId == detail.id && it.type == "close" } }
        val played = stored.filter { it.contentId == detail.id }
        assertTrue(played.map { it.type }.containsAll(listOf("open", "play", "close")))
        assertEquals(6_000L, played.last().positionMs)
    }
}
