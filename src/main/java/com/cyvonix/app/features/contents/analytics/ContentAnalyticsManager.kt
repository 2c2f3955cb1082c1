package com.cyvonix.app.features.contents.analytics

import app.analytics.AnalyticsTask
import app.analytics.ContentAnalyticsApi
import app.analytics.ContentViewSession
import app.analytics.EventsFailed
import app.analytics.PendingSeek
import app.analytics.PlaybackSessionManager
import app.analytics.loadConfig
import app.analytics.tickLoop
import app.audio.EventFactory
import app.audio.PlayerState
import app.audio.PlayerTrack
import app.auth2.TokenRefresher
import app.auth2.currentUserId
import app.auth2.isCurrentSessionEnabled
import app.prefs.PreferenceStore
import com.cyvonix.app.features.user.data.dto.UserMeDto
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class ContentAnalyticsManager(
    val api: ContentAnalyticsApi,
    private val prefs: PreferenceStore,
    tokenRefresher: TokenRefresher,
) {
  var config = ContentAnalyticsConfigDto()
  private var buffer = SessionBuffer(emptyList())
  private var active = true
  private var persisting = false
  private var stopping = false
  private var configLoadStarted = false
  private var lastTickMs = 0L
  private var lastSyncMs = 0L

  private val isEnabled: () -> Boolean = { tokenRefresher.isCurrentSessionEnabled() }
  private val currentUserId: () -> String = { tokenRefresher.currentUserId() }
  private val platform = "android"
  private val appVersion = "0.1.0"

  private val timeSource: () -> Long = { System.currentTimeMillis() }
  private val idGenerator: () -> String = { UUID.randomUUID().toString() }
  /**
   * SupervisorJob keeps one failed child from cancelling the others. The empty handler swallows
   * uncaught failures.
   */
  val scope =
      CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, _ -> })

  private val playback = PlaybackSessionManager(this)
  private val pendingSessions = LinkedHashMap<String, BufferedSession>()
  private val events = Channel<QueuedTick>(Channel.UNLIMITED)
  private val mutex = Mutex()

  init {
    restore()
    // The single consumer runs queued blocks one at a time. runCatching keeps one failing block
    // from ending the loop.
    scope.launch { for (tick in events) runCatching { tick.block() } }
  }

  fun reset() {
    // Disabling is persisted, so restore clears the stored buffer on the next start.
    config = config.copy(enabled = false)
    saveConfig(config)
    playback.reset()
    pendingSessions.clear()
    buffer.sessions.clear()
    persistBuffer()
  }

  // Sends up to 10 batches; stops when nothing is left to send or the send result says so.
  private suspend fun flushBatches(force: Boolean) {
    // A forced flush waits for any running flush to finish. An unforced one returns at once if a
    // flush already holds the lock.
    if (force) {
      mutex.lock()
    } else if (!mutex.tryLock()) {
      return
    }
    try {
      repeat(10) {
        // The buffer is read and updated only through the queue. Null means nothing is left to
        // send, and the finally block still releases the lock.
        val batch = enqueueAndAwait { buffer.buildBatch() } as BatchRequest? ?: return
        val result = api.sendEvents(batch.request)
        enqueueAndAwait { buffer.applyResult(batch, result) }
        // Retry ends this call. The unsent events stay in the buffer for a later flush.
        if (result == EventsFailed) return
      }
    } finally {
      mutex.unlock()
    }
  }

  private fun restore() {
    config = runCatching {
          prefs.getString("contentAnalytics.config")?.let {
            json.decodeFromString(ContentAnalyticsConfigDto.serializer(), it).clamped()
          } ?: ContentAnalyticsConfigDto()
        }
        .getOrDefault(ContentAnalyticsConfigDto())
    val restored = runCatching {
      prefs.getString("contentAnalytics.buffer")?.let { json.decodeFromString(sessionListSerializer, it) }
          ?: emptyList()
    }.getOrDefault(emptyList())
    buffer = SessionBuffer(restored)
    // With analytics disabled, restored sessions are discarded before being saved back.
    if (!config.enabled) buffer.sessions.clear() else buffer.snapshot().forEach { buffer.add(it.sessionId, it.finalPositionMs, SessionRef.of(it)) }
    persistBuffer()
  }

  fun loadConfigIfEnabled() {
    // The flag is set before launching, so at most one config request is started per instance.
    if (stopping || configLoadStarted || !isEnabled()) return
    configLoadStarted = true
    scope.launch {
      val loaded = api.fetchConfig()?.clamped() ?: return@launch
      config = loaded
      saveConfig(loaded)
    }
  }

  fun recordEvent(
      positionMs: Long,
      sessionCount: Int,
      source: String,
      startReason: String,
      contentId: Long?,
      episodeId: Long?,
      event: ContentEventDto?,
  ): String? {
    loadConfigIfEnabled()
    if (!config.enabled || !isEnabled()) return null
    val sessionId = idGenerator()
    val userId = currentUserId()
    val session =
        BufferedSession(
            sessionId,
            userId,
            sessionCount,
            source,
            platform,
            appVersion,
            positionMs.formatMs(),
            startReason,
            contentId,
            episodeId,
            lastEventAtMs = positionMs,
        )
    if (buffer.find(session.sessionId) == null) buffer.sessions.add(session)
    buffer.add(sessionId, positionMs, event)
    trimEvents()
    return sessionId
  }

  fun appendEvent(
      sessionId: String,
      timestampMs: Long,
      event: ContentEventDto?,
  ): Boolean {
    if (!config.enabled) return false
    return buffer.add(sessionId, timestampMs, event).also { if (it) trimEvents() }
  }

  fun requestStop() { scope.launch { awaitWithTimeout() } }

  private suspend fun awaitWithTimeout() {
    try {
      // Flushing is capped at 3000 ms. Other failures are ignored so the buffer is still
      // persisted.
      withTimeoutOrNull(3000L) { flushBatches(force = true) }
    } catch (e: CancellationException) {
      throw e
    } catch (ignored: Throwable) {
    }
    enqueue { persistBuffer() }
  }

  // Caps the buffer at 5000 events, dropping the oldest events first.
  private fun trimEvents() {
    persisting = true
    val sessions = buffer.sessions
    var total = 0
    for (session in sessions) total += session.events.size
    // Example: with 5003 events and an unfinished first session, its 3 oldest events are dropped.
    // If that session is finished, the whole session goes instead.
    while (total > 5000) {
      val session = sessions.firstOrNull { it.events.isNotEmpty() } ?: return
      if (session.isFinished) {
        total -= session.events.size
        sessions.remove(session)
      } else {
        session.events.removeAt(0)
        total--
      }
    }
  }

  private fun saveConfig(dto: ContentAnalyticsConfigDto) {
    try {
      prefs.setString("contentAnalytics.config", json.encodeToString(ContentAnalyticsConfigDto.serializer(), dto))
    } catch (e: CancellationException) {
      throw e
    } catch (ignored: Throwable) {
    }
  }

  private fun persistBuffer() {
    persisting = false
    try {
      // An empty buffer removes the key rather than storing an empty list.
      if (buffer.sessions.isEmpty()) prefs.remove2("contentAnalytics.buffer")
      else prefs.setString("contentAnalytics.buffer", json.encodeToString(sessionListSerializer, buffer.sessions))
    } catch (e: CancellationException) {
      throw e
    } catch (ignored: Throwable) {
    }
  }

  /**
   * The channel is unlimited, so trySend does not fail for lack of capacity.
   */
  internal fun enqueue(block: () -> Any?) { runCatching { events.trySend(QueuedTick(timeSource(), block)) } }

  // Runs the block on the event queue and suspends until its result is available.
  private suspend fun enqueueAndAwait(block: () -> Any?): Any? {
    val result = CompletableDeferred<Any?>()
    enqueue {
      try {
        result.complete(block())
      } catch (t: Throwable) {
        result.completeExceptionally(t)
      }
    }
    // If the block threw, await rethrows that exception here.
    return result.await()
  }

  // ── What the player, the play sessions, the screens and the account use ──

  private var tickJob: Job? = null

  internal val bufferedSessions get() = buffer
  internal val playbackSessions get() = playback

  /** The key of the next content screen's analytics session (see app.analytics.PlaybackSession). */
  var sequence = 0L

  /** The text views of the open content screens, by their screen's key. */
  internal val pendingViews = LinkedHashMap<Long, ContentViewSession>()

  /** Opens a session of one content item with its first event; null while analytics is off. */
  fun openSession(
      startTime: Long,
      contentId: Int,
      source: String,
      contentType: String,
      durationMs: Long?,
      durationSource: Long?,
      startEvent: ContentEventDto?,
  ): String? = recordEvent(startTime, contentId, source, contentType, durationMs, durationSource, startEvent)

  internal fun persist() = persistBuffer()

  /** Sends what is buffered, unless a send is already running. */
  fun flush() {
    scope.launch { flushBatches(force = false) }
  }

  /** Drops the closed sessions that have nothing left to send. */
  fun cleanup() {
    buffer.sessions.removeAll { it.isFinished && it.events.isEmpty() }
    persistBuffer()
  }

  /** Runs [action] on the queue with the time it was posted. */
  fun post(action: (Long) -> Unit) {
    val now = timeSource()
    enqueue { action(now) }
  }

  fun schedule(action: (Long) -> Unit) = post(action)

  /** Runs [block] on the queue and waits for it. */
  suspend fun submit(block: () -> Any?): Any? = enqueueAndAwait(block)

  /** Puts a content screen's session work on the queue (the screen's touch handler can't wait for it). */
  fun submit(task: AnalyticsTask) = post(task)

  /** Set by [start] while the config it asked for loads; the sessions opened meanwhile are kept until it answers. */
  var awaitingConfig = false

  /**
   * Takes the server's config (null keeps the current one); a disabled config drops what is buffered. The
   * first commit's callback of this answer (app.runtime.SwitchFunction, id 8) stays out of the build.
   */
  fun applyConfig(dto: ContentAnalyticsConfigDto?) {
    awaitingConfig = false
    if (dto == null) return
    config = dto.clamped()
    saveConfig(config)
    if (!config.enabled) {
      playback.reset()
      buffer.sessions.clear()
      persistBuffer()
    }
  }

  /**
   * The signed-in start-up work (app.navigation.graph.AnalyticsReporter): the config asked for again, the tick loop
   * once, and sending what an earlier run left. The reset at sign-out turned analytics off; until the config
   * answers, what is opened is recorded, so the first item after a sign-in is sent (a disabled answer drops it).
   */
  fun start() {
    if (isEnabled() && !awaitingConfig) {
      awaitingConfig = true
      config = config.copy(enabled = true)
      scope.launch { loadConfig(this@ContentAnalyticsManager) }
    }
    if (tickJob == null) tickJob = scope.launch { tickLoop(this@ContentAnalyticsManager, this) }
    flush()
  }

  /** Once a second: a heartbeat of the playing session and, every heartbeat interval, a send. */
  fun tick(now: Long) {
    lastTickMs = now
    val intervalMs = config.heartbeatIntervalS * 1000L
    val session = playback.currentSession
    if (session != null && !session.closed && session.playing && session.pausedAt == null &&
        now - session.lastTimestamp >= intervalMs) {
      session.lastTimestamp = now
      appendEvent(session.sessionId, now, EventFactory.create("heartbeat", playback.getPosition(now)))
    }
    if (now - lastSyncMs >= intervalMs) {
      lastSyncMs = now
      flush()
    }
  }

  /** The user as the navigation host hands it on: none (signed out) forgets the analytics of the account. */
  fun setUser(user: UserMeDto?) {
    if (user == null) reset()
  }

  /** The player's duration when the listener is built. */
  fun setDuration(durationMs: Long) {
    post { if (durationMs > 0 && playback.durationMs <= 0) playback.durationMs = durationMs }
  }

  /** A seek of the playing session; sent with its next event. */
  fun onSeek(fromMs: Long, toMs: Long) {
    val session = playback.currentSession ?: return
    if (session.closed) return
    session.pendingSeek = PendingSeek(session.pendingSeek?.fromMs ?: fromMs, toMs, timeSource())
  }

  /** The player has another track: the sessions follow it from its state. */
  fun onTrackChanged(track: PlayerTrack?, state: PlayerState) {
    playback.currentMedia = track
    playback.onPlayerState(timeSource(), state)
  }

  /** Ends the manager's work (its queue, tick loop and sends) when its Koin instance is closed. */
  fun close() = scope.cancel()

  fun onVolumeChanged(scale: Float) {
    playback.playbackRate = scale
  }

  /** The blocks queued and not yet run, taken off the queue (app.analytics.flushPendingEvents runs them). */
  internal val queueSource: List<QueuedTick>
    get() = generateSequence { events.tryReceive().getOrNull() }.toList()

  companion object {
    private val json = Json { ignoreUnknownKeys = true }
    private val sessionListSerializer = ListSerializer(BufferedSession.serializer())

    @JvmStatic
    suspend fun flushSessions(manager: ContentAnalyticsManager, force: Boolean) = manager.flushBatches(force)

    /** Sends what is buffered, waiting for a send already running. */
    @JvmStatic
    suspend fun drainPending(manager: ContentAnalyticsManager) = manager.flushBatches(force = true)
  }
}
