/*
 * A two-argument function invoked with a Compose Composer and a boxed int; it calls
 * AuthScreensKt.showTextField again with the values captured in its constructor.
 */
package app.account;

public final class UpdatePasswordAction implements kotlin.jvm.functions.Function2 {
    public final String currentPassword;
    public final kotlin.jvm.functions.Function1 scope;
    public final String newPassword;
    public final String confirmPassword;
    public final boolean isSubmitting;
    public final kotlin.jvm.functions.Function0 onResult;
    public final String token;
    public final boolean isVerified;
    public final int mode;
    public final int titleRes;
    public final int messageRes;

    public UpdatePasswordAction(String currentPassword, kotlin.jvm.functions.Function1 scope, String newPassword, String confirmPassword, boolean isSubmitting, kotlin.jvm.functions.Function0 onResult, String token, boolean isVerified, int mode, int titleRes, int messageRes) {
        this.currentPassword = currentPassword;
        this.scope = scope;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.isSubmitting = isSubmitting;
        this.onResult = onResult;
        this.token = token;
        this.isVerified = isVerified;
        this.mode = mode;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // titleRes is ORed with 1 before d0.q_2.I, so the value passed always has its low bit set;
        // e.g. titleRes 4 is passed as 5.
        int $changed = d0.q_2.I(this.titleRes | 1);
        // The fields are copied into locals in the order showTextField takes them, followed by
        // mode, the Composer, the flags and messageRes.
        String current = this.currentPassword;
        kotlin.jvm.functions.Function1 scopeFunction = this.scope;
        String next = this.newPassword;
        String confirmation = this.confirmPassword;
        boolean submitting = this.isSubmitting;
        kotlin.jvm.functions.Function0 resultCallback = this.onResult;
        String currentToken = this.token;
        boolean verified = this.isVerified;
        // The arguments are matched by position only; because all three passwords are Strings,
        // swapping them would still compile but would fill the wrong fields.
        AuthScreensKt.showTextField(current, scopeFunction, next, confirmation, submitting, resultCallback, currentToken, verified, this.mode, $composer, $changed, this.messageRes);
        return Z7.A_2.a;
    }
}
