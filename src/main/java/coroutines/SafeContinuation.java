/*
 * Wraps a continuation so that it is resumed at most once, settled through an atomic result field.
 * The field starts as COROUTINE_SUSPENDED. The first resumeWith swaps it to RESUMED and forwards
 * the value to the delegate, and any later call throws. If the field reads UNDECIDED, the value is
 * stored in the field instead and the delegate is not called. Context and caller frame both come
 * from the delegate.
 */
package coroutines;

import continuations.CoroutineStackFrame;

import app.coroutines.CoroutineState;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    /**
     * Updates the volatile result only by compare-and-set, so racing resumes cannot both win.
     */
    public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    private volatile Object result;

    public final Continuation delegate;

    public SafeContinuation(Continuation delegate) {
        this.delegate = delegate;
        CoroutineState initial = CoroutineState.COROUTINE_SUSPENDED;
        this.result = initial;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation c = this.delegate;
        if (c instanceof CoroutineStackFrame) {
            // The delegate counts as the caller frame only when it is itself a stack frame;
            // otherwise there is none.
            return (CoroutineStackFrame) c;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        while (true) {
            Object obj2 = this.result;
            CoroutineState undecided = CoroutineState.UNDECIDED;
            CoroutineState suspended;
            CoroutineState resumed;
            if (obj2 == undecided) {
                do {
                    suspended = undecided;
                    AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = resultUpdater;
                    // In the undecided case the result replaces the marker. The inner loop retries
                    // only while the field still reads UNDECIDED.
                    if (atomicReferenceFieldUpdater.compareAndSet(this, suspended, obj)) {
                        return;
                    }
                    undecided = suspended;
                } while (resultUpdater.get(this) == suspended);
            } else {
                // Any value other than the two markers means a resume already happened. For
                // example, RESUMED left by a first call makes a second call throw here.
                if (obj2 != CoroutineState.COROUTINE_SUSPENDED) {
                    throw new IllegalStateException("Already resumed");
                }
                suspended = CoroutineState.COROUTINE_SUSPENDED;
                do {
                    resumed = CoroutineState.RESUMED;
                    AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = resultUpdater;
                    // Winning this swap makes this call the only one that reaches the delegate.
                    if (atomicReferenceFieldUpdater.compareAndSet(this, suspended, resumed)) {
                        this.delegate.resumeWith(obj);
                        return;
                    }
                    resumed = suspended;
                } while (resultUpdater.get(this) == suspended);
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
