/*
 * Routes one flow of values by the kind fixed at construction: kind 0 treats each value as a
 * server event, and any other kind treats it as a PCM frame from the microphone. Server events
 * update the shared VoiceViewModel fields and its uiState, moving the phase between Listening,
 * Thinking and Speaking, filling captions and the timeline of assistant text segments, and ending
 * the session. Audio events feed the recorder, and close events either end the session or schedule
 * a reconnect with backoff. The activeIndex field ties these together: -2 adopts the next turn
 * seen, -1 accepts no real turn, and any other value is the one turn kept.
 */
package app.voice

import androidx.lifecycle.viewModelScope
import app.voice.session.AudioEvent
import app.voice.session.AudioSegment
import app.voice.session.AudioSender
import app.voice.session.AssistantDone
import app.voice.session.AssistantTextDeltaMessage
import app.voice.session.AssistantTextMessage
import app.voice.session.ClosedMessage
import app.voice.session.CloseEvent
import app.voice.session.ConnectingEvent
import app.voice.session.EmergencyTimeGranted
import app.voice.session.ErrorEvent
import app.voice.session.FinalTranscriptMessage
import app.voice.session.IdleEvent
import app.voice.session.Interrupted
import app.voice.session.PartialTranscriptMessage
import app.voice.session.ProtocolEvent
import app.voice.session.Ready
import app.voice.session.ServerEvent
import app.voice.session.TimeWarning
import app.voice.session.VoiceChangedMessage
import app.voice.session.VoiceMessageCodec
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Обрабатывает события сервера (kind 0) и кадры микрофона (остальные kind) для [VoiceViewModel].
 */
class SessionEventCollector(private val session: VoiceViewModel, private val kind: Int) : FlowCollector<Any?> {
    /**
     * The casts do not check kind: a kind-0 collector given something other than a ServerEvent, or
     * any other kind given something other than a ShortArray, throws ClassCastException.
     */
    override suspend fun emit(event: Any?) {
        when (kind) {
            0 -> {
                event as ServerEvent
                when (event) {
                    is ProtocolEvent -> {
                        // The recorder is read once here and shared by every message branch below.
                        val message = event.event; val recorder = session.recorder
                        when (message) {
                                is Ready -> {
                                    // isPlaying records whether a Ready was seen before. A
                                    // repeated Ready with resumed false drops queued playback,
                                    // sets activeIndex to -1 and clears the timeline, so text and
                                    // audio from before it are not carried into the new state.
                                    val hadPlayback = session.isPlaying
                                    session.isPlaying = true
                                    if (hadPlayback && !message.resumed) {
                                        recorder.flushPlayback()
                                        session.activeIndex = -1
                                        session.clearTimeline()
                                    }
                                    // Setting isActive lets processFrame drain its buffered
                                    // microphone frames again.
                                    session.isActive = true
                                    session.cancelPendingJobs()
                                    // The phase is kept only for a resume that does not come from
                                    // Connecting, so a resume while Speaking stays Speaking, and
                                    // every other Ready shows Listening. The error and reconnect
                                    // flags that the close path sets are cleared here.
                                    session.uiState.update { state ->
                                        state.copy(
                                            phase = if (message.resumed && state.phase != OrbPhase.Connecting) {
                                                state.phase
                                            } else {
                                                OrbPhase.Listening
                                            },
                                            voiceSessionId = message.voiceSessionId,
                                            remainingSeconds = message.remainingSeconds,
                                            errorMessage = null,
                                            reconnecting = false,
                                            connectionLost = false,
                                        )
                                    }
                                    // The previous countdown job is cancelled first, so each Ready
                                    // leaves a single countdownSuspend job running.
                                    session.stateJob?.cancel()
                                    session.stateJob = session.viewModelScope.launch {
                                        session.countdownSuspend()
                                    }
                                    // This job is launched without being stored, so nothing in
                                    // this class can cancel it.
                                    session.viewModelScope.launch { reconnectPlayer(session) }
                                }

                                // A Connecting message changes no state. The phase leaves
                                // Connecting only when a Ready arrives.
                                ConnectingEvent -> {
                                    // Здесь намеренно ничего не делаем.
                                }

                                is PartialTranscriptMessage -> {
                                    // Subtitles: partial = live text while the user speaks.
                                    session.uiState.update {
                                        // Each partial replaces the caption rather than appending
                                        // to it, and the phase is left as it is.
                                        it.copy(
                                            caption = message.text,
                                            captionSpeaker = VoiceSpeaker.User,
                                        )
                                    }
                                }

                                is FinalTranscriptMessage -> {
                                    // If assistant audio is still playing, flush it before switching phase.
                                    if (recorder.outputActiveFlow.value) recorder.flushPlayback()
                                    // The -2 sentinel makes the first delta or audio frame of the
                                    // coming assistant turn acceptable, whatever its turn number
                                    // is.
                                    session.activeIndex = -2
                                    session.clearTimeline()
                                    session.uiState.update {
                                        // A blank final transcript keeps the caption already
                                        // shown, such as the last partial.
                                        val committedCaption =
                                            message.text.ifBlank { it.caption }
                                        it.copy(
                                            phase = OrbPhase.Thinking,
                                            caption = committedCaption,
                                            captionSpeaker = VoiceSpeaker.User,
                                        )
                                    }
                                }

                                is AssistantTextDeltaMessage -> {
                                    // Accept the delta for the current turn, or for any turn while
                                    // a new one is awaited (activeIndex == -2 sentinel).
                                    val currentActive = session.activeIndex
                                    // For example, with activeIndex 3 only turn 3 is accepted.
                                    // After a final transcript sets -2, a delta for turn 4 is
                                    // accepted. The delta does not set activeIndex itself; only an
                                    // audio frame does.
                                    val newTurn = message.turn
                                    if (currentActive == newTurn || currentActive == -2) {
                                        val chunk = message.text
                                        val timeline = session.timeline
                                        val timelineTurn = timeline.activeTurn
                                        val timelineSegments = timeline.segments
                                        // The timeline restarts when a new turn's text arrives.
                                        // Segments held for turn 3 are discarded when the first
                                        // delta for turn 4 comes in.
                                        if (timelineTurn == null || newTurn != timelineTurn) {
                                            timelineSegments.clear()
                                            timeline.activeTurn = newTurn
                                        }
                                        // The end is clamped so a segment never ends before it
                                        // starts: startMs 500 and endMs 400 give a segment from
                                        // 500 to 500.
                                        val endMs = maxOf(message.startMs, message.endMs)
                                        timelineSegments.add(
                                            AudioSegment(message.startMs, endMs, chunk)
                                        )
                                        session.updateTypewriter()
                                        // The polling loop is started only when timerJob is null
                                        // or no longer active, so this path never starts a second
                                        // loop beside a running one.
                                        val timerNotActive = session.timerJob?.isActive != true
                                        if (timerNotActive) session.timerJob = session.viewModelScope.launch {
                                            VoicePollingLoop(session)()
                                        }
                                    }
                                }

                                is AssistantTextMessage -> {
                                    // The full text is only stored here. AssistantDone shows it
                                    // only when no delta segments arrived for the turn.
                                    session.pendingText = message.text
                                }

                                is AssistantDone -> {
                                    val timeline = session.timeline
                                    // Resetting to -1 makes later deltas and audio frames of the
                                    // finished turn no longer match.
                                    session.activeIndex = -1
                                    // The caption is replaced only when the timeline is empty and
                                    // pendingText is not empty. Otherwise the caption is left as
                                    // the typewriter built it, and only the phase changes.
                                    val caption =
                                        if (timeline.segments.isEmpty() && session.pendingText.isNotEmpty()) session.pendingText else null
                                    session.uiState.update { state ->
                                        if (caption != null) {
                                            state.copy(
                                                phase = OrbPhase.Listening,
                                                caption = caption,
                                                captionSpeaker = VoiceSpeaker.Assistant,
                                            )
                                        } else {
                                            state.copy(
                                                phase = OrbPhase.Listening,
                                            )
                                        }
                                    }
                                    // The timer is stopped only when segments exist and
                                    // updateTypewriter returns false. With an empty timeline it is
                                    // left alone.
                                    if (timeline.segments.isNotEmpty() && !session.updateTypewriter()) {
                                        session.timerJob?.cancel(); session.timerJob = null
                                    }
                                }

                                is Interrupted -> {
                                    val isActiveTurn = session.activeIndex
                                    val newTurn = message.turn
                                    if (isActiveTurn == newTurn || isActiveTurn == -2) {
                                        // The playback position is read only when the interrupted
                                        // turn is the one playing, and it is read before
                                        // flushPlayback. For a turn adopted through the -2
                                        // sentinel, 0 is reported.
                                        val clientPosition = if (isActiveTurn == newTurn) {
                                            recorder.getPlaybackPositionMs()
                                        } else 0L
                                        recorder.flushPlayback()
                                        // The stop report goes out in its own coroutine, so emit
                                        // does not wait for it to be sent.
                                        session.viewModelScope.launch {
                                            sendPlaybackStopped(session, message, clientPosition)
                                        }
                                        session.activeIndex = -1
                                        session.clearTimeline()
                                        // The caption becomes an empty string rather than null.
                                        session.uiState.update {
                                            it.copy(
                                                phase = OrbPhase.Listening,
                                                caption = "",
                                            )
                                        }
                                    }
                                }

                                is VoiceChangedMessage -> {
                                    session.uiState.update {
                                        // Only the speed setting is taken from the message. The
                                        // other settings are kept.
                                        it.copy(
                                            settings = it.settings.copy(speed = message.speed),
                                        )
                                    }
                                }

                                is TimeWarning -> {
                                    session.uiState.update {
                                        // A warning stores the threshold. A later
                                        // EmergencyTimeGranted clears it back to null.
                                        it.copy(
                                            remainingSeconds = message.remainingSeconds,
                                            warningThresholdSeconds = message.threshold,
                                        )
                                    }
                                }

                                is EmergencyTimeGranted -> {
                                    session.uiState.update {
                                        it.copy(
                                            remainingSeconds = message.remainingSeconds,
                                            warningThresholdSeconds = null,
                                            emergencySecondsGranted = message.grantedSeconds,
                                        )
                                    }
                                }

                                is ErrorEvent -> {
                                    val errorCode = message.code
                                    // A bad_request error is dropped entirely: no message is shown
                                    // and the session is not ended. For other codes, a blank
                                    // message leaves errorMessage null.
                                    if (errorCode != "bad_request") {
                                        session.uiState.update {
                                            it.copy(
                                                errorMessage = message.message.takeIf { text -> text.isNotBlank() },
                                            )
                                        }
                                        if (VoiceMessageCodec.terminalErrorCodes.contains(
                                                errorCode
                                            )
                                        ) {
                                            // A terminal code ends the session as Disconnected
                                            // while a reconnect is in progress (isAnimating), and
                                            // as Error otherwise.
                                            session.endSession(
                                                if (session.isAnimating) VoiceStopReason.Disconnected else VoiceStopReason.Error,
                                            )
                                        }
                                    }
                                }

                                is ClosedMessage -> {
                                    // remainingSeconds is written before endSession runs, so the
                                    // final state carries the server's value.
                                    session.uiState.update {
                                        it.copy(
                                            remainingSeconds = message.remainingSeconds,
                                        )
                                    }
                                    // Any reason not listed, including an empty one, is treated as
                                    // a user stop.
                                    session.endSession(
                                        when (message.reason) {
                                            "time_exhausted" -> VoiceStopReason.TimeExhausted
                                            "idle" -> VoiceStopReason.Idle
                                            "error" -> VoiceStopReason.Error
                                            else -> VoiceStopReason.User
                                        },
                                    )
                                }

                                is IdleEvent -> Unit
                            }
                    }

                    is AudioEvent -> {
                        val frame = event.frame; val turn = session.activeIndex
                        val newTurn = frame.turn
                        // With the -2 sentinel, the first frame's turn becomes the active one. For
                        // example, audio for turn 5 sets activeIndex to 5, and frames from any
                        // other turn are then dropped.
                        if (turn == -2) session.activeIndex = newTurn
                        if (newTurn == session.activeIndex) {
                            // The phase is checked first so uiState is not rewritten for every
                            // frame of a turn.
                            if (session.uiState.value.phase != OrbPhase.Speaking) {
                                session.uiState.update { it.copy(phase = OrbPhase.Speaking) }
                            }
                            val recorder = session.recorder
                            // hadAudio is read before enqueuePcm, so it tells whether output was
                            // already running before this frame.
                            val hadAudio = recorder.outputActiveFlow.value
                            val pcm = frame.pcm
                            recorder.enqueuePcm(pcm)
                            val totalDurationMs = session.estimatedDurationMs
                            // Samples at 24 kHz converted to milliseconds.
                            session.estimatedDurationMs = totalDurationMs + pcm.size * 1000L / 24000
                            // startedAtMs is set only when output was idle, as the current
                            // playback position minus lastPositionMs.
                            if (!hadAudio) session.startedAtMs =
                                recorder.getPlaybackPositionMs() - session.lastPositionMs
                        }
                    }

                    is CloseEvent -> {
                        val wsCode = event.code
                        when {
                            // A close that arrives after the phase is already Closed is ignored. A
                            // null code goes to the reconnect branch below.
                            session.uiState.value.phase == OrbPhase.Closed -> Unit
                            wsCode != null && wsCode == 4401.toShort() -> session.endSession(VoiceStopReason.Unauthorized)
                            wsCode != null && wsCode == 4503.toShort() -> session.endSession(VoiceStopReason.Disabled)
                            wsCode != null && wsCode == 4409.toShort() -> session.endSession(VoiceStopReason.Replaced)
                            else -> {
                                val sid = session.uiState.value.voiceSessionId
                                // Without a session id, or before any Ready, the close ends the
                                // session. Otherwise a reconnect is scheduled.
                                if (sid == null || !session.isPlaying) session.endSession(VoiceStopReason.Disconnected)
                                else {
                                    // Clearing isActive makes processFrame keep buffering frames
                                    // without draining them. The countdown is also stopped.
                                    session.isActive = false
                                    session.stateJob?.cancel()
                                    // Only the first close of a reconnect series resets
                                    // animationStep and starts the reset and disconnect-delay
                                    // jobs. Closes that follow while isAnimating is set only
                                    // schedule another attempt.
                                    if (!session.isAnimating) {
                                        session.isAnimating = true
                                        session.animationStep = 0
                                        session.pendingJob = session.viewModelScope.launch {
                                            VoiceStateResetJob(session)()
                                        }
                                        session.hintJob = session.viewModelScope.launch {
                                            disconnectAfterDelay(session)
                                        }
                                        session.uiState.update { it.copy(reconnecting = true) }
                                    }
                                    // The backoff index is capped at 4, so attempts 0 to 4 use
                                    // successive delays and every later attempt reuses the fifth
                                    // entry. BACKOFF_DELAYS_MS must therefore hold at least five
                                    // values.
                                    val delay =
                                        VoiceViewModel.BACKOFF_DELAYS_MS[session.animationStep.coerceAtMost(
                                            4
                                        )]
                                    session.animationStep++
                                    session.progressJob?.cancel()
                                    // Any earlier scheduled attempt is cancelled first, so only
                                    // the newest delay runs, carrying the current session id.
                                    session.progressJob = session.viewModelScope.launch {
                                        postTurnEventAfterDelay(
                                            session,
                                            delay,
                                            sid
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> processFrame(event as ShortArray)
        }
    }

    /**
     * Before the first Ready (isPlaying false), frames are sent straight through sendPcm. After
     * it, they are buffered in audioQueue.
     */
    private suspend fun processFrame(frame: ShortArray) {
        if (session.isPlaying) {
            // queue.size counts samples across all frames, not frames. Adding to it here and
            // subtracting on removal keeps it equal to the total.
            val queue = session.audioQueue; val frames = queue.frames; val limit = queue.maxSize; frames.addLast(frame); queue.size += frame.size
            // The oldest frames are dropped until the total fits, but one frame is always kept
            // even if it alone exceeds the limit. With maxSize 960 and 480-sample frames, a third
            // frame brings the total to 1440, and dropping the first returns it to 960.
            while (queue.size > limit && frames.size > 1) queue.size -= frames.removeFirst().size
            // The queue is drained only while isActive is set. During a reconnect, frames keep
            // accumulating up to the limit.
            if (session.isActive) session.drainFrameQueue()
        } else {
            val isUpload = session.categoryRepository as AudioSender
            isUpload.sendPcm(frame)
        }
    }
}
