/*
 * Holds the suspended state of TokenRefresher.refreshTokens between resumptions, keeping the
 * mutex, refresher and URL across suspension points. invokeSuspend stores the resumed value, sets
 * the top bit of label as Kotlin continuations do on resumption, and re-enters refreshTokens with
 * itself.
 */
package app.auth2;

public final class AuthSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex flow;
    public Object result;
    public int label;
    public TokenRefresher store;
    public final TokenRefresher refresher;
    public String url;

    public AuthSessionContinuation(TokenRefresher tokenRefresher, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.refresher = tokenRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.refresher.refreshTokens(null, this);
    }
}
