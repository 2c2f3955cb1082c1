package app.auth2;

public final class AuthSessionContinuation extends f8.c_2 {
    public J8.a_2 flow;
    public Object result;
    public int label;
    public TokenRefresher store;
    public final TokenRefresher refresher;
    public String url;

    public AuthSessionContinuation(TokenRefresher tokenRefresher, f8.c_2 continuation) {
        super(continuation);
        this.refresher = tokenRefresher;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks a resumption carrying result, before refreshTokens is
        // re-entered on the same refresher.
        return this.refresher.refreshTokens(null, this);
    }
}
