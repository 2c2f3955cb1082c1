package app.auth2;

public final class AccessTokenLoader extends f8.i implements o8.c_2 {
    public final TokenRefresher tokenRefresher;

    public AccessTokenLoader(TokenRefresher tokenRefresher, d8.c_2 continuation) {
        super(1, continuation);
        this.tokenRefresher = tokenRefresher;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance bound to the given continuation, so no state carries
        // over between calls.
        return ((AccessTokenLoader) j((d8.c_2) obj)).n(Z7.A_2.a);
    }

    @Override
    public final d8.c_2 j(d8.c_2 continuation) {
        return new AccessTokenLoader(this.tokenRefresher, continuation);
    }

    @Override
    public final Object n(Object obj) {
        Z7.a_2.f(obj);
        b4.a_2 session = this.tokenRefresher.session;
        // Only a stored accessToken produces a value, wrapped in u7.l_2. With no accessToken
        // stored, the result is null.
        String string = ((q3.b_2) session.a.b).getString("accessToken", null);
        if (string != null) {
            ((q3.b_2) session.a.b).getString("refreshToken", null);
            return new u7.l_2(string);
        }
        return null;
    }
}
