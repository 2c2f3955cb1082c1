/*
 * Holds five captured objects and does one of two things according to kind. Kind 0 restarts a
 * countdown: when the monitor's state holds a value, it cancels the job kept in the third slot. It
 * then launches a TimeoutWatcher on the scope in the second slot using the stored duration, and
 * saves the new job back. Any other kind copies text through the clipboard helper and posts a
 * toast to the holder's messages.
 */
package app.session;

import kotlin.Unit;

import app.flow.FlowHolder;
import app.flow.Toast;

import kotlin.jvm.functions.Function0;

import app.audio.ClipboardHelper;

import kotlinx.coroutines.BuildersKt;
import jobs.CoroutineScope;
import jobs.JobHandle;
import kotlinx.coroutines.Job;

import app.user.remote.Monitor;

import state.MutableState;

import kotlin.time.Duration;
import time.Durations;

// Runs one of two captured actions, picked by kind
public final class SessionActionRunner implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SessionActionRunner(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Monitor pollingMonitor = (Monitor) first;
                Object countdownValue = pollingMonitor.state.getValue();
                // With no monitor value, nothing is cancelled or launched, so any existing
                // countdown keeps running.
                if (countdownValue != null) {
                    MutableState countdownJobRef = (MutableState) third;
                    JobHandle existingJob = (JobHandle) countdownJobRef.getValue();
                    if (existingJob != null) {
                        existingJob.cancel(null);
                    }
                    MutableState totalMilliState = (MutableState) fourth;
                    Duration prevStart = (Duration) totalMilliState.getValue();
                    // unbox Duration → timeout value in ms
                    long timeoutMs = (prevStart != null ? Durations.toMillis(prevStart) : (60L * 1000L));
                    // With no stored duration, the timeout falls back to 60 * 1000 = 60000 ms. A
                    // stored 30-second duration gives 30000 ms instead.
                    TimeoutWatcher watcher = new TimeoutWatcher(
                            timeoutMs, pollingMonitor, (TelegramClient) fifth, totalMilliState, null);
                    Job newJob = BuildersKt.launch((CoroutineScope) second, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, watcher);
                    // Storing the job lets the next run cancel it before it launches another
                    // watcher.
                    countdownJobRef.setValue(newJob);
                }
                return Unit.INSTANCE;
            default:
                // The slots hold different types in this branch. first is the clipboard helper,
                // second the text to copy, third the message holder, and fourth and fifth the
                // success and failure texts.
                boolean wasCopied = ((ClipboardHelper) first).copyToClipboard((String) second);
                // The copy result picks the message; the flag marks a failure
                Toast toast = wasCopied ? new Toast((String) fourth, false)
                        : new Toast((String) fifth, true);
                ((FlowHolder) third).messages.post(toast);
                return Unit.INSTANCE;
        }
    }
}
