// Stands for androidx.compose.runtime.Composer (the ComposerImpl that R8 devirtualised); members under their shrunk names.
package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias G_2 = Composer

/** shouldExecute(parametersChanged, flags); the shrunk member takes the flags first. */
fun Composer.S(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** inserting */
val Composer.S: Boolean get() = inserting

/** compositeKeyHashCode */
val Composer.T: Long get() = compositeKeyHashCode

fun Composer.V() = skipToGroupEnd()

fun Composer.c0(key: Int): Composer = startRestartGroup(key)

fun Composer.t(): ScopeUpdateScope? = endRestartGroup()

fun Composer.b0(key: Int) = startReplaceGroup(key)

/** end(isNode): endNode() for a node, else the end of the current (replace) group. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.e0() = startReusableNode()

fun <T> Composer.k(factory: () -> T) = createNode(factory)

fun Composer.o0() = useNode()

fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.P(): Any? = rememberedValue()

fun Composer.l0(value: Any?) = updateRememberedValue(value)

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)

fun Composer.c(value: Float): Boolean = changed(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun <T> Composer.j(key: CompositionLocal<T>): T = consume(key)

fun Composer.X() = startDefaults()

fun Composer.B(): Boolean = defaultsInvalid

fun Composer.q() = endDefaults()

fun Composer.E(): Boolean = skipping

/**
 * The restart scope's update lambda, as compiled code sets it (`scope.d = block`): ScopeUpdateScope.updateScope.
 * The real scope keeps the block private, so it can only be set.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<Composer, Int, Any?>
    get() = throw UnsupportedOperationException("ScopeUpdateScope.updateScope block is write-only")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
