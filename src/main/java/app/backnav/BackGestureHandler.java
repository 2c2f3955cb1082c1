/*
 * Turns back-gesture callbacks into a coroutine pipeline. onBackStarted opens a fresh channel and
 * launches a CollectLambda on the scope. handleEvent sends each BackEvent into that channel, and
 * onBackPressed or cancelCollection end it. The channel, the collect job and backHandled are
 * shared state, and cancelCollection resets all three together. A press with no prior start still
 * creates its own channel and job before the press is delivered.
 */
package app.backnav;

import actions.ActionWrapper;

import app.ui.lambdas.BufferOverflow;
import channels.ChannelImpl;
import channels.SendChannel;

import events.BackEvent;

import kotlin.jvm.functions.Function2;

import handlers.EnabledListener;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import jobs.CoroutineScope;

import response.ResponseKt;

import toggles.Toggle;

// Feeds back events into a channel collected on the given scope
public final class BackGestureHandler extends ActionWrapper {
    public Function2 collector;
    /**
     * True only from onBackStarted until the next press or cancel. onBackPressed reads false here
     * as a channel that was not opened by a start.
     */
    public boolean backHandled;
    public Job collectJob;
    public ChannelImpl eventChannel;
    public final CoroutineScope scope;

    public BackGestureHandler(CoroutineScope scope, BackNavOwner action) {
        super(action);
        this.scope = scope;
        this.collector = new NoOpSuspendLambda(2, null);
    }

    @Override
    public final void cancelCollection() {
        ChannelImpl channel = eventChannel;
        if (channel != null) {
            CancellationException ex = new CancellationException("onBack cancelled");
            channel.cancel(ex, true);
        }
        Job job = this.collectJob;
        if (job != null) {
            job.cancel(null);
        }
        eventChannel = null;
        this.collectJob = null;
        this.backHandled = false;
    }

    @Override
    public final void onBackPressed() {
        // A channel left over without a start is torn down so this press gets a new one. A channel
        // opened by onBackStarted is kept and used for the press.
        if (eventChannel != null && !this.backHandled) {
            cancelCollection();
        }
        if (eventChannel == null) {
            this.backHandled = false;
            this.eventChannel = ResponseKt.createChannel(-2, 4, BufferOverflow.SUSPEND);
            CollectLambda lambda = new CollectLambda(this, null);
            Job job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda);
            this.collectJob = job;
        }
        ChannelImpl channel = eventChannel;
        if (channel != null) {
            channel.start(null);
        }
        this.backHandled = false;
    }

    @Override
    public final void handleEvent(BackEvent event) {
        SendChannel channel = eventChannel;
        if (channel != null) {
            // Events that arrive while no channel is open are dropped, for example before any
            // start or after a cancel.
            channel.send(event);
        }
    }

    @Override
    public final void onBackStarted() {
        // Any earlier channel and job are dropped first, so each gesture gets its own pair. While
        // the callback is disabled, nothing new is launched.
        cancelCollection();
        if (super.isEnabled()) {
            this.backHandled = true;
            this.eventChannel = ResponseKt.createChannel(-2, 4, BufferOverflow.SUSPEND);
            CollectLambda lambda = new CollectLambda(this, null);
            Object launchJob = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda);
            collectJob = (Job) launchJob;
        }
    }

    public final void setBackEnabled(boolean enabled) {
        if (!enabled && super.isEnabled()) {
            Job job = this.collectJob;
            // Only an unfinished collect job triggers cancelCollection. Otherwise just the toggle
            // and handler are flipped.
            if (job != null && !job.isCompleted()) {
                cancelCollection();
            }
        }
        ((Toggle) toggle).setEnabled(enabled);
        ((EnabledListener) handler).setEnabled(enabled);
    }
}
