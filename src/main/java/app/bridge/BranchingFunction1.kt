/*
 * Bundles many unrelated one-argument callbacks into one Function1 type and picks among them by
 * the integer kind. Each call casts the argument c1 and the captured target to the types that
 * branch needs, so a kind paired with the wrong target fails with a ClassCastException at the
 * first cast. Kinds 0 through 28 each have their own branch, and any other kind falls to the final
 * branch, which applies a ConfigBlock to a ClientConfig. Side-effect branches return Unit, while
 * the rest return a computed value such as a String, Boolean, offset, entry or DisposeHandle.
 */
package app.bridge

import android.app.Dialog
import androidx.lifecycle.viewModelScope
import anim.AnimatableValue
import anim.AnimationHolder
import attrs.AttributeMap
import callbacks.StateCallback
import client.ClientEngine
import androidx.collection.MutableObjectIntMap as ObjectIntMap
import androidx.collection.MutableScatterSet as ObjectSet
import com.cyvonix.app.features.tests.data.dto.TestSeverityBandDto
import com.cyvonix.app.features.voice.data.dto.VoiceOptionDto
import com.cyvonix.app.features.voice.data.dto.VoiceSessionDto
import com.cyvonix.app.navigation.PackageCompanionChooseRoute
import com.cyvonix.app.navigation.PackageCompanionRoute
import composable.ComposableBlock
import connection.ConnectionHandle
import effects.DisposeHandle
import engine.SharedClient
import events.ClientEvents
import factories.Producer
import fonts.FontRequest
import fonts.FontResolver
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerScope
import http.ApiClient
import io.ktor.utils.io.M_2
import io.ktor.utils.io.k
import kotlin.jvm.internal.C_2
import kotlin.math.roundToInt
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import lazy.ListScope
import material.ScaleMath
import material.SheetDefaults
import material.SheetValueHolder
import material.SwipeableSheetState
import nav.BackStackEntry
import nav.DestinationNavigator
import nav.NavOptionsSpec
import nav.PopUpOptions
import plugins.ClientConfig
import plugins.ClientPlugin
import plugins.PluginKeys
import runtime.CompositionCore
import runtime.RecomposerCore
import runtime.RecomposerState
import runtime.RuntimeErrors
import runtime.SnapshotSubscriptionManager
import saveable.SaveableRegistryHolder
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as PropertyReceiver
import semantics.SemanticsKeys
import serializers.SingletonSerializer
import serializers.TripleValueSerializer
import setup.ConfigBlock
import snapshot.StateObserver
import text.AnnotationRange
import androidx.compose.ui.text.LinkAnnotation.Clickable as ClickableLink
import androidx.compose.ui.text.TextLinkStyles as LinkStyles
import androidx.compose.ui.text.LinkAnnotation as TextAnnotation
import androidx.compose.ui.text.LinkAnnotation.Url as UrlLink
import androidx.compose.ui.unit.IntOffset as PixelOffset
import androidx.compose.ui.unit.Density as ScreenDensity
import voiceui.SelectVoiceJob
import voiceui.SessionRow
import voiceui.VoiceRows
import voiceui.VoiceSettings
import voiceui.VoiceUiState
import app.voice.VoiceViewModel

/** A single-argument callback whose behaviour is selected by [kind], acting on [target]. */
class BranchingFunction1(
    val kind: Int,
    val target: Any?
) : Function1<Any?, Any?> {

    /**
     * The third argument is accepted and dropped, so callers that pass an extra value get the same
     * behaviour as the two-argument form.
     */
    constructor(kind: Int, target: Any?, extra: Any?) : this(kind, target)

    override fun invoke(c1: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null cause means the job finished normally, and then nothing happens; only a
                // failure or cancellation reaches the channel.
                val cause = c1 as Throwable?
                if (cause != null) {
                    val channel = target as SourceByteChannel
                    // Any cause that is not already a CancellationException is wrapped in one, so
                    // the stored token always holds a CancellationException, with a fixed message
                    // when the cause has none.
                    val cancellation = cause as? CancellationException
                        ?: CancellationException(cause.message ?: "Channel was cancelled", cause)
                    // Only the first failure is recorded and the source is closed only once; later
                    // calls find closeToken set and do nothing.
                    if (channel.closeToken == null) {
                        channel.closeToken = M_2(cancellation)
                        channel.source.close()
                    }
                }
                Unit
            }
            1 -> {
                val builder = c1 as ClassSerialDescriptorBuilder
                // Copies the singleton serializer's annotations onto the class descriptor being
                // built.
                builder.annotations = (target as SingletonSerializer).annotations
                Unit
            }
            2 -> {
                val builder = c1 as ClassSerialDescriptorBuilder
                val serializer = target as TripleValueSerializer
                // The element order here fixes the descriptor indexes: first is 0, second is 1 and
                // third is 2, and encoders and decoders rely on that order.
                builder.element("first", serializer.firstSerializer.descriptor)
                builder.element("second", serializer.secondSerializer.descriptor)
                builder.element("third", serializer.thirdSerializer.descriptor)
                Unit
            }
            3 -> {
                val layer = c1 as LayerScope
                // The fraction is read from the animatable value each time the layer block runs,
                // so the scale follows the animation frame by frame.
                val fraction = ((target as AnimatableValue).current() as Number).toFloat()
                val scaled = ScaleMath.scaledSize(layer, fraction)
                val full = ScaleMath.fullSize(layer, fraction)
                // The scale is the ratio of the two sizes, for example 50 over 200 gives 0.25; a
                // full size of 0 gives 1.0 instead of a division by zero.
                layer.setScale(if (full == 0.0f) 1.0f else scaled / full)
                layer.setOrigin(ScaleMath.origin)
                Unit
            }
            4 -> {
                val dialog = target as Dialog
                // Showing the dialog is the side effect; the caller gets back a kind-8
                // DisposeHandle wrapping the same dialog.
                dialog.show()
                DisposeHandle(8, dialog)
            }
            5 -> {
                val density = c1 as ScreenDensity
                val sheetState = target as SwipeableSheetState
                val offset = sheetState.dragState.offset.current()
                // The live drag offset is used whenever it is a number, rounded to the nearest
                // pixel (12.6 becomes 13). Before any offset exists, a dismissed sheet gets 0 and
                // any other sheet gets the negated peek offset converted to pixels.
                val y = if (!offset.isNaN()) {
                    offset.roundToInt()
                } else if (sheetState.isDismissed()) {
                    0
                } else {
                    -density.roundToPixels(SheetDefaults.peekOffset)
                }
                // Packs the value into the upper 32 bits and 0 into the lower 32. With Compose's
                // IntOffset packing that means x is the value and y is 0; for example, -40 becomes
                // x = -40, y = 0.
                PixelOffset((y.toLong() shl 32) or (0L and 0xffffffffL))
            }
            // True when the holder's value equals target by equals, not by identity.
            6 -> (c1 as SheetValueHolder).value == target
            7 -> {
                // Gives the supplied styles to links that have none. A styleless Url link returns
                // a copy at once, a styleless Clickable link is replaced, and a link that already
                // has styles comes back unchanged.
                var range = c1 as AnnotationRange
                val annotation = range.item as TextAnnotation
                val styles = target as LinkStyles
                if (annotation is UrlLink) {
                    if (annotation.styles == null) {
                        return AnnotationRange.copyOf(range, UrlLink(annotation.url, styles), 0, 14)
                    }
                }
                if (annotation is ClickableLink) {
                    if (annotation.styles == null) {
                        range = AnnotationRange.copyOf(range, ClickableLink(annotation.tag, styles), 0, 14)
                    }
                }
                range
            }
            // An element that is the collection itself prints as a placeholder, so a
            // self-containing collection does not recurse forever; a null element prints as
            // "null".
            8 -> if (c1 === target) "(this Collection)" else c1.toString()
            9 -> {
                val entry = c1 as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Builds "key=value" and replaces either side with "(this Map)" when it is the map
                // itself. For example, the entry a to 1 gives "a=1".
                val keyPart = builder.append(if (key === target) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== target) value.toString() else "(this Map)").toString()
            }
            // Ignores the argument and wraps target in a kind-9 DisposeHandle.
            10 -> DisposeHandle(9, target)
            11 -> {
                val layer = c1 as LayerScope
                // The alpha is re-read from the animated value on every layer update.
                layer.setAlphaValue(((target as AnimationHolder).animatedValue.value as Number).toFloat())
                Unit
            }
            12 -> {
                (target as CompositionCore).recordReadOf(c1)
                Unit
            }
            13 -> {
                // Runs when the recomposer's effect job completes. The whole transition happens
                // under stateLock, so runnerJob, state and closeCause change together.
                val recomposer = target as RecomposerCore
                val cause = c1 as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed", cause)
                synchronized(recomposer.stateLock) {
                    val runnerJob = recomposer.runnerJob
                    // With a runner still alive, the state first becomes ShuttingDown, the runner
                    // is cancelled and the pending work continuation is dropped. The final step to
                    // shut down is left to the completion callback registered on the runner.
                    if (runnerJob != null) {
                        recomposer.state.value = RecomposerState.ShuttingDown
                        runnerJob.cancel(cancellation)
                        recomposer.workContinuation = null
                        @Suppress("UNCHECKED_CAST")
                        runnerJob.invokeOnCompletion(StateCallback(6, recomposer, cause) as (Throwable?) -> Unit)
                    } else {
                        // With no runner, the recomposer shuts down at once and keeps the
                        // cancellation as its close cause.
                        recomposer.closeCause = cancellation
                        recomposer.state.value = RecomposerState.ShutDown
                    }
                }
                Unit
            }
            14 -> {
                // Records a read for a manager that allows only one subscription; the !! throws
                // when no subscription is set.
                val manager = target as SnapshotSubscriptionManager
                val subscription = manager.subscription!!
                if (manager.subscription != subscription) {
                    RuntimeErrors.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = manager.watchSet
                val soleWatched = manager.soleWatchedObject
                // Storage grows step by step: the first read is kept alone, the second moves both
                // into a set and clears the single slot, and later reads go into the set. For
                // example, reads A, B, C give sole A, then the set {A, B}, then {A, B, C}. A
                // repeated A gives the set {A}, since the set drops duplicates. The single slot
                // and the set are never both non-null, and the check below enforces that.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.soleWatchedObject = c1
                    } else {
                        val set = ObjectSet<Any?>()
                        set.add(soleWatched)
                        set.add(c1)
                        manager.watchSet = set
                        manager.soleWatchedObject = null
                    }
                } else {
                    if (soleWatched != null) {
                        RuntimeErrors.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.add(c1)
                }
                Unit
            }
            15 -> {
                // Turns a back-stack entry into its navigated form. The result is null when the
                // entry has no destination or the navigator returns null.
                val entry = c1 as BackStackEntry
                val destination = entry.destination
                var result: Any? = null
                if (destination != null) {
                    val entryState = entry.state
                    entryState.arguments()
                    val navigator = target as DestinationNavigator
                    val navigated = navigator.navigateTo(destination)
                    if (navigated != null) {
                        // When the navigator keeps the same destination, the original entry is
                        // reused. Otherwise a new entry is created for the new destination, with
                        // the entry's arguments merged over its defaults.
                        result = if (navigated == destination) {
                            entry
                        } else {
                            navigator.navigatorState().createEntry(navigated, navigated.withDefaultArgs(entryState.arguments()))
                        }
                    }
                }
                result
            }
            16 -> {
                val receiver = c1 as PropertyReceiver
                val label = (target as TestSeverityBandDto).label
                // Exposes the band's label as a semantics property under tagKey.
                receiver.set(SemanticsKeys.tagKey, label)
                Unit
            }
            17 -> {
                val request = c1 as FontRequest
                val weight = request.weight
                // The request is rebuilt with its first field set to null and weight, style,
                // synthesis and cache key kept. The resolver's resulting value is returned.
                val plainRequest = FontRequest(null, weight, request.style, request.synthesis, request.cacheKey)
                (target as FontResolver).resolve(plainRequest).value
            }
            18 -> {
                // A null cause means normal completion and skips the channel; only a non-null
                // cause is passed on, and only when m() returns false.
                val cause = c1 as Throwable?
                if (cause != null) {
                    val channel = target as k
                    if (!channel.m()) {
                        channel.a(cause)
                    }
                }
                Unit
            }
            19 -> {
                val projection = c1 as KTypeProjection
                val variance = projection.variance
                // A null variance is a star projection and renders as "*". Otherwise the type
                // string gets an "in " or "out " prefix; for example, OUT over kotlin.String gives
                // "out kotlin.String", and INVARIANT gives the bare type.
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    val typeString = (type as? C_2)?.e(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
            20 -> {
                val cause = c1 as Throwable?
                val engine = target as ClientEngine?
                if (engine != null && SharedClient.refCounter.decrementAndGet(engine) <= 0) {
                    if (cause == null) {
                        engine!!.close()
                    } else {
                        val cancellation = cause as? CancellationException
                            ?: CancellationException("Client scope is canceled", cause)
                        engine!!.cancel(cancellation)
                    }
                }
                Unit
            }
            21 -> {
                // Installs one plugin into the client. The installed-plugins map is fetched, or
                // created by the factory on first use.
                val client = c1 as ApiClient
                val installedKey = PluginKeys.INSTALLED
                val factory = Producer(22)
                val installed = client.attributes.computeIfAbsent(installedKey, factory) as AttributeMap
                val configurations = client.config.pluginConfigurations
                val plugin = target as ClientPlugin
                // Throws when no configuration block was registered under the plugin's key. The
                // plugin is prepared from that block and then installed, and only after a
                // successful install is it recorded in the map, so a failing install leaves no
                // entry.
                val configure = configurations[plugin.key]!!
                @Suppress("UNCHECKED_CAST")
                val pluginData = plugin.prepare(configure as Function1<Any?, Any?>)
                plugin.install(pluginData, client)
                installed.put(plugin.key, pluginData)
                Unit
            }
            22 -> {
                // Builds the session list. A null session adds nothing, and any other session
                // always starts with a header row.
                val scope = c1 as ListScope
                val session = target as VoiceSessionDto?
                if (session != null) {
                    val header = SessionRow(session, 0)
                    ListScope.addItem(scope, null, ComposableBlock(header, true, 1058696177), 3)
                    if (session.report != null) {
                        val summary = session.summaryText
                        val summaryBlank = summary.isBlank()
                        val notes = session.noteText
                        val details = session.detailText
                        // Detail rows are added only for the non-blank texts, in the order
                        // summary, details, notes. For example, summary "x", details blank and
                        // notes "y" add a header, a summary row and a notes row. A session with no
                        // report, or with all three texts blank, gets the empty-state row after
                        // the header instead.
                        if (!summaryBlank || !details.isBlank() || !notes.isBlank()) {
                            if (!summary.isBlank()) {
                                val row = SessionRow(session, 1)
                                ListScope.addItem(scope, null, ComposableBlock(row, true, -1729166956), 3)
                            }
                            if (!details.isBlank()) {
                                val row = SessionRow(session, 2)
                                ListScope.addItem(scope, null, ComposableBlock(row, true, 85859019), 3)
                            }
                            if (!notes.isBlank()) {
                                val row = SessionRow(session, 3)
                                ListScope.addItem(scope, null, ComposableBlock(row, true, -555227124), 3)
                            }
                        } else {
                            ListScope.addItem(scope, null, VoiceRows.emptyState, 3)
                        }
                    } else {
                        ListScope.addItem(scope, null, VoiceRows.emptyState, 3)
                    }
                }
                Unit
            }
            23 -> {
                val option = c1 as VoiceOptionDto
                val viewModel = target as VoiceViewModel
                val uiState = viewModel.uiState
                val selectedId = (uiState.value as VoiceUiState).settings.selectedVoiceId
                val voiceId = option.id
                // Choosing the voice that is already selected does nothing. A new choice, or any
                // choice when none is set, updates the state and launches the selection job.
                if (selectedId == null || selectedId != voiceId) {
                    // The compare-and-set loop re-reads the state and retries when another writer
                    // changed it between the read and the write, so no concurrent update is lost.
                    // Only the settings' selected voice id is meant to change.
                    do {
                        val current = uiState.value
                        val state = current as VoiceUiState
                    } while (!uiState.compareAndSet(
                            current,
                            VoiceUiState.copy(state, null, null, 0, false, null, null, null, null, false, false, null, null, false,
                                VoiceSettings.copy(state.settings, false, false, false, null, voiceId, 0.0f, 0.0f, 0.0f, null, 495), 8191)
                        ))
                    @Suppress("UNCHECKED_CAST")
                    viewModel.viewModelScope.launch(block = SelectVoiceJob(viewModel, voiceId, null) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            24 -> {
                // Raises the client's terminated event only for a non-null cause.
                if (c1 as Throwable? != null) {
                    (target as ApiClient).monitor.raise(ClientEvents.terminated)
                }
                Unit
            }
            25 -> {
                val registry = (target as SaveableRegistryHolder).registry
                // With no registry attached, every value counts as saveable.
                if (registry != null) registry.canBeSaved(c1) else true
            }
            26 -> {
                val options = c1 as NavOptionsSpec
                // A route opened from the companion pops back to PackageCompanionRoute, and any
                // other pops back to PackageCompanionChooseRoute. In both cases the final
                // inclusive flag is true, because the default PopUpOptions overwrite the false set
                // just before, and saveState keeps its default.
                if ((target as PackageCompanionChooseRoute).fromCompanion) {
                    options.popUpToClass = PackageCompanionRoute::class
                    options.popUpToId = -1
                    options.popUpToInclusive = false
                    val popUp = PopUpOptions()
                    popUp.inclusive = true
                    options.popUpToInclusive = popUp.inclusive
                    options.popUpToSaveState = popUp.saveState
                } else {
                    options.popUpToClass = PackageCompanionChooseRoute::class
                    options.popUpToId = -1
                    options.popUpToInclusive = false
                    val popUp = PopUpOptions()
                    popUp.inclusive = true
                    options.popUpToInclusive = popUp.inclusive
                    options.popUpToSaveState = popUp.saveState
                }
                Unit
            }
            27 -> {
                (target as ConnectionHandle).close()
                Unit
            }
            28 -> {
                val observer = target as StateObserver
                // Records a read for the observer's current scope while holding its lock. Both the
                // current map and the current scope must be set, or the !! throws.
                synchronized(observer.lock) {
                    val scopeMap = observer.currentMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentScopeReads
                    // The per-scope read map is created on the first read in a scope and
                    // registered in scopeToReads before use, so later reads in the same scope
                    // reuse it.
                    if (reads == null) {
                        reads = ObjectIntMap<Any>()
                        scopeMap.currentScopeReads = reads
                        scopeMap.scopeToReads.set(scope, reads)
                    }
                    scopeMap.recordRead(c1, token, scope, reads)
                }
                Unit
            }
            else -> {
                // Every kind without its own branch lands here and applies target as a
                // configuration block to c1.
                val config = c1 as ClientConfig
                (target as ConfigBlock).invoke(config)
                Unit
            }
        }
    }
}
