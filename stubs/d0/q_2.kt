// Stands for the R8-merged top-level facades of androidx.compose.runtime (RecomposeScopeImplKt, Updater, EffectsKt,
// SnapshotStateKt, CompositionLocalKt, MonotonicFrameClockKt) under their shrunk member names.
package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object q_2 {
    /** updateChangedFlags(flags) */
    @JvmStatic
    fun I(flags: Int): Int = ComposerCalls.updateChangedFlags(flags)

    /** Updater.set(value, block) */
    @JvmStatic
    fun <T, V> G(composer: Composer, value: V, block: Function2<T, V, Unit>) = Updater<T>(composer).set(value, block)

    /** Updater.reconcile(block) */
    @JvmStatic
    fun <T> C(composer: Composer, block: Function1<T, Unit>) = Updater<T>(composer).reconcile(block)

    /** LaunchedEffect(key1, block) */
    @JvmStatic
    fun f(composer: Composer, key1: Any?, block: Any) = ComposerCalls.launchedEffect(composer, key1, block)

    /** LaunchedEffect(key1, key2, block) */
    @JvmStatic
    fun h(key1: Any?, key2: Any?, block: Any, composer: Composer) = ComposerCalls.launchedEffect(key1, key2, block, composer)

    /** DisposableEffect(key1, effect) */
    @JvmStatic
    fun d(key1: Any?, effect: Any, composer: Composer) = ComposerCalls.disposableEffect(key1, effect, composer)

    /** DisposableEffect(key1, key2, effect) */
    @JvmStatic
    fun c(key1: Any?, key2: Any?, effect: Any, composer: Composer) =
        ComposerCalls.disposableEffect(key1, key2, effect, composer)

    /** CompositionLocalProvider(value, content) */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        ComposerCalls.compositionLocalProvider(value, content, composer, changed)

    /** CompositionLocalProvider(*values, content) */
    @JvmStatic
    fun b(values: Array<out ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) =
        ComposerCalls.compositionLocalProvider(arrayOf(*values), content, composer, changed)

    /** StateFlow.collectAsState() */
    @JvmStatic
    fun <T> n(flow: StateFlow<T>, composer: Composer): State<T> = ComposerCalls.collectAsState(flow, composer)

    /** rememberUpdatedState(newValue) */
    @JvmStatic
    fun <T> E(newValue: T, composer: Composer): State<T> = ComposerCalls.rememberUpdatedState(newValue, composer)

    /** The scope rememberCoroutineScope() remembers. */
    @JvmStatic
    fun p(composer: Composer): CoroutineScope = ComposerCalls.createCompositionCoroutineScope(composer)

    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> z(value: T): MutableState<T> = mutableStateOf(value)

    /** snapshotFlow(block) */
    @JvmStatic
    fun <T> H(block: () -> T): Flow<T> = snapshotFlow(block)

    /** CoroutineContext.monotonicFrameClock */
    @JvmStatic
    fun w(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

/** MonotonicFrameClock.withFrameNanos(onFrame) */
suspend fun <R> MonotonicFrameClock.a(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
