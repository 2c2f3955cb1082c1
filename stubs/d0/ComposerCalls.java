// Stands for the composable entry points of androidx.compose.runtime (EffectsKt, SnapshotStateKt, CompositionLocalKt),
// called with an explicit Composer the way compiled code calls them; q_2 forwards here.
package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerCalls {
    private ComposerCalls() {
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void launchedEffect(Composer composer, Object key1, Object block) {
        // Always passes 0 as the changed flags, as the other effect, collectAsState and
        // rememberUpdatedState forwarders here do, where compiled code would pass its own bits; 0
        // marks each argument's state as uncertain.
        EffectsKt.LaunchedEffect(key1, (Function2) block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    public static void disposableEffect(Object key1, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, (Function1) effect, composer, 0);
    }

    public static void disposableEffect(Object key1, Object key2, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, (Function1) effect, composer, 0);
    }

    public static void compositionLocalProvider(ProvidedValue<?> value, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }

    public static void compositionLocalProvider(ProvidedValue<?>[] values, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static <T> State<T> rememberUpdatedState(T newValue, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(newValue, composer, 0);
    }

    /** The scope rememberCoroutineScope() remembers: createCompositionCoroutineScope(EmptyCoroutineContext, composer). */
    public static CoroutineScope createCompositionCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
