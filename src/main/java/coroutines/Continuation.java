/*
 * Minimal continuation contract: a coroutine context plus a single resume entry point.
 */
package coroutines;

public interface Continuation {
    CoroutineContext getContext();
    void resumeWith(Object result);
}
