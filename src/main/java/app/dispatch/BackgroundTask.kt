/*
 * Packs many small deferred jobs into one Runnable: kind picks a branch in run, and arg1 to arg3
 * hold that branch's inputs as untyped values cast back inside it. Branches schedule events, load
 * emoji font metadata, start action modes, forward future results, send session commands, create
 * notification controllers, update period tracking and relay reports. Callers must fill the slots
 * in the order and types the chosen branch casts to, or run throws ClassCastException.
 */
package app.dispatch

import app.backends.DecoratingBackend
import app.collections.FixedList
import app.collections.LoadPackageAction
import app.common.ThreadUtils
import app.emoji.FontMetadataLoader
import app.emoji.LoadCallback
import app.events.BuyPackageContinuation
import app.events.CancelContinuation
import app.events.CancelPreviewContinuation
import app.functions.CachedLoader
import app.functions.ServiceCallback
import app.futures.CallbackRunnable
import app.futures.CancelledMarker
import app.futures.DirectExecutor
import app.futures.DispatchTarget
import app.futures.ForwardTarget
import app.futures.FutureHolder
import app.futures.ResultMapper
import app.images.BitmapLoader
import app.lambdas.NoArgFunction
import app.lambdas.OneArgFunction
import app.listeners.ListenerHolder
import app.listeners.ListenerTarget
import app.media.LaunchedCoroutine
import keys.SlotKey
import app.messaging.IntentHandler
import app.playback.PackageLoader
import app.playback.PairHolder
import app.results.ResultCallback
import app.ui.frame.TaskRunnable
import app.scheduling.ScheduleCallback
import app.session.ChangeEvent
import app.session.Command
import app.session.CommandSet
import app.session.ControllerFuture
import app.session.ControllerListener
import app.session.ControllerTask
import app.session.KeyHandlerHolder
import app.session.MediaKeyTarget
import app.session.MediaSessionHolder
import app.session.PendingResult
import app.session.PendingUpdate
import app.session.ReadyCallback
import app.session.ScreenHolder
import app.session.SessionTask
import app.session.SessionUpdates
import app.session.StubTask
import app.session.VerifyContinuation
import app.storage.EventStore
import app.audio.EventFactory
import app.support.SupportUtils
import app.tasks.TaskCompletionSource
import app.textmenu.ActionCallback
import app.textmenu.ActionLambda
import app.textmenu.ActionModeHolder
import app.textmenu.FloatingCallback
import app.timeline.MediaTimeline
import app.tracking.PeriodQueueTracker

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.KeyEvent

import com.cyvonix.app.core.platform.AudioPlaybackService
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.a.I_2
import com.microsoft.clarity.g.h0_2
import com.microsoft.clarity.h.e_2
import com.microsoft.clarity.l.d_2

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

/**
 * The argument slots have no fixed meaning; each kind reads them differently, and any kind outside
 * 0 to 15 reaches the listener branch at the end of run.
 */
class BackgroundTask(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Builds a kind 0 task with arg1 as scheduler, arg2 as context and arg3 as event, matching the
     * casts in branch 0.
     */
    constructor(
        scheduler: IndexedLambda,
        context: CancelContinuation,
        callback: ScheduleCallback,
        event: BuyPackageContinuation,
    ) : this(scheduler, context, event, 0)

    /**
     * Builds a kind 6 task: arg1 is the controller, arg2 the custom action and arg3 its extras.
     */
    constructor(
        holder: MediaSessionHolder,
        controller: VerifyContinuation,
        action: String,
        extras: Bundle,
    ) : this(controller, action, extras, 6)

    override fun run() {
        when (kind) {
            // Looks up the backend by the context's name, wraps the event with it and runs the
            // scheduled step inside the guard's critical section. Any Exception here is logged
            // rather than rethrown, so scheduling failures do not escape run.
            0 -> {
                val context = arg2 as CancelContinuation
                val backendName = context.backendName
                val event = arg3 as BuyPackageContinuation
                val scheduler = arg1 as IndexedLambda
                val logger = IndexedLambda.LOGGER
                try {
                    val backend = scheduler.backendRegistry.get(backendName)
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        IllegalArgumentException(message)
                    } else {
                        // The backend must be a DecoratingBackend; any other type raises
                        // ClassCastException, which the catch below logs.
                        val decorated = (backend as DecoratingBackend).decorate(event)
                        val guard = scheduler.guard
                        val step = ScheduledStep(scheduler, context, decorated, 0)
                        (guard as EventStore).runCriticalSection(step)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                }
            }
            // Loads emoji font metadata on the given executor. A missing font config throws inside
            // the try, so it takes the same failure path as load errors: the factory is told and
            // the executor is shut down.
            1 -> {
                val loader = arg1 as CancelPreviewContinuation
                val factory = arg2 as EventFactory
                val executor = arg3 as ThreadPoolExecutor
                try {
                    val config = SupportUtils.createFontConfig(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.metadataLoader as FontMetadataLoader
                    // The executor is assigned under the loader's lock before load is called, so
                    // the load below can use it.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    config.metadataLoader.load(LoadCallback(factory, executor))
                } catch (e: Throwable) {
                    factory.onFailed(e)
                    executor.shutdown()
                }
            }
            2 -> {
                // Starts a floating action mode (type 1) on the holder's view and stores it, which
                // may be null.
                val holder = arg1 as ActionModeHolder
                val mode = holder.view.startActionMode(FloatingCallback(arg2 as ActionCallback), 1)
                holder.actionMode = mode
                // A null mode means the view did not start one, so the pending action is closed
                // rather than left open.
                if (mode == null) {
                    (arg3 as ActionLambda).close()
                }
            }
            // The finally block completes the source with null even when handleIntent throws, so
            // waiters are released; the exception still propagates out of run.
            3 -> {
                val intent = arg2 as Intent
                val completion = arg3 as TaskCompletionSource
                val handler = arg1 as IntentHandler
                try {
                    handler.handleIntent(intent)
                } finally {
                    completion.setResult(null)
                }
            }
            // Copies the source future's outcome to the output, mapping a successful value through
            // mapper. Cancellation cancels the output without interrupting, an ExecutionException
            // forwards its cause (or itself if the cause is null), and runtime exceptions and
            // errors are set directly; each early return skips the mapping.
            4 -> {
                val source = arg1 as FutureHolder
                val output = arg2 as ForwardTarget
                val mapper = arg3 as ResultMapper
                val result = try {
                    SupportUtils.getResult(source)
                } catch (e: CancellationException) {
                    output.cancel(false)
                    return
                } catch (e: ExecutionException) {
                    val cause = e.cause
                    output.setException(cause ?: e)
                    return
                } catch (e: RuntimeException) {
                    output.setException(e)
                    return
                } catch (e: Error) {
                    output.setException(e)
                    return
                }
                try {
                    // A mapper failure is also delivered to the output instead of escaping run.
                    output.set(mapper.apply(result))
                } catch (e: Throwable) {
                    output.setException(e)
                }
            }
            // Runs the task and completes the target with the result, unless the target already
            // holds the cancelled marker; a throw from the task sets the exception and the target
            // is not completed.
            5 -> {
                val target: DispatchTarget = arg1 as ForwardTarget
                val task = arg2 as TaskRunnable
                val result = arg3 as PendingResult
                try {
                    if (target.value !is CancelledMarker) {
                        task.run()
                        target.complete(result)
                    }
                } catch (e: Throwable) {
                    target.setException(e)
                }
            }
            // Sends a custom command only when the session advertises a matching one. For action
            // "x", a listed command with code 0 and customAction "x" matches; entries with any
            // other code are skipped.
            6 -> {
                val controller = arg1 as VerifyContinuation
                controller.verifyThread()
                val impl = controller.impl
                // A disconnected impl contributes an empty command set, so the loop ends at once
                // with command null.
                val iterator = (if (!impl.isConnected()) CommandSet.EMPTY else impl.availableCommands()).commands.iterator()
                var action: String
                var command: Command?
                // Looks for an available custom command with this action
                do {
                    val hasNext = iterator.hasNext()
                    action = arg2 as String
                    if (!hasNext) {
                        command = null
                        break
                    }
                    command = iterator.next() as Command
                } while (command.code != 0 || !command.customAction.equals(action))
                if (command != null) {
                    controller.verifyThread()
                    // Availability is read again before sending, and the found command must still
                    // be in that set.
                    val available = if (!impl.isConnected()) CommandSet.EMPTY else impl.availableCommands()
                    if (available.commands.contains(command)) {
                        val customCommand = Command(action, arg3 as Bundle)
                        val emptyArgs = Bundle.EMPTY
                        controller.verifyThread()
                        // If disconnected by now, an already completed future holding
                        // PendingResult(-100) is used, so the listener below still fires.
                        val future = if (impl.isConnected()) {
                            impl.sendCustomCommand(customCommand)
                        } else {
                            SupportUtils.completedFuture(PendingResult(-100))
                        }
                        val callback = ResultCallback(5, action, false)
                        val executor = DirectExecutor.INSTANCE
                        future.addListener(CallbackRunnable(0, future, callback), executor)
                    }
                }
            }
            // Runs the supplied runnable first and only then removes the controller, so the
            // runnable executes while it is still registered.
            7 -> {
                val holder = arg1 as ScreenHolder
                (arg2 as Runnable).run()
                holder.sessionStub.controllers.removeController(arg3 as ChangeEvent)
            }
            // Key events from the notification controller are handled by the session directly; any
            // other controller gets a legacy stub dispatch with code 7 for its remote info. The
            // pending event is cleared in both cases.
            8 -> {
                val handler = arg1 as KeyHandlerHolder
                val session = handler.session as ScreenHolder
                val controller = arg2 as ChangeEvent
                if (session.isNotificationController(controller)) {
                    session.handleKeyEvent(arg3 as KeyEvent, false)
                } else {
                    val remoteInfo = controller.remoteInfo
                    val legacyStub = session.legacyStub
                    legacyStub.dispatch(1, StubTask(legacyStub, 7), remoteInfo, true)
                }
                handler.pendingEvent = null
            }
            // Creates a controller for this session only if none is recorded yet, then in every
            // case installs a service callback as the notification callback.
            9 -> {
                val service = arg1 as AudioPlaybackService
                val holder = arg2 as MediaSessionHolder
                val controllers = holder.controllers
                val session = arg3 as MediaKeyTarget
                val containsKey = controllers.containsKey(session)
                val impl = session.impl
                if (!containsKey) {
                    val context = holder.service
                    val listener = ControllerListener(context, session)
                    val connectionHints = Bundle()
                    connectionHints.putBoolean("androidx.media3.session.MediaNotificationManager", true)
                    val token = impl.token
                    val emptyExtras = Bundle.EMPTY
                    ThreadUtils.prepare()
                    // The Bundle copy constructor gives the controller its own hints bundle,
                    // separate from connectionHints.
                    val hints = Bundle(connectionHints)
                    val mainLooper = Looper.getMainLooper()
                    val future = ControllerFuture(mainLooper)
                    // A bitmap loader is supplied only for legacy tokens; otherwise null is
                    // passed.
                    val bitmapLoader = if (token.info.isLegacy()) CachedLoader(BitmapLoader(context)) else null
                    val controller = VerifyContinuation(context, token, hints, listener, mainLooper, future, bitmapLoader)
                    ThreadUtils.postOrRun(Handler(mainLooper), ControllerTask(future, controller, 0))
                    // The future is stored before the listener is attached, so a later kind 9 run
                    // for the same session finds it and builds no second controller.
                    controllers.put(session, future)
                    future.addListener(SessionTask(holder, future, listener, session, 2), holder.mainExecutor)
                }
                impl.notificationCallback = ServiceCallback(20, service)
            }
            // Updates arriving after the holder is released are dropped rather than applied to its
            // state.
            10 -> {
                val holder = arg1 as ScreenHolder
                if (!holder.isReleased()) {
                    val state = holder.state
                    val callback = arg2 as ReadyCallback
                    val update = arg3 as PendingUpdate
                    SessionUpdates.apply(state, update)
                }
            }
            11 -> {
                val config = arg2 as ClarityConfig
                val listener = arg3 as d_2
                I_2.a(arg1 as Application, config, listener)
            }
            // Replaces the tracked queue with a copy of the action's periods. When non-empty, the
            // first period becomes the playing period and arg3 the reading period; an empty queue
            // leaves both as they were. The current period is computed only when unset, then the
            // tracker is updated with the player's current timeline.
            12 -> {
                val loader = arg1 as PackageLoader
                val periods = (arg2 as LoadPackageAction).queue()
                val collector = loader.collector
                val player = collector.player
                val tracker = collector.queueTracker
                tracker.queue = FixedList.copyOf(periods)
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = periods.get(0) as LaunchedCoroutine?
                    val readingPeriod = arg3 as LaunchedCoroutine
                    tracker.readingPeriod = readingPeriod
                }
                if (tracker.currentPeriod as LaunchedCoroutine? == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(
                        player,
                        tracker.queue as FixedList?,
                        tracker.playingPeriod as LaunchedCoroutine?,
                        tracker.timeline as MediaTimeline?,
                    )
                }
                tracker.update(player.currentTimeline())
            }
            // Splits the pair into its first and second values and reports them with the slot key;
            // kind 14 does the same with an exception.
            13 -> {
                val collector = (arg1 as PairHolder).owner.collector
                val pair = arg2 as Pair<*, *>
                collector.reportData(pair.first as Int?, pair.second as LaunchedCoroutine?, arg3 as SlotKey)
            }
            14 -> {
                val collector = (arg1 as PairHolder).owner.collector
                val pair = arg2 as Pair<*, *>
                collector.reportError(pair.first as Int?, pair.second as LaunchedCoroutine?, arg3 as Exception)
            }
            15 -> {
                h0_2.a(arg1 as NoArgFunction, arg2 as OneArgFunction, arg3 as e_2 as NoArgFunction)
            }
            else -> {
                // Catch-all for every other kind: the listener target runs once with the holder's
                // index, its period id and the exception.
                val holder = arg1 as ListenerHolder
                val index = holder.index
                val b = arg2
                val e = arg3 as Exception
                (b as ListenerTarget).runOnce(index, holder.periodId, e)
            }
        }
    }
}
