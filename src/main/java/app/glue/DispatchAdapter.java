/*
 * Acts as a single multi-purpose callback whose behaviour comes from the integer kind and the one
 * target object it wraps. Each interface method casts target to the type that its kinds expect, so
 * the kind passed at construction must agree with the target's real type and with the interface
 * method called. Several paths run maintenance on the SQLite event store inside explicit
 * transactions: reading drop metrics, purging old events, clearing drop counts, and rescheduling
 * pending contexts. Other paths forward player, audio-listener and inset changes, unpack a
 * registration response from a completed task, and apply a media-session connection result to a
 * controller.
 */
package app.glue;

import app.insets.InsetsData;
import app.insets.PackageCompletionViewModel;

import app.savedstate.AudioListener;
import app.savedstate.CommandSet;
import app.savedstate.MediaInfo;
import app.savedstate.PlaybackParams;
import app.savedstate.TrackInfo;

import app.messaging.NameState;
import app.messaging.Pager;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import timing.FetchEmergencyBoxContinuation;

import app.metadata.FetchHabitsContinuation;

import app.session.ControllerInfo;
import app.session.ControllerStub;
import app.session.EmergencyVisitViewModel;
import app.session.PackageHabitPickerViewModel;
import app.session.PackageUiState;
import app.session.PlayerCommand;
import app.session.PositionCompare;
import app.session.PositionInfo;
import app.session.ResultSender;
import app.session.SessionCommand;
import app.session.SessionResult;
import app.session.SessionToken;

import app.parcel.OutputHolder;

import app.player.VerifyContinuation;

import app.tasks.Task;

import app.collect.ArrayFrozenList;
import app.collect.FrozenList;
import app.collect.ItemSink;

import app.eventstore.SqliteEventStore;

import app.logmetrics.DropReason;

import app.transport.EventContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

import app.codec.FetchContinuation;

import app.futures.LoadPackagesContinuation;

import app.extractor.HabitItem;

public final class DispatchAdapter implements app.sync.GuardedWork, app.insets.InsetsListener, timing.ValueConsumer, app.tasks.Continuation, app.tasks.CompletionListener, FetchHabitsContinuation, PackageUiState, EmergencyVisitViewModel, PlayerCommand, timing.CancelPreviewContinuation, FetchContinuation {
    /**
     * Selects the branch inside methods that switch on it; methods without a switch ignore it.
     */
    public final int kind;
    public final Object target;

    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always uses kind 27, which reaches the default branch of invoke, where the frame counters
     * are added into a Counts object.
     */
    public DispatchAdapter(app.stats.StatsTracker tracker, app.player.FrameCounters counters) {
        kind = 27;
        target = counters;
    }

    @Override
    public final void forwardPayload(long time, FetchEmergencyBoxContinuation buffer) {
        // Target must be an OutputHolder whose outputs array holds HabitItem elements.
        app.extractor.PayloadReader.consume(time, buffer, (HabitItem[]) ((OutputHolder) target).outputs);
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 5: {
                app.cues.CueEntry entry = (app.cues.CueEntry) value;
                app.cues.CueTimeline timeline = (app.cues.CueTimeline) target;
                timeline.getClass();
                // Each entry becomes a block that is always queued on pending; publishing is the
                // only step that depends on the cutoff.
                app.cues.CueBlock block = new app.cues.CueBlock(entry.time, app.dispatch2.Segments.build(entry.data, entry.duration));
                timeline.pending.add(block);
                long cutoff = timeline.cutoffTime;
                // -9223372036854775807L marks an unset cutoff
                if (cutoff == -9223372036854775807L || entry.time >= cutoff) {
                    timeline.publish(block);
                    return;
                }
                return;
            }
            case 6: {
                ((ItemSink) target).add((app.cues.CueEntry) value);
                return;
            }
            case 16: {
                PackageHabitPickerViewModel viewModel = (PackageHabitPickerViewModel) value;
                PlaybackParams params = (PlaybackParams) target;
                // Thread verification runs before any change to the player, so a call from the
                // wrong thread fails before the parameters are touched.
                viewModel.verifyThread();
                viewModel.player.setParams(params);
                return;
            }
            default: {
                PackageHabitPickerViewModel viewModel = (PackageHabitPickerViewModel) value;
                Surface surface = (Surface) target;
                viewModel.verifyThread();
                VerifyContinuation player = viewModel.player;
                player.verify();
                player.setSurface(surface);
                // A null surface resizes the player to 0 by 0; any other surface passes -1 for
                // both dimensions.
                int size = surface == null ? 0 : -1;
                player.resize(size, size);
                return;
            }
        }
    }

    @Override
    public final Object readRegistrationId(Task task) {
        try {
            ((app.crypto.registry.KeyData) this.target).getClass();
            Object result;
            // Completion, cancellation, exception and result are read under the task lock so they
            // form one consistent snapshot.
            synchronized (task.lock) {
                if (!task.complete) {
                    throw new IllegalStateException("Task is not yet complete");
                }
                if (task.canceled) {
                    throw new CancellationException("Task is already canceled.");
                }
                // An IOException from the task is rethrown unchanged; any other failure is wrapped
                // in TaskFailureException.
                if (IOException.class.isInstance(task.exception)) {
                    throw IOException.class.cast(task.exception);
                }
                Exception failure = task.exception;
                if (failure != null) {
                    throw new app.tasks.TaskFailureException(failure);
                }
                result = task.result;
            }
            Bundle bundle = (Bundle) result;
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Keys are tried in order: registration_id, then unregistered, then error; the first
            // non-null one decides the outcome.
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            String unregistered = bundle.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String error = bundle.getString("error");
            // The error value RST becomes INSTANCE_ID_RESET; any other non-null error is thrown as
            // an IOException carrying that text.
            if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (error != null) {
                throw new IOException(error);
            }
            // Reached only when the bundle holds none of the three keys; the response is logged
            // with a stack trace and reported as unavailable.
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object handleResult(ControllerStub stub, ControllerInfo info, int sequence) {
        LoadPackagesContinuation unit = LoadPackagesContinuation.INSTANCE;
        if (!stub.isReleased()) {
            PackageHabitPickerViewModel player = stub.player;
            ((PlayerCommand) this.target).forward(player, info);
            // Result code 0 goes back for the given sequence number, after the wrapped command has
            // run.
            ResultSender.send(info, sequence, new SessionResult(0));
        }
        return LoadPackagesContinuation.INSTANCE;
    }

    @Override
    public final void forward(PackageHabitPickerViewModel player, ControllerInfo info) {
        ((timing.ValueConsumer) this.target).accept(player);
    }

    @Override // app.sync.GuardedWork
    public final Object execute() {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                // Kind 0 reads every row of log_event_dropped and returns the LogMetrics object
                // built by the row reader.
                SqliteEventStore store = (SqliteEventStore) (app.eventstore.MetricsSource) obj;
                store.getClass();
                int flags = app.logmetrics.LogMetrics.FLAGS;
                app.messaging.MutableRegistry registry = new app.messaging.MutableRegistry(1, false);
                registry.timeWindow = null;
                registry.entries = new ArrayList();
                registry.health = null;
                registry.name = "";
                // The map and the empty registry start fresh on each call and are passed to the
                // RowReader, which fills them while the cursor is read.
                HashMap map = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    app.logmetrics.LogMetrics metrics = (app.logmetrics.LogMetrics) SqliteEventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new app.dispatch.RowReader(store, map, registry, 3));
                    database.setTransactionSuccessful();
                    return metrics;
                } finally {
                    database.endTransaction();
                }
            }
            case 1: {
                SqliteEventStore store = (SqliteEventStore) (app.eventstore.EventCleaner) obj;
                // Events older than the configured maximum age are purged; with a time of 1000000
                // and a maxAgeMs of 600000, the cutoff is 400000.
                long cutoff = store.clock.getTime() - store.config.maxAgeMs;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Drops are counted per transport before the delete, so each purged event is
                    // reported as MESSAGE_TOO_OLD under its transport name.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String string = cursor.getString(1);
                            DropReason reason = DropReason.MESSAGE_TOO_OLD;
                            store.recordDropped(count, reason, string);
                        }
                        // The cursor is closed before the delete, and on an error the catch branch
                        // closes it instead; the return value is the number of deleted rows.
                        cursor.close();
                        int deleted = database.delete("events", "timestamp_ms < ?", args);
                        database.setTransactionSuccessful();
                        return Integer.valueOf(deleted);
                    } catch (Throwable th) {
                        cursor.close();
                        throw th;
                    }
                } finally {
                    database.endTransaction();
                }
            }
            case 2: {
                // Kind 2 uses the content state's metrics store rather than its event store.
                SqliteEventStore store = (SqliteEventStore) ((ContentState) obj).metricsStore;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the drop counts and stamping last_metrics_upload_ms with the
                    // current clock time happen in one transaction, so neither change is kept
                    // without the other.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                    // The transaction is ended on this path and again in the catch branch, so it
                    // is ended exactly once on either path.
                    database.endTransaction();
                    return null;
                } catch (Throwable th2) {
                    database.endTransaction();
                    throw th2;
                }
            }
            default: {
                BuyPassContinuation continuation = (BuyPassContinuation) obj;
                // Any other kind loads every pending EventContext in one store transaction and
                // gives each to the scheduler with attempt number 1.
                Iterator it = ((Iterable) ((SqliteEventStore) continuation.eventStore).runInTransaction(new app.functions.IndexedFunction(20))).iterator();
                while (it.hasNext()) {
                    continuation.scheduler.schedule((EventContext) it.next(), 1, false);
                }
                return null;
            }
        }
    }

    @Override // app.codec.FetchContinuation
    public final int matchesKey(Object obj) {
        app.codec.CodecInfo codec = (app.codec.CodecInfo) obj;
        codec.getClass();
        app.savedstate.ActionWrapper format = (app.savedstate.ActionWrapper) this.target;
        String mimeType = format.mimeType;
        String codecMimeType = codec.mimeType;
        // A codec fits when its MIME type equals the format's MIME type or the alternative that
        // MimeResolver gives, and it also supports the format; supports is called with false.
        if ((codecMimeType.equals(mimeType) || codecMimeType.equals(app.codec.MimeResolver.alternativeMime(format))) && codec.supports(format, false)) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onTaskComplete(Task task) {
        switch (this.kind) {
            case 9:
                NameState.handle((Intent) this.target);
                return;
            case 10:
                ((Pager) this.target).source.setResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public final PackageCompletionViewModel onWindowInsets(View view, PackageCompletionViewModel insets) {
        app.layout.InsetsDispatcher dispatcher = (app.layout.InsetsDispatcher) this.target;
        dispatcher.getClass();
        InsetsData data = insets.data;
        // Visible and stable insets are each built from the same two type masks, so the two values
        // can be compared as a pair.
        app.graphics.InsetValues visible = app.graphics.InsetValues.of(data.getInsets(519), data.getInsets(64));
        app.graphics.InsetValues stable = app.graphics.InsetValues.of(data.getStableInsets(519), data.getStableInsets(64));
        // Listeners are notified only when the visible or the stable value differs from what the
        // dispatcher last stored; repeated identical insets cause no callbacks.
        if (!visible.equals(dispatcher.insets) || !stable.equals(dispatcher.stableInsets)) {
            dispatcher.insets = visible;
            dispatcher.stableInsets = stable;
            ArrayList callbacks = dispatcher.listeners;
            // Listeners are walked from the last index down to the first; each receives both
            // values before its apply is called.
            for (int index = callbacks.size() - 1; index >= 0; index--) {
                app.layout.InsetsCallback callback = (app.layout.InsetsCallback) callbacks.get(index);
                callback.insets = visible;
                callback.stableInsets = stable;
                callback.apply();
            }
        }
        // The insets object passed in is returned as it is, without being consumed.
        return insets;
    }

    @Override // timing.CancelPreviewContinuation
    public final void invoke(Object obj) {
        // Kinds 20 to 25 forward the target to the matching AudioListener callback, and the
        // target's type must suit that kind.
        switch (this.kind) {
            case 20:
                ((AudioListener) obj).onAttributesChanged((app.savedstate.Attributes) this.target);
                return;
            case 21:
                ((AudioListener) obj).onTrackInfoChanged((TrackInfo) this.target);
                return;
            case 22:
                ((AudioListener) obj).onCuesChanged((app.text.TextCues) this.target);
                return;
            case 23:
                ((AudioListener) obj).onMetadataChanged(((app.player.PlayerState) this.target).snapshot.metadata);
                return;
            case 24:
                ((AudioListener) obj).onMediaInfoChanged((MediaInfo) this.target);
                return;
            case 25:
                ((AudioListener) obj).onListChanged((List) this.target);
                return;
            default:
                // The default branch, used by the constructor that takes FrameCounters, adds
                // skipped frames to x and rendered frames to y.
                app.stats.Counts counts = (app.stats.Counts) obj;
                int x = counts.x;
                app.player.FrameCounters counters = (app.player.FrameCounters) this.target;
                counts.x = x + counters.skipped;
                counts.y += counters.rendered;
                return;
        }
    }

    @Override
    public final void handleConnect(app.session.ControllerImpl controller) {
        switch (this.kind) {
            case 14:
                // A position update is applied only while connected and with no pending updates,
                // so a queued local change is not overwritten.
                if (controller.isConnected() && controller.pendingUpdates.isEmpty()) {
                    PositionInfo current = controller.playerInfo.positionInfo;
                    long currentTime = current.eventTime;
                    PositionInfo update = (PositionInfo) this.target;
                    // The update must be newer than the current position and must pass
                    // PositionCompare.matches; an older or equal eventTime leaves playerInfo as it
                    // is.
                    if (currentTime < update.eventTime && PositionCompare.matches(update, current)) {
                        controller.playerInfo = controller.playerInfo.withPosition(update);
                        return;
                    }
                    return;
                }
                return;
            default: {
                app.session.ConnectionResult result = (app.session.ConnectionResult) this.target;
                app.session.SessionStub existingStub = controller.sessionStub;
                app.session.ControllerHandle handle = controller.handle;
                // A connection result can be applied only once; a second one is logged and the
                // controller handle is released.
                if (existingStub != null) {
                    timing.Logger.error("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    handle.release();
                    return;
                }
                controller.sessionStub = result.sessionStub;
                controller.sessionCommands = result.sessionCommands;
                controller.sessionPlayerCommands = result.sessionPlayerCommands;
                controller.playerCommands = result.playerCommands;
                // Available commands are the intersection of the session's player commands and the
                // player commands, and the button layout is resolved against them.
                CommandSet commands = app.session.ControllerImpl.intersect(controller.sessionPlayerCommands, controller.playerCommands);
                controller.availableCommands = commands;
                FrozenList layout = result.layout;
                controller.layout = layout;
                controller.buttonPrefs = result.buttonPrefs;
                controller.resolvedButtons = app.session.ControllerImpl.resolveButtons(controller.buttonPrefs, layout, controller.sessionCommands, commands);
                app.common.SelectionState buttonsByAction = new app.common.SelectionState(4);
                ArrayFrozenList buttons = result.buttons;
                // Only buttons whose command has code 0 are entered, keyed by their action.
                for (int index = 0; index < buttons.size; index++) {
                    app.session.CommandButton button = (app.session.CommandButton) buttons.get(index);
                    SessionCommand command = button.command;
                    if (command != null && command.code == 0) {
                        buttonsByAction.put(command.action, button);
                    }
                }
                buttonsByAction.build();
                controller.playerInfo = result.playerInfo;
                SessionToken sessionToken = controller.token;
                MediaSession.Token token = result.platformToken;
                // When the result carries no platform token, the session token's own platform
                // token is used; without either, no MediaController is created.
                if (token == null) {
                    token = sessionToken.impl.getPlatformToken();
                }
                if (token != null) {
                    Context context = controller.context;
                    MediaController mediaController = new MediaController(context, token);
                    controller.platformController = mediaController;
                }
                try {
                    // Death notification is registered before the connected token is built and
                    // onConnected is called; if registering throws RemoteException, the handle is
                    // released and onConnected is never called.
                    result.sessionStub.asBinder().linkToDeath(controller.deathRecipient, 0);
                    int uid = sessionToken.impl.getUid();
                    String packageName = sessionToken.impl.getPackageName();
                    int libraryVersion = result.libraryVersion;
                    int interfaceVersion = result.interfaceVersion;
                    app.session.SessionStub sessionStub = result.sessionStub;
                    Bundle extras = result.extras;
                    controller.connectedToken = new SessionToken(uid, libraryVersion, interfaceVersion, packageName, sessionStub, extras, token);
                    handle.onConnected();
                    return;
                } catch (RemoteException e) {
                    handle.release();
                    return;
                }
            }
        }
    }

    /** Rethrows a checked throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so a checked throwable escapes as-is; the RuntimeException return
        // type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
