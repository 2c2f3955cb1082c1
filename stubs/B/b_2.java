// Stands for androidx.compose.foundation.internal.InlineClassHelperKt (the throw helpers).
package B;

import androidx.compose.foundation.internal.InlineClassHelperKt;

public final class b_2 {
    private b_2() {}

    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }

    public static Void b(String message) {
        return InlineClassHelperKt.throwIllegalArgumentExceptionForNullCheck(message);
    }

    public static void c(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }

    public static Void d(String message) {
        return InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(message);
    }
}
