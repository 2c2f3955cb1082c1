// Stands in for the backend's content library: contents/list/, contents/detail/, the favourites (user/favorite/add/,
// remove/, list/), the play analytics (contents/analytics/config/, events/) and the media files the contents point to.
package stub.server

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.origin
import io.ktor.server.request.uri
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** File types as the app numbers them: podcasts, exercises and music play; articles are read. */
object FileType {
    const val PODCAST = 0
    const val EXERCISE = 1
    const val ARTICLE = 2
    const val MUSIC = 3
}

class StubContent(
    val id: Int,
    val slug: String,
    val title: String,
    val fileType: Int,
    val writer: String,
    val description: String,
    // Articles: the text; the first paragraph is the preview.
    val text: String = "",
    // Playable contents: the length of the recording.
    val seconds: Int = 0,
    val category: Int,
    val views: Int,
    val isPremium: Boolean = false,
)

@Serializable
data class CategoryBody(val id: Int, val name: String, val slug: String)

@Serializable
data class ContentItemBody(
    val id: Int,
    val title: String,
    val picture: String? = null,
    val duration: String?,
    @SerialName("is_premium") val isPremium: Boolean,
    @SerialName("is_package_exclusive") val isPackageExclusive: Boolean = false,
    @SerialName("package") val coursePackage: PackageBadgeBody? = null,
    @SerialName("in_active_package") val inActivePackage: Boolean = false,
    @SerialName("file_type") val fileType: String,
    val writer: String,
    val slug: String,
    val categories: List<String>,
    @SerialName("rating_average") val ratingAverage: Double = 0.0,
    @SerialName("is_favorite") val isFavorite: Boolean,
    @SerialName("is_podcast") val isPodcast: Boolean,
)

@Serializable
data class ContentPageBody(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<ContentItemBody>,
)

@Serializable
data class ContentDetailBody(
    val id: Int,
    val title: String,
    val picture: String? = null,
    val description: String,
    val duration: String?,
    @SerialName("is_premium") val isPremium: Boolean,
    @SerialName("is_package_exclusive") val isPackageExclusive: Boolean = false,
    @SerialName("package") val coursePackage: PackageBadgeBody? = null,
    @SerialName("in_active_package") val inActivePackage: Boolean = false,
    @SerialName("file_type") val fileType: Int,
    val file: String?,
    val text: String,
    val writer: String,
    @SerialName("rating_average") val ratingAverage: Double = 0.0,
    val slug: String,
    val categories: List<CategoryBody>,
    @SerialName("is_favorite") val isFavorite: Boolean,
    @SerialName("is_podcast") val isPodcast: Boolean,
    // True when a premium content is sent as its preview only.
    @SerialName("is_preview") val isPreview: Boolean,
)

@Serializable
data class FavoriteBody(val content: Int = 0)

@Serializable
data class AnalyticsConfigBody(
    val enabled: Boolean = true,
    @SerialName("heartbeat_interval_s") val heartbeatIntervalS: Int = 15,
    @SerialName("idle_timeout_s") val idleTimeoutS: Int = 30,
    @SerialName("scroll_sample_ms") val scrollSampleMs: Int = 1000,
    @SerialName("pause_session_timeout_s") val pauseSessionTimeoutS: Int = 1800,
    @SerialName("max_sessions_per_batch") val maxSessionsPerBatch: Int = 20,
    @SerialName("max_events_per_session_batch") val maxEventsPerSessionBatch: Int = 500,
)

@Serializable
data class AnalyticsEventBody(
    val seq: Int,
    val type: String,
    val ts: String,
    @SerialName("position_ms") val positionMs: Long? = null,
    @SerialName("scroll_pct") val scrollPct: Int? = null,
    val rate: Float? = null,
    @SerialName("from_ms") val fromMs: Long? = null,
    @SerialName("to_ms") val toMs: Long? = null,
    @SerialName("end_reason") val endReason: String? = null,
)

@Serializable
data class AnalyticsSessionBody(
    @SerialName("session_id") val sessionId: String,
    val content: Int,
    val source: String = "",
    val platform: String = "",
    @SerialName("app_version") val appVersion: String = "",
    @SerialName("started_at") val startedAt: String = "",
    @SerialName("duration_ms") val durationMs: Long? = null,
    val events: List<AnalyticsEventBody> = emptyList(),
)

@Serializable
data class AnalyticsEventsBody(val sessions: List<AnalyticsSessionBody> = emptyList())

@Serializable
data class AnalyticsEventsReply(val enabled: Boolean, val accepted: Int)

/** One analytics event as stored: whose, which content, and how far into it. */
data class RecordedPlayEvent(
    val userId: Int,
    val contentId: Int,
    val sessionId: String,
    val type: String,
    val positionMs: Long?,
    val seq: Int,
)

class ContentsStore {
    val categories = listOf(CategoryBody(1, "Calm", "calm"), CategoryBody(2, "Sleep", "sleep"), CategoryBody(3, "Focus", "focus"))
    val contents: List<StubContent> = listOf(
        StubContent(1, "morning-calm-podcast", "Morning calm", FileType.PODCAST, "Sara Moradi",
            "A short talk to start the day calmly.", seconds = 6, category = 1, views = 900),
        StubContent(2, "stress-and-the-body", "Stress and the body", FileType.PODCAST, "Dr. Reza Kiani",
            "How stress shows in the body, and what helps.", seconds = 5, category = 1, views = 450),
        StubContent(3, "sleep-stories-premium", "Sleep stories", FileType.PODCAST, "Mina Ahmadi",
            "Long stories for falling asleep. For subscribers.", seconds = 8, category = 2, views = 300, isPremium = true),
        StubContent(4, "box-breathing", "Box breathing", FileType.EXERCISE, "Ali Rahimi",
            "Breathe in four counts, hold four, out four, hold four.", seconds = 4, category = 1, views = 700),
        StubContent(5, "body-scan", "Body scan", FileType.EXERCISE, "Ali Rahimi",
            "A guided scan from head to toe.", seconds = 5, category = 2, views = 200),
        StubContent(6, "what-is-anxiety", "What is anxiety?", FileType.ARTICLE, "Dr. Reza Kiani",
            "Anxiety explained in plain words.",
            text = "Anxiety is the body's alarm: it gets you ready for a danger.\n\n" +
                "When the alarm goes off too often, or without a danger, it wears you out. " +
                "Naming the feeling and slowing the breath turn the alarm down.",
            category = 1, views = 650),
        StubContent(7, "sleep-hygiene", "Sleep hygiene", FileType.ARTICLE, "Mina Ahmadi",
            "Small habits for better nights.",
            text = "Go to bed and get up at the same times.\n\nKeep screens out of the bedroom and the room cool and dark.",
            category = 2, views = 500),
        StubContent(8, "deep-focus-guide", "Deep focus guide", FileType.ARTICLE, "Sara Moradi",
            "A method for long, calm work. For subscribers.",
            text = "Pick one task and one time box.\n\nRemove the alarms you do not need, then work until the box ends. " +
                "Rest, then pick the next box.",
            category = 3, views = 150, isPremium = true),
        StubContent(9, "rain-sounds", "Rain sounds", FileType.MUSIC, "Studio Aram",
            "Soft rain for rest.", seconds = 6, category = 2, views = 800),
        StubContent(10, "focus-tones", "Focus tones", FileType.MUSIC, "Studio Aram",
            "Steady tones for focus.", seconds = 4, category = 3, views = 350),
    )

    // Favourite content ids by user id, in the order they were added.
    val favorites = ConcurrentHashMap<Int, MutableList<Int>>()
    val events: MutableList<RecordedPlayEvent> = Collections.synchronizedList(mutableListOf())

    fun favoritesOf(userId: Int): List<Int> = synchronized(favorites) { favorites[userId].orEmpty().toList() }

    fun setFavorite(userId: Int, contentId: Int, on: Boolean) = synchronized(favorites) {
        val list = favorites.getOrPut(userId) { mutableListOf() }
        list.remove(contentId)
        if (on) list.add(contentId)
    }
}

private val contentsStores = Collections.synchronizedMap(WeakHashMap<BackendState, ContentsStore>())

val BackendState.contentsStore: ContentsStore get() = contentsStores.getOrPut(this) { ContentsStore() }

private const val CONTENTS_PAGE_SIZE = 6

private fun typeLabel(fileType: Int) = fileType.toString()

private fun durationOf(content: StubContent) =
    if (content.fileType == FileType.ARTICLE) null else "%02d:%02d".format(content.seconds / 60, content.seconds % 60)

private fun StubContent.item(favorite: Boolean) = ContentItemBody(
    id = id, title = title, duration = durationOf(this), isPremium = isPremium, fileType = typeLabel(fileType),
    writer = writer, slug = slug, categories = listOf(category.toString()), isFavorite = favorite,
    isPodcast = fileType == FileType.PODCAST,
)

/** The address of this server as the app reached it, e.g. http://127.0.0.1:8080. */
private val ApplicationCall.serverRoot: String
    get() = "${request.origin.scheme}://${request.origin.serverHost}:${request.origin.serverPort}"

/** The same request with another page number, or null when there is no such page. */
private fun ApplicationCall.pageUrl(page: Int, pages: Int): String? {
    if (page < 1 || page > pages) return null
    val uri = request.uri
    val path = uri.substringBefore('?')
    val rest = uri.substringAfter('?', "").split('&').filter { it.isNotEmpty() && !it.startsWith("page=") }
    return serverRoot + path + "?" + (rest + "page=$page").joinToString("&")
}

private suspend fun ApplicationCall.respondPage(items: List<ContentItemBody>) {
    val page = request.queryParameters["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val pages = maxOf(1, (items.size + CONTENTS_PAGE_SIZE - 1) / CONTENTS_PAGE_SIZE)
    respond(
        ContentPageBody(
            count = items.size,
            next = pageUrl(page + 1, pages),
            previous = pageUrl(page - 1, pages),
            results = items.drop((page - 1) * CONTENTS_PAGE_SIZE).take(CONTENTS_PAGE_SIZE),
        )
    )
}

/**
 * A mono 16-bit PCM WAV of a soft tone, [seconds] long, at 8 kHz: small, and a real file a player can decode.
 */
fun toneWav(seconds: Int, frequency: Double): ByteArray {
    val rate = 8000
    val samples = rate * seconds
    val pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
    for (i in 0 until samples) pcm.putShort((sin(2 * PI * frequency * i / rate) * 6000).toInt().toShort())
    val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()); putInt(36 + samples * 2); put("WAVE".toByteArray())
        put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(rate); putInt(rate * 2); putShort(2); putShort(16)
        put("data".toByteArray()); putInt(samples * 2)
    }
    return ByteArrayOutputStream().apply { write(header.array()); write(pcm.array()) }.toByteArray()
}

/** Premium contents reach users without a subscription as their preview: the first paragraph, or two seconds. */
private const val PREVIEW_SECONDS = 2

fun Route.contentsRoutes(state: BackendState) {
    val store = state.contentsStore

    // file_type: one type; search: title, writer or description; ordering: -view_count (default), view_count, title,
    // -title, -created_at; package=1 keeps the contents of the user's program (none here); page: 6 per page.
    get("contents/list/") {
        val user = call.requireUser(state) ?: return@get
        val query = call.request.queryParameters
        val type = query["file_type"]?.toIntOrNull()
        val search = query["search"]?.trim().orEmpty()
        var found = store.contents.filter { c ->
            (type == null || c.fileType == type) &&
                (search.isEmpty() || listOf(c.title, c.writer, c.description).any { it.contains(search, true) }) &&
                query["package"] != "1"
        }
        found = when (query["ordering"]) {
            "view_count" -> found.sortedBy { it.views }
            "title" -> found.sortedBy { it.title }
            "-title" -> found.sortedByDescending { it.title }
            "-created_at" -> found.sortedByDescending { it.id }
            else -> found.sortedByDescending { it.views }
        }
        val favorites = store.favoritesOf(user.id)
        call.respondPage(found.map { it.item(it.id in favorites) })
    }

    get("contents/detail/") {
        val user = call.requireUser(state) ?: return@get
        val content = store.contents.firstOrNull { it.slug == call.request.queryParameters["content_slug"] }
            ?: return@get call.fail(HttpStatusCode.NotFound, "Not found.")
        val preview = content.isPremium && !subscriptionOf(user).isActive
        val file = if (content.fileType == FileType.ARTICLE) null else
            call.serverRoot + "/api/media/contents/${content.slug}" + (if (preview) "-preview" else "") + ".wav"
        call.respond(
            ContentDetailBody(
                id = content.id, title = content.title, description = content.description, duration = durationOf(content),
                isPremium = content.isPremium, fileType = content.fileType, file = file,
                text = if (preview) content.text.substringBefore("\n\n") else content.text,
                writer = content.writer, slug = content.slug,
                categories = store.categories.filter { it.id == content.category },
                isFavorite = content.id in store.favoritesOf(user.id), isPodcast = content.fileType == FileType.PODCAST,
                isPreview = preview,
            )
        )
    }

    // The recordings: a tone per content; "-preview" gives the first seconds only.
    get("media/contents/{file}") {
        val name = call.parameters["file"].orEmpty().removeSuffix(".wav")
        val slug = name.removeSuffix("-preview")
        val content = store.contents.firstOrNull { it.slug == slug && it.fileType != FileType.ARTICLE }
            ?: return@get call.fail(HttpStatusCode.NotFound, "Not found.")
        val seconds = if (name.endsWith("-preview")) minOf(PREVIEW_SECONDS, content.seconds) else content.seconds
        call.respondBytes(toneWav(seconds, 220.0 + 40 * content.id), ContentType.parse("audio/wav"))
    }

    post("user/favorite/add/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<FavoriteBody>() ?: return@post
        if (store.contents.none { it.id == body.content }) return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        store.setFavorite(user.id, body.content, true)
        call.respond(DetailBody("Added to favorites."))
    }

    post("user/favorite/remove/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<FavoriteBody>() ?: return@post
        store.setFavorite(user.id, body.content, false)
        call.respond(DetailBody("Removed from favorites."))
    }

    // Newest favourite first.
    get("user/favorite/list/") {
        val user = call.requireUser(state) ?: return@get
        val ids = store.favoritesOf(user.id).reversed()
        call.respondPage(ids.mapNotNull { id -> store.contents.firstOrNull { it.id == id } }.map { it.item(true) })
    }

    get("contents/analytics/config/") {
        call.requireUser(state) ?: return@get
        call.respond(AnalyticsConfigBody())
    }

    // Stores every event with its content and position; a session for an unknown content is refused whole.
    post("contents/analytics/events/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<AnalyticsEventsBody>() ?: return@post
        var accepted = 0
        for (session in body.sessions) {
            if (store.contents.none { it.id == session.content }) continue
            for (event in session.events) {
                store.events += RecordedPlayEvent(user.id, session.content, session.sessionId, event.type, event.positionMs, event.seq)
                accepted++
            }
            val last = session.events.lastOrNull()
            state.log.print("play analytics: user ${user.id} content ${session.content} ${session.events.size} events" +
                (last?.positionMs?.let { ", at ${it / 1000} s" } ?: ""))
        }
        call.respond(AnalyticsEventsReply(enabled = true, accepted = accepted))
    }
}
