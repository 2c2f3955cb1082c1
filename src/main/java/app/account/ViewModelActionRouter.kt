/*
 * Routes one-argument callbacks to view models and other receivers through a single function
 * object, with the integer kind picking the branch to run. Each instance pairs a kind with a
 * receiver, and invoke casts both the argument and the receiver to the types that branch expects.
 * Most branches write user input into a view model's state flow and clear its error fields. Others
 * auto-submit a code, retry a chat session, build a configured object from timeout values, launch
 * coroutines over stored entries, or run a periodic analytics tick. Visibility checks are
 * suppressed for the file so branches can reach members such as _state directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.account

import app.bot.chat.BotChatViewModel
import app.cbt.ui.SettingsViewModel
import app.subscription.service.toAsciiDigits
import chars.CharRules
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import events.analyticsEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import s7.b
import s7.c
import q7.e
import c9.a
import c9.w
import c9.x
import c9.y

/** Bound view model actions merged into one function object, selected by [kind]. */
internal class ViewModelActionRouter(val kind: Int, val receiver: Any) : (Any?) -> Any? {
    /**
     * The receiver and argument types must match the kind chosen at construction; a mismatched
     * pairing fails with ClassCastException. Kinds 0–7, 10 and 13 return whatever update returns,
     * and kind 8 returns the built object.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        // Each password field edit clears both the validation errors and the API error, so stale
        // messages disappear as soon as the user types.
        0 -> {
            val input = p1 as String
            with(receiver as PasswordChangeViewModel) {
                _state.update { it.copy(current = input, errors = emptySet(), apiError = null) }
            }
        }

        1 -> {
            val input = p1 as String
            with(receiver as PasswordChangeViewModel) {
                _state.update { it.copy(newPassword = input, errors = emptySet(), apiError = null) }
            }
        }

        2 -> {
            val input = p1 as String
            with(receiver as PasswordChangeViewModel) {
                _state.update { it.copy(confirmPassword = input, errors = emptySet(), apiError = null) }
            }
        }

        3 -> {
            val input = p1 as String
            with(receiver as AccountViewModel) {
                // Characters CharRules reports as excluded are dropped before storing, so the
                // state never holds them; for example, an excluded character typed mid-name simply
                // vanishes.
                val filter = input.filter { !CharRules.isExcluded(it) }
                _state.update { it.copy(username = filter, usernameError = false, apiError = null) }
            }
        }

        4 -> {
            val input = p1 as String
            with(receiver as AccountViewModel) {
                _state.update { it.copy(password = input, passwordError = false, apiError = null) }
            }
        }

        5 -> {
            val input = p1 as String
            with(receiver as AuthViewModel) {
                // The mode ordinal decides how input is filtered; an ordinal other than 0 or 1
                // throws.
                val filtered = when (mode.ordinal) {
                    0 -> {
                        // Accepted only when every character is a digit, then cut to 11 digits
                        val digits = toAsciiDigits(input)
                        // When a non-digit remains, filtered is null and the state is left
                        // unchanged, so that keystroke is effectively rejected rather than stored.
                        if (digits.all { it.isDigit() }) digits.take(11) else null
                    }

                    // This mode stores the raw text without filtering.
                    1 -> input
                    else -> throw NoWhenBranchMatchedException()
                }
                if (filtered != null) {
                    uiState.update { it.copy(input = filtered, inputError = false, apiError = null) }
                }
            }
        }

        6 -> {
            val input = p1 as String
            with(receiver as NameEntryViewModel) {
                _state.update { it.copy(input = input, inputError = false, apiError = null) }
            }
        }

        7 -> {
            val input = p1 as String
            with(receiver as OtpViewModel) {
                uiState.update { it.copy(code = input) }
                // Reaching six characters triggers submission automatically. submitCode repeats
                // the length check and also returns early while verifying is true, so further
                // edits during a check start no second request.
                if (input.length == 6) submitCode()
            }
        }

        8 -> {
            val timeouts = p1 as s7.g0_2?
            val engine = receiver as q7.g_2
            val config = engine.e
            // The builder comes from the shared j value, and config.a is applied to it before any
            // timeout values, so timeouts passed here override what that callback set.
            val builder = (q7.g_2.j.value as c9.p_2).a()
            builder.a = Z6.u_2(8)
            config.a.invoke(builder)
            if (timeouts != null) {
                val firstTimeout = timeouts.b
                if (firstTimeout != null) {
                    // Long.MAX_VALUE is mapped to 0
                    val millis = firstTimeout.toLong()
                    // For example, 5000 is passed through as 5000.
                    builder.w = d9.f_2.b(if (millis == Long.MAX_VALUE) 0L else millis)
                }
                val secondTimeout = timeouts.c
                if (secondTimeout != null) {
                    val millis = secondTimeout.toLong()
                    // The second timeout value feeds both x and y with the same
                    // Long.MAX_VALUE-to-0 mapping, while the first feeds only w.
                    builder.x = d9.f_2.b(if (millis == Long.MAX_VALUE) 0L else millis)
                    builder.y = d9.f_2.b(if (millis != Long.MAX_VALUE) millis else 0L)
                }
            }
            c9.p_2(builder)
        }

        9 -> {
            val input = p1 as String
            with(receiver as BotChatViewModel) {
                sendMessage(input, true)
            }
            Unit
        }

        10 -> {
            val input = p1 as String
            with(receiver as BotChatViewModel) {
                uiState.update { it.copy(input = input) }
            }
        }

        11 -> {
            val sessionId = (p1 as Number).toInt()
            with(receiver as BotChatViewModel) {
                // The retry runs only when the given id equals the current session id, so
                // callbacks from an older session are ignored.
                if (uiState.value.sessionId == sessionId) retry()
            }
        }

        12 -> {
            val input = p1 as Boolean
            with(receiver as w.r_2) {
                // true calls Z0 directly. For false, the entries of D and F are only processed
                // when q is non-null, but D's a(), F = null and a1() run in either case.
                if (input) Z0() else {
                    val q_ = this.q
                    val b_ = this.D
                    if (q_ != null) {
                        // Walks the map's occupied slots: a metadata byte below 0x80 marks a full slot
                        val values = b_.c
                        val metadata = b_.a
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                    // This gives 8 for every group before the last and 7 for the
                                    // last, since group − lastGroup is negative until the two are
                                    // equal. For example, with lastGroup 2, groups 0 and 1 scan 8
                                    // slots and group 2 scans 7.
                                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slots) {
                                        if ((word and 0xffL) < 128L) {
                                            // The value index is group × 8 + slot; for example,
                                            // group 1, slot 3 reads values[11].
                                            val press = values[(group shl 3) + slot] as A.m_2
                                            D0().launch(block = w.l_2(this, press, null))
                                        }
                                        // Shifting by one byte brings the next slot's metadata
                                        // into the low 8 bits.
                                        word = word shr 8
                                    }
                                    if (slots != 8) {
                                        // A short group is the last one, so scanning stops here.
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        val v_ = this.F
                        if (v_ != null) {
                            D0().launch(block = w.m_2(this, v_, null))
                        }
                    }
                    b_.a()
                    F = null
                    a1()
                }
            }
            Unit
        }

        13 -> {
            val input = p1 as String
            with(receiver as SettingsViewModel) {
                stateFlow.update { it.copy(input = input) }
            }
        }

        14 -> {
            val nowMs = (p1 as Number).toLong()
            with(receiver as ContentAnalyticsManager) {
                val tracker = heartbeatManager
                var session = tracker.current
                if (session != null) {
                    if (session.ended) {
                        session = null
                    }
                    if (session != null) {
                        val pending = session.pending
                        // A pending item older than 800 ms is committed; one started at 1000 is
                        // committed on a tick at 1801.
                        if (pending != null && nowMs - pending.startedAt > 800L) {
                            tracker.commit(session)
                        }
                        val playing = tracker.playing
                        val manager = tracker.manager
                        // With a 30-second interval, a heartbeat fires once nowMs is at least
                        // 30000 past the last one, and only while playing.
                        if (playing && nowMs - session.lastHeartbeatAt >= manager.dataSelector.heartbeatIntervalSeconds * 1000L) {
                            tracker.commit(session)
                            session.lastHeartbeatAt = nowMs
                            tracker.send(session, nowMs, analyticsEvent("heartbeat", tracker.progressAt(nowMs)))
                        }
                        val idleSince = session.idleSince
                        if (!tracker.playing && idleSince != null && nowMs - idleSince >= manager.dataSelector.idleTimeoutSeconds * 1000L) {
                            // The end time is idleSince plus the timeout, not nowMs. With
                            // idleSince 10000 and a 60-second timeout, the session ends at 70000
                            // even if the tick arrives at 75000.
                            tracker.end(session, manager.dataSelector.idleTimeoutSeconds * 1000L + idleSince, "idle_timeout")
                            tracker.current = null
                        }
                    }
                }

                for (state in sessionStates.values) {
                    state.tick(nowMs)
                    if (state.active && !state.idle) {
                        val lastActivity = state.lastActivityAt
                        val config = state.manager.dataSelector
                        // For example, lastActivity 1000 with a 30-second idle start gives a
                        // deadline of 31000. The idle_start event is stamped with the deadline
                        // rather than the tick time.
                        val deadline = config.idleStartSeconds * 1000L + lastActivity
                        when {
                            nowMs >= deadline -> {
                                state.idle = true
                                state.track(deadline, eventType = "idle_start")
                            }

                            else -> {
                                if (nowMs - state.lastHeartbeatAt >= config.heartbeatIntervalSeconds * 1000L) {
                                    state.lastHeartbeatAt = nowMs
                                    state.track(nowMs, eventType = "heartbeat")
                                }
                            }
                        }
                    }
                }
                // Aggregation and persistence are throttled by the heartbeat interval, measured
                // from the last time this block ran.
                if (nowMs - dailyAggregation >= dataSelector.heartbeatIntervalSeconds * 1000L) {
                    dailyAggregation = nowMs
                    aggregateDaily()
                    persistSessions()
                }
                // Pending data is flushed on every tick once flushPending is set, after all
                // sessions have been updated.
                if (flushPending) flush()
            }
            Unit
        }

        else /* 15 */ -> {
            // Any kind above 14 falls through to this branch, so its argument must be a Throwable.
            val ex = p1 as Throwable
            (receiver as z8.l0_2).l(ex)
            Unit
        }
    }
}
