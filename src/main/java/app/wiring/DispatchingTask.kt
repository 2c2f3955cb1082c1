/*
 * Bundles many unrelated small actions behind one zero-argument function. The constructor fixes a
 * selector and two untyped arguments, and invoke() picks a branch by the selector, casts the
 * arguments to the types that branch expects and runs it. The branches cover OkHttp HTTP/2 stream
 * and settings callbacks, callbacks that pass a selected item's id, view-model state updates,
 * Jetpack Navigation route changes, a Ktor write channel, and a search over a table's groups and
 * slots. Most branches return Unit, while a few return whatever their last call produces. The task
 * holds no mutable state of its own, so each call reruns the chosen branch against the captured
 * objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.wiring

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.booking.ui.TherapistDetailViewModel
import app.bot.chat.BotChatViewModel
import app.bot.chat.refreshMessage
import app.chat.ChatUiMessage as ChatMessage
import app.navigation.graph.NavigationHelpers
import app.notification.NotificationPermissionManager
import schedule.select.SlotDayGroup
import okhttp3.internal.http2.Http2Connection.ReaderRunnable as ScreenHolder
import com.cyvonix.app.features.cbt.data.dto.CbtSessionSummaryDto
import com.cyvonix.app.features.therapists.data.dto.MyReservationItemDto
import com.cyvonix.app.features.therapists.data.dto.TherapistPackageDto
import com.cyvonix.app.features.therapists.data.dto.TherapistSlotDto
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto
import com.cyvonix.app.features.voice.data.dto.VoicePassPlanDto
import com.cyvonix.app.navigation.AuthEmailRoute
import com.cyvonix.app.navigation.AuthMobileRoute
import com.cyvonix.app.navigation.AuthVerifyRoute
import com.cyvonix.app.navigation.CbtSessionRoute
import com.cyvonix.app.navigation.CbtTrendRoute
import com.cyvonix.app.navigation.JournalingVoiceRoute
import com.cyvonix.app.navigation.JournalingWriteRoute
import com.cyvonix.app.navigation.PackageCompanionChooseRoute
import com.cyvonix.app.navigation.PackageCompanionRoute
import com.cyvonix.app.navigation.PackageCompletionRoute
import com.cyvonix.app.navigation.SubscriptionRoute
import com.cyvonix.app.navigation.TestDetailRoute
import com.cyvonix.app.navigation.TestTakeRoute
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.writer
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform
import B8.A
import s0.a
import w.r
import w.w
import T0.a
import T0.d
import A0.a
import w8.a
import g0.b
import g0.c
import g0.e
import g0.h
import g0.j
import g0.l
import g0.n
import s0.b
import s0.c
import s0.C
import s0.I
import d0.a

/**
 * Function object that runs one of several small actions, chosen by [selector],
 * using the two captured arguments [firstArg] and [secondArg].
 */
class DispatchingTask(
    val selector: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : () -> Any? {
    /**
     * Each branch casts firstArg and secondArg with as, so an argument of the wrong class throws
     * ClassCastException, but function type parameters such as (Int?) -> Unit are not checked at
     * run time.
     */
    override fun invoke(): Any? =
        when (selector) {
            0 -> {
                // captured: connection  // captured: stream
                val connection = firstArg as Http2Connection
                val stream = secondArg as Http2Stream
                // Only IOException from the listener is handled here; any other exception
                // propagates out of invoke.
                try {
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    Platform.get().log(
                        message = "Http2Connection.Listener failure for ${connection.connectionName}",
                        level = Platform.INFO,
                        t = e,
                    )
                    // Closing with PROTOCOL_ERROR can itself throw IOException, which is dropped
                    // because the listener's exception has already been logged.
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                Unit
            }
            1 -> {
                // captured: holder  // captured: settings
                val holder = firstArg as ScreenHolder
                val settings = secondArg as Settings
                // The connection comes from the holder, so the settings are applied to whatever
                // connection that holder reads for.
                val connection = holder.connection as Http2Connection
                val newPeerSettings: Settings
                val delta: Long
                val streamsToNotify: Array<Http2Stream>?
                // Hold the writer lock so the merged settings are applied and acknowledged in order.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val previousPeerSettings = connection.peerSettings
                        // The received values are merged over the previous peer settings rather
                        // than replacing them, so settings the peer did not resend keep their old
                        // values.
                        val merged = Settings()
                        merged.merge(previousPeerSettings)
                        merged.merge(settings)
                        newPeerSettings = merged
                        // delta is the change in the peer's initial window size: 65535 before and
                        // 131072 after gives 65537. With no change, or with no open streams,
                        // streamsToNotify stays null and no stream is touched.
                        delta = merged.initialWindowSize.toLong() - previousPeerSettings.initialWindowSize
                        streamsToNotify =
                            if (delta != 0L && !connection.streams.isEmpty()) {
                                connection.streams.values.toTypedArray()
                            } else {
                                null
                            }
                        // peerSettings is replaced while the connection lock is held, and
                        // onSettings is queued instead of called, so listener code does not run
                        // under either lock.
                        connection.peerSettings = newPeerSettings
                        connection.settingsListenerQueue.execute("${connection.connectionName} onSettings") {
                            connection.listener.onSettings(connection, newPeerSettings)
                        }
                    }

                    try {
                        // The merged settings are written and acknowledged while the writer lock
                        // is still held. An IOException here closes the whole connection, using
                        // PROTOCOL_ERROR as both the connection and the stream error code.
                        connection.writer.applyAndAckSettings(newPeerSettings)
                    } catch (e: IOException) {
                        connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                    }
                }

                // Grow (or shrink) the write window of every open stream by the change in initial window size.
                if (streamsToNotify != null) {
                    for (stream in streamsToNotify) {
                        synchronized(stream) {
                            // Threads waiting on the stream's monitor are woken only when the
                            // window grows; a shrink just lowers the limit.
                            stream.writeBytesMaximum += delta
                            if (delta > 0L) {
                                (stream as Object).notifyAll()
                            }
                        }
                    }
                }
                Unit
            }
            // Branches 2, 3, 4, 6 and 25 hand the id or day key of the selected item to a callback
            // whose parameter type accepts null.
            2 -> {
                // captured: selectedId
                val selectedId = (secondArg as MyReservationItemDto).id
                (firstArg as (Int?) -> Unit).invoke(selectedId)
                Unit
            }
            3 -> {
                // captured: selectedDayKey
                val selectedDayKey = (secondArg as SlotDayGroup).dayKey
                (firstArg as (String?) -> Unit).invoke(selectedDayKey)
                Unit
            }
            4 -> {
                // captured: selectedId
                val selectedId = (secondArg as TherapistSlotDto).id
                (firstArg as (Int?) -> Unit).invoke(selectedId)
                Unit
            }
            5 -> {
                // captured: selectedPackage
                val selectedPackage = secondArg as TherapistPackageDto
                // Only selectedPackageId changes. update retries the copy if the state flow
                // changes concurrently, so other fields written meanwhile are not lost.
                val viewModel = firstArg as TherapistDetailViewModel
                viewModel.mutableState.update { s ->
                    s.copy(selectedPackageId = selectedPackage.id)
                }
                Unit
            }
            6 -> {
                // captured: selectedId
                val selectedId = (secondArg as VoiceAssistantTypeDto).id
                (firstArg as (Int?) -> Unit).invoke(selectedId)
                Unit
            }
            7 -> {
                // captured: plan
                val plan = secondArg as VoicePassPlanDto
                (firstArg as (VoicePassPlanDto) -> Unit).invoke(plan)
                Unit
            }
            // Both captured states are set to null, the first before the second.
            8 -> {
                (firstArg as MutableState<Any?>).value = null
                (secondArg as MutableState<Any?>).value = null
                Unit
            }
            9 -> {
                // captured: navigateToScreens  // captured: navController
                val navigateToScreens = firstArg as () -> Unit
                val navController = secondArg as NavController
                // The callback runs before SubscriptionRoute is opened, so it acts while the
                // current screen is still on top.
                navigateToScreens.invoke()
                val value = SubscriptionRoute.INSTANCE
                navController.navigate(value)
                Unit
            }
            10 -> {
                // captured: navController  // captured: route
                val navController = firstArg as NavController
                val route = secondArg as TestDetailRoute
                val slug = route.slug
                // The test-taking screen reuses the slug of the detail route it was opened from.
                navController.navigate(TestTakeRoute(slug))
                Unit
            }
            11 -> {
                // captured: route
                val route = firstArg as PackageCompletionRoute
                val nav = secondArg as NavController
                val pkgId = route.userPackageId
                // A positive userPackageId, such as 12, calls restoreHome; an id of 0 or below
                // calls popToHome instead.
                if (pkgId > 0) {
                    NavigationHelpers.restoreHome(nav)
                } else {
                    NavigationHelpers.popToHome(nav)
                }
                Unit
            }
            12 -> {
                // captured: navController  // captured: route
                val navController = firstArg as NavController
                val route = secondArg as AuthVerifyRoute
                val dest: Any =
                    if (route.isEmail) AuthEmailRoute else AuthMobileRoute
                NavigationHelpers.popToRouteOrNavigate(navController, dest)
                Unit
            }
            13 -> {
                // captured: hasShownPermissionSheet
                val stateHolder = secondArg as MutableState<Boolean>
                // The flag is cleared before the manager is told of the decline.
                stateHolder.value = false
                val mgr = firstArg as NotificationPermissionManager
                // A decline is counted only when the sheet was actually showing (the manager's own
                // step, which R8 inlined here).
                mgr.onPermissionDeclined()
                Unit
            }
            14 -> {
                // captured: navController  // captured: route
                val navController = firstArg as NavController
                val route = secondArg as CbtSessionRoute
                val exerciseId = route.exerciseId
                // Branches 14 and 15 link the CBT session and trend screens in both directions,
                // each carrying the same exerciseId.
                navController.navigate(CbtTrendRoute(exerciseId))
                Unit
            }
            15 -> {
                // captured: navController  // captured: route
                val navController = firstArg as NavController
                val route = secondArg as CbtTrendRoute
                val exerciseId = route.exerciseId
                navController.navigate(CbtSessionRoute(exerciseId))
                Unit
            }
            16 -> {
                // captured: navController  // captured: route
                val navController = firstArg as NavController
                val route = secondArg as PackageCompanionChooseRoute
                // popUpTo with inclusive = true removes the choose screen itself from the back
                // stack as PackageCompanionRoute opens, so Back does not return to it.
                navController.navigate(PackageCompanionRoute) {
                    popUpTo(route) { inclusive = true }
                }
                Unit
            }
            17 -> {
                // captured: navController  // captured: route
                val navController = firstArg as NavController
                val route = secondArg as JournalingWriteRoute
                val dayItem = route.packageDayItem
                val prompt = route.prompt
                // The voice journaling screen receives the same day item and prompt as the writing
                // screen.
                navController.navigate(
                    JournalingVoiceRoute(
                        dayItem,
                        prompt,
                    ),
                )
                Unit
            }
            18 -> {
                // captured: callContext  // captured: content
                val callContext = firstArg as CoroutineContext
                val content = secondArg as OutgoingContent.WriteChannelContent
                // writer launches a coroutine in GlobalScope with callContext as its context, and
                // content.writeTo fills the channel inside it. invoke returns that channel at once
                // instead of Unit, while the writing goes on in the coroutine.
                GlobalScope.writer(callContext) {
                    content.writeTo(channel)
                }.channel
            }
            19 -> {
                // captured: indexOfKey  // captured: key
                val composition = (firstArg as s0.d_2).a
                val key = secondArg
                val table = composition.c

                // A slot matches when it is the key itself or a holder wrapping the key.
                fun matches(slot: Any?): Boolean =
                    slot === key || (slot as? d0.E0_2)?.a() === key

                var location: s0.i? = null
                val reader = table.j()
                try {
                    var group = 0
                    search@ while (group < table.b) {
                        // When reader.l(group) is true and reader.n(group) matches, the location
                        // records the group with a null slot index.
                        if (reader.l(group) && matches(reader.n(group))) {
                            location = s0.i(group, null)
                            break@search
                        }
                        val groups = reader.b
                        val slotsStart = g0.j_2.b(groups, group)
                        val nextGroup = group + 1
                        // A group's slot count is slotsEnd minus slotsStart. The end is read from
                        // groups at nextGroup * 5 + 4, or from reader.e once nextGroup reaches
                        // reader.c. For example, a start of 8 and an end of 11 gives slot indexes
                        // 0 to 2.
                        val slotsEnd = if (nextGroup < reader.c) groups[nextGroup * 5 + 4] else reader.e
                        for (slot in 0 until slotsEnd - slotsStart) {
                            if (matches(reader.h(group, slot))) {
                                location = s0.i(group, slot)
                                break@search
                            }
                        }
                        // Groups are visited in ascending order, so the first match in that order
                        // wins.
                        group = nextGroup
                    }
                } finally {
                    // reader.c() runs in the finally block whether the search ends on a match,
                    // runs out of groups or throws.
                    reader.c()
                }

                val trace =
                    if (location != null) {
                        val traceReader = table.j()
                        val groupTrace =
                            try {
                                // A second reader is opened for the trace and closed in its own
                                // finally block, and composition.I() is placed before the group
                                // trace in the result.
                                q8.a_2.X(traceReader, location.a, location.b)
                            } finally {
                                traceReader.c()
                            }
                        composition.I() + groupTrace
                    } else {
                        // With no match the trace is empty, and s0.a_2 is still called with
                        // composition.C.
                        emptyList()
                    }
                s0.a_2(trace, composition.C)
            }
            20 -> {
                // captured: chatViewModel  // captured: message
                val message = secondArg as ChatMessage
                val chatViewModel = firstArg as BotChatViewModel
                val uiState = chatViewModel.uiState
                val state = uiState.value
                val sessionId = state.sessionId
                // Without a session id the retry does nothing.
                if (sessionId != null) {
                    // A retry is accepted only while the chat is idle: nothing sending or loading,
                    // no error, and no rate limit being waited out.
                    if (!state.sending &&
                        !state.failed &&
                        !state.loading &&
                        chatViewModel.sessionHolder.state.value == null
                    ) {
                        val messageId = message.id
                        val current = state.replies[messageId]
                        // A missing reply entry, or one with canRegenerate false, leaves the state
                        // unchanged. refreshMessage receives current.messageId from the stored
                        // reply, while regeneratingMessageId is set to message.id.
                        if (current != null && current.canRegenerate) {
                            // The state is updated before the launch, so the quick replies are
                            // cleared and the regenerating id is set right away.
                            uiState.update { s ->
                                s.copy(quickReplies = emptyList(), regeneratingMessageId = messageId)
                            }
                            chatViewModel.viewModelScope.launch {
                                // sessionId and the quick replies come from the snapshot read above,
                                // not from a fresh read of uiState.
                                chatViewModel.refreshMessage(current.messageId, sessionId, state.quickReplies)
                            }
                        }
                    }
                }
                Unit
            }
            21 -> {
                val triggerReset = firstArg as () -> Unit
                val viewModel = secondArg as BotChatViewModel
                // triggerReset runs before the view model's reset.
                triggerReset.invoke()
                viewModel.reset()
                Unit
            }
            // secondArg is passed unchanged to A on firstArg.
            22 -> {
                (firstArg as B8.m_2).A(secondArg)
                Unit
            }
            23 -> {
                // captured: node  // captured: drawScope
                val node = firstArg as w.A_2
                val shape = node.r
                val drawScope = secondArg as T0.H_2
                // node.w is recomputed from node.r's a, given drawScope.a.d(), the layout
                // direction and the scope, and replaces the earlier value.
                node.w = shape.a(drawScope.a.d(), drawScope.layoutDirection, drawScope)
                Unit
            }
            24 -> {
                val local = R0.g0_2.a
                // The value is stored in the ObjectRef's element, so the code holding that ref
                // reads the result after invoke returns.
                val value = T0.k.h(secondArg as w.Z_2, local)
                (firstArg as Ref.ObjectRef<Any?>).element = value
                Unit
            }
            25 -> {
                // captured: id
                val summary = secondArg as CbtSessionSummaryDto
                val sessionId = summary.id
                (firstArg as (Int?) -> Unit).invoke(sessionId)
                Unit
            }
            // The string in secondArg goes to a on firstArg, and invoke returns that call's result
            // instead of Unit.
            26 -> {
                (firstArg as w8.j_2).a(secondArg as String)
            }
            else -> {
                // Any selector outside 0 to 26, negative ones included, ends here. Both arguments
                // are cast before the call, so a wrong type fails with ClassCastException.
                X5.a_2.L(Z7.k(firstArg as D3.g_2, secondArg as kotlin.jvm.internal.ClassReference))
            }
        }
}
