/*
 * Groups three small callbacks that read kind, first and second in different ways, depending on
 * which interface method is called. As GuardedWork, it hands an event context to a content state's
 * scheduler with an attempt number derived from kind. As a preview continuation, it reports kind
 * as a position to an audio listener, together with two choice mappers. As a session task, it
 * turns a media description into a queue item and adds it through a legacy stub's session.
 */
package app.glue;

import app.common.SelectionState;

import app.savedstate.AudioListener;
import app.savedstate.TrackerChoiceMapper;

import android.text.TextUtils;

import app.session.ControllerInfo;
import app.session.ItemConverter;
import app.session.LegacyStub;
import app.session.RequestHandler;
import app.session.SessionTask;
import app.session.StubHost;

import app.parcel.NameState;

import app.collect.ArrayFrozenList;
import app.collect.FrozenList;

import app.futures.CallbackRunner;
import app.futures.DirectExecutor;
import app.futures.PendingResult;

import app.transport.EventContext;

public final class QueueTask implements app.sync.GuardedWork, SessionTask, timing.CancelPreviewContinuation {
    public final int kind;
    public final Object first;
    public final Object second;

    public QueueTask(int kind, TrackerChoiceMapper first, TrackerChoiceMapper second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public QueueTask(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * Used when first is a stub host and second a request handler; the argument order differs from
     * the other constructors, but the fields are assigned the same way.
     */
    public QueueTask(StubHost first, int kind, RequestHandler second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override // app.sync.GuardedWork
    public final Object execute() {
        // The attempt number is always one more than kind; for example, kind 2 schedules attempt
        // 3.
        int attempt = this.kind + 1;
        ((ContentState) this.first).scheduler.schedule((EventContext) this.second, attempt, false);
        return null;
    }

    @Override // timing.CancelPreviewContinuation
    public final void invoke(Object obj) {
        AudioListener audioListener = (AudioListener) obj;
        int position = this.kind;
        // The simple position callback runs before the detailed one, which also receives both
        // mappers.
        audioListener.onPositionChanged(position);
        audioListener.onPositionChangedDetailed(position, (TrackerChoiceMapper) this.first, (TrackerChoiceMapper) this.second);
    }

    @Override // app.session.SessionTask
    public final void addQueueItem(ControllerInfo info) {
        LegacyStub stub = (LegacyStub) this.first;
        stub.getClass();
        NameState description = (NameState) this.second;
        // An empty or null media ID is rejected with a warning, and nothing is added to the
        // session.
        if (TextUtils.isEmpty(description.mediaId)) {
            timing.Logger.warn("MediaSessionLegacyStub", "onAddQueueItem(): Media ID shouldn't be empty");
            return;
        }
        // The description becomes a one-item frozen list, and that list is passed to addItems.
        ArrayFrozenList items = FrozenList.of(ItemConverter.fromDescription(description));
        PendingResult pending = stub.session.addItems(info, items);
        SelectionState callback = new SelectionState(stub, info, this.kind);
        DirectExecutor executor = DirectExecutor.INSTANCE;
        // The completion callback receives the stub, the controller info and kind, and runs on the
        // direct executor once the pending result finishes.
        pending.addListener(new CallbackRunner(0, pending, callback), executor);
    }
}
