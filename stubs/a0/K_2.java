// Stands for androidx.compose.material3.ColorSchemeKt (lightColorScheme; R8 kept the 19 colors the app sets, the mask keeps the library's numbering).
package a0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

public final class K_2 {
    private K_2() {}

    private static final MethodHandle LIGHT = lookup();

    private static MethodHandle lookup() {
        Class<?>[] parameters = new Class<?>[36 + 3];
        for (int i = 0; i < 36; i++) parameters[i] = long.class;
        parameters[36] = int.class;
        parameters[37] = int.class;
        parameters[38] = Object.class;
        return Mangled.find(ColorSchemeKt.class, "lightColorScheme-C-Xl9yA$default", ColorScheme.class, parameters)
                .asSpreader(Object[].class, 39);
    }

    /**
     * lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary,
     * secondaryContainer, onSecondaryContainer, background, onBackground, surface, onSurface, surfaceVariant,
     * onSurfaceVariant, error, onError, errorContainer, onErrorContainer, outline), the rest default.
     */
    public static ColorScheme e(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary,
                                long onSecondary, long secondaryContainer, long onSecondaryContainer, long background,
                                long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
                                long error, long onError, long errorContainer, long onErrorContainer, long outline, int mask) {
        Object[] args = new Object[39];
        for (int i = 0; i < 36; i++) args[i] = 0L;
        long[] given = {primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary, secondaryContainer,
                onSecondaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, error,
                onError, errorContainer, onErrorContainer, outline};
        int[] slots = {0, 1, 2, 3, 5, 6, 7, 8, 13, 14, 15, 16, 17, 18, 22, 23, 24, 25, 26};
        for (int i = 0; i < slots.length; i++) args[slots[i]] = given[i];
        args[36] = mask;
        // The second $default mask is fixed at 0xF, so the four colours in slots 32 to 35 always
        // take lightColorScheme's own defaults, whatever the caller wants for them.
        args[37] = 0xF;
        args[38] = null;
        try {
            return (ColorScheme) LIGHT.invoke(args);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
