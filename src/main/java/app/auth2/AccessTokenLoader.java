/*
 * A single-use suspend lambda that reads the stored access token from the session's encrypted
 * preferences and returns it as a Ktor BearerTokens value, or null when none is stored. invoke
 * makes a fresh copy through create with the given continuation, then runs invokeSuspend on it
 * with Z7.A_2.a.
 */
package app.auth2;

public final class AccessTokenLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final TokenRefresher tokenRefresher;

    public AccessTokenLoader(TokenRefresher tokenRefresher, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.tokenRefresher = tokenRefresher;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((AccessTokenLoader) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Z7.A_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new AccessTokenLoader(this.tokenRefresher, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z7.a_2.f(obj);
        app.session.Session session = this.tokenRefresher.session;
        String string = ((androidx.security.crypto.EncryptedSharedPreferences) session.storage.preferences).getString("accessToken", null);
        // With no stored access token the result is null, whatever the refresh token entry holds.
        if (string != null) {
            ((androidx.security.crypto.EncryptedSharedPreferences) session.storage.preferences).getString("refreshToken", null);
            // The refresh token entry is read, but the returned pair carries only the access token
            // and a null refresh slot.
            return new io.ktor.client.plugins.auth.providers.BearerTokens(string, null);
        }
        return null;
    }
}
