package app.subscription.service

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.semantics.SemanticsNode
import app.auth2.ApiError
import api.ApiJson
import api.Cancelled
import app.auth2.NetworkError
import api.ParseError
import app.auth2.RateLimited
import api.RequestTimeout
import api.ServerError
import api.Unauthorized
import api.UnexpectedError
import com.cyvonix.app.features.habits.data.dto.MyHabitDto
import events.DailyLimit
import events.EventHost
import events.ExclusivePackage
import events.MessageEvent
import habits.Habit
import habits.HabitSource
import resources.StartupStrings
import startup.StartupDestinationEffect
import startup.StartupScreenRestart
import startup.StartupViewModel
import theme.AppColors
import theme.AppTypography
import theme.ColorLocals
import theme.TypographyLocals
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.ProtocolException
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.floor
import kotlin.reflect.KClass

@JvmField
var defaultLocale: Locale? = null

@JvmField
var cache: G0.f_2? = null

fun getParcelableFromBundle(key: String, bundle: Bundle): Any? {
    if (Build.VERSION.SDK_INT >= 34) {
        return C1.a_2.a(key, bundle)
    }
    // Below API 34 the deprecated getter is used, and the value is returned only if it is an
    // instance of h.a_2.
    val clazz = h.a_2::class.java
    @Suppress("DEPRECATION")
    val value: Parcelable? = bundle.getParcelable(key)
    if (clazz.isInstance(value)) {
        return value
    }
    return null
}

suspend fun formatWithArgs(
    resource: v9.I_2,
    args: ArrayList<String>,
    reader: v9.d_2,
    environment: v9.u_2
): String {
    val s = loadStringResource(resource, reader, environment)
    val formatter = v9.O_2.a
    return formatter.replace(s, M4.L_2(2, args))
}

suspend fun loadStringResource(resource: v9.I_2, reader: v9.d_2, environment: v9.u_2): String {
    val env = v9.y_2.a(resource, environment)
    // Cached strings are keyed by env.b/env.c-env.d, so resources with equal fields share one
    // entry.
    val id = env.b + "/" + env.c + "-" + env.d
    val loader = v9.N_2(reader, env, null)
    val stringCache = v9.O_2.b
    return (z8.E_2.l(v9.c_2(stringCache, id, loader, null)) as v9.H_2).a
}

fun appendNamedPart(builder: L8.o_2, key: String, block: L8.o_2.() -> Unit) {
    if (builder !is L8.b_2) throw IllegalStateException("impossible")
    val sink = builder.c()
    val partBuilder = builder.g()
    block(partBuilder)
    val format = partBuilder.c()
    val part = N8.f_2(format.b)
    sink.g(N8.o_2(key, part))
}

fun parseStatusLine(statusLine: String): G.g0_2 {
    var code: Int? = null
    var protocol = c9.q_2.HTTP_1_0
    var statusStart: Int
    if (statusLine.startsWith("HTTP/1.")) {
        // Requires "HTTP/1.x " with a space at index 8. For "HTTP/1.1 200 OK", index 7 holds '1',
        // the code is at 9..11 and the message "OK" starts at index 13.
        if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        val digit = statusLine[7]
        when (digit) {
            '0' -> protocol = c9.q_2.HTTP_1_0
            '1' -> protocol = c9.q_2.HTTP_1_1
            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }
        statusStart = 9
    } else if (statusLine.startsWith("ICY ")) {
        protocol = c9.q_2.HTTP_1_0
        statusStart = 4
    } else if (statusLine.startsWith("SOURCETABLE ")) {
        protocol = c9.q_2.HTTP_1_1
        statusStart = 12
    } else {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    if (statusLine.length < statusStart + 3) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val codeString = statusLine.substring(statusStart, statusStart + 3)
    code = codeString.toIntOrNull()
    if (code == null) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    var message: String
    // A code with nothing after it gives an empty message. Anything after the code must start with
    // one space.
    if (statusLine.length > statusStart + 3) {
        if (statusLine[statusStart + 3] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        message = statusLine.substring(statusStart + 4)
    } else {
        message = ""
    }
    return G.g0_2(protocol, code, message, 10)
}

// Parses a number that may use Persian/Arabic digits and group separators; the fraction is dropped.
fun parseLongLocalized(s: String): Long? {
    val structuredSequence = toAsciiDigits(s)
    val filtered = StringBuilder()
    var index = 0
    while (index < structuredSequence.length) {
        val char = structuredSequence[index]
        // Drops ASCII commas, the Arabic thousands separator and characters matching H9.c_2.C. For
        // example, "۱٬۲۳۴.۵۶" becomes "1234.56".
        if (char != ',' && char != '٬' && !H9.c_2.C(char)) {
            filtered.append(char)
        }
        index++
    }
    val result = filtered.toString()
    // The fraction is cut off, not rounded, so "12.9" gives 12. An empty or separator-only input
    // gives null.
    val cleaned = result.substringBefore('.')
    return cleaned.toLongOrNull()
}

fun readBufferChunk(source: R8.j_2, block: (ByteBuffer) -> Unit) {
    val buffer = source.f()
    if (buffer.u()) {
        throw IllegalArgumentException("Buffer is empty")
    }
    val chunk = buffer.a!!
    val readStartPosition = chunk.b
    val readEndPosition = chunk.c
    val bytesBefore = readEndPosition - readStartPosition
    // The wrapped buffer's position starts at readStartPosition, so the position minus that start
    // is the number of bytes block consumed.
    val byteBuffer = ByteBuffer.wrap(chunk.a, readStartPosition, bytesBefore)
    block(byteBuffer)
    val after = byteBuffer.position()
    val bytesRead = after - readStartPosition
    // When block consumes nothing, the source is left untouched.
    if (bytesRead == 0) {
        return
    }
    if (bytesRead < 0) {
        throw IllegalStateException("Returned negative read bytes count")
    }
    if (bytesRead > chunk.b()) {
        throw IllegalStateException("Returned too many bytes")
    }
    buffer.l(bytesRead)
}

fun readAllBytes(stream: InputStream): ByteArray {
    // available() is only an estimate. It sets the starting capacity, never below 8192, and the
    // output grows past it as needed.
    val defaultBufferSize = Math.max(8192, stream.available())
    val output = ByteArrayOutputStream(defaultBufferSize)
    copyStream(stream, output)
    return output.toByteArray()
}

fun resolveViewModel(
    vmClass: KClass<*>,
    viewModelStore: androidx.lifecycle.a0_2,
    key: String?,
    extras: W1.c_2,
    scope: P9.a_2,
    parameters: (() -> Any?)?
): androidx.lifecycle.V_2 {
    val factory = T9.b_2(vmClass, scope, parameters)
    val provider = Z6.u_2(viewModelStore, factory, extras)
    if (key != null) {
        return provider.J(vmClass, key)
    }
    // Local and anonymous classes have no qualified name, so they are rejected before the key is
    // built.
    val className = vmClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // Uses the same default key as ViewModelProvider, so plain lookups of this class find the same
    // instance.
    return provider.J(vmClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$className")
}

/**
 * Values beyond the Int range clamp to its ends, so 3.0e9 gives Int.MAX_VALUE. Math.round rounds
 * halves up: 2.5 gives 3 and -2.5 gives -2.
 */
fun roundToIntSafe(value: Double): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    if (value > Int.MAX_VALUE.toDouble()) {
        return Int.MAX_VALUE
    }
    if (value < Int.MIN_VALUE.toDouble()) {
        return Int.MIN_VALUE
    }
    return Math.round(value).toInt()
}

fun roundFloatToInt(value: Float): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Math.round on a Float already saturates at the Int range.
    return Math.round(value)
}

fun roundToLongSafe(value: Double): Long {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Math.round saturates at the Long range.
    return Math.round(value)
}

fun extractMessage(json: kotlinx.serialization.json.c_2): String? {
    // "detail" is read only when "message" is absent. A "message" that is present but not a
    // primitive gives null.
    val value = json["message"] ?: json["detail"]
    val jsonPrimitive = value as? kotlinx.serialization.json.d_2
    return jsonPrimitive?.let { primitive -> if (primitive.f()) primitive.e() else null }
}

fun createStreamReader(inputStream: InputStream): t9.s_2 {
    val byteReader = t9.s_2(inputStream, app.io.I_2())
    return byteReader
}

fun openChannelPair(
    channel: io.ktor.utils.io.t_2,
    coroutineScope: z8.C_2
): Pair<io.ktor.utils.io.k, io.ktor.utils.io.k> {
    val reader = io.ktor.utils.io.k(true)
    val writer = io.ktor.utils.io.k(true)
    val copyJob = z8.E_2.A(coroutineScope, null, O7.f_2(channel, reader, writer, null), 3)
    copyJob.M(O7.b_2(reader, writer, 0))
    return Pair(reader, writer)
}

fun getStringField(jsonObject: kotlinx.serialization.json.c_2, name: String): String? {
    val element = jsonObject[name]
    val primitive = element as? kotlinx.serialization.json.d_2
    return primitive?.let { json -> if (json.f()) json.e() else null }
}

fun stringResource(resource: v9.I_2, composer: d0.G_2, changed: Int): String {
    val resourceReader = android.support.v4.media.session.c_2.y(v9.B_2.a, composer)
    // Remembered slots are read back in call order, so this P/l0 sequence must run in the same
    // order on every composition.
    var defaultValue = composer.P()
    val empty = d0.k.a
    if (defaultValue === empty) {
        defaultValue = v4.a_2(10)
        composer.l0(defaultValue)
    }
    // The first clause reads the low bits of changed. resource is compared only when those bits
    // leave its state open, and bits 1–2 equal to 4 force a rebuild without comparing.
    val keyChanged = (((changed and 0xe) xor 6) > 4 && composer.f(resource) || (changed and 6) == 4) or
        composer.h(resourceReader)
    var loader = composer.P()
    if (keyChanged || loader === empty) {
        loader = v9.L_2(resource, resourceReader, null)
        composer.l0(loader)
    }
    val bundleLoader = loader as Function2<*, *, *>
    composer.j(v9.y_2.b) as v9.w_2
    val environment = v9.w_2.a(composer)
    val inputsChanged = composer.f(resource) or composer.f(environment)
    var state = composer.P()
    if (inputsChanged || state === empty) {
        val payload = v9.C_2(bundleLoader, environment, null)
        // The state is rebuilt only when resource or environment changes. Between changes the
        // remembered state is returned.
        state = d0.q_2.z(z8.E_2.E(EmptyCoroutineContext, payload))
        composer.l0(state)
    }
    return (state as d0.Z_2).value as String
}

fun stringResourceWithArgs(resource: v9.I_2, args: Array<Any>, composer: d0.G_2): String {
    val resourceReader = android.support.v4.media.session.c_2.y(v9.B_2.a, composer)
    val formatted = ArrayList<String>(args.size)
    var index = 0
    while (index < args.size) {
        formatted.add(args[index].toString())
        index++
    }
    var defaultValue = composer.P()
    val empty = d0.k.a
    if (defaultValue === empty) {
        defaultValue = v4.a_2(10)
        composer.l0(defaultValue)
    }
    // args are turned into strings first so the key list can be compared between compositions.
    val keyChanged = composer.f(resource) or composer.h(formatted) or composer.h(resourceReader)
    var loader = composer.P()
    if (keyChanged || loader === empty) {
        loader = v9.M_2(resource, formatted, resourceReader, null)
        composer.l0(loader)
    }
    val bundleLoader = loader as Function2<*, *, *>
    composer.j(v9.y_2.b) as v9.w_2
    val environment = v9.w_2.a(composer)
    val inputsChanged = composer.f(resource) or composer.f(formatted) or composer.f(environment)
    var state = composer.P()
    if (inputsChanged || state === empty) {
        val payload = v9.D_2(bundleLoader, environment, null)
        state = d0.q_2.z(z8.E_2.E(EmptyCoroutineContext, payload))
        composer.l0(state)
    }
    return (state as d0.Z_2).value as String
}

fun withUpdatedSize(v: c9.v_2): c9.v_2 {
    val builder = v.b()
    val sizeHolder = v.g
    val width = sizeHolder.c()
    val height = sizeHolder.b()
    val dimensions = d9.b_2(width, height)
    builder.g = dimensions
    return builder.a()
}

// Maps Persian (U+06F0..U+06F9) and Arabic-Indic (U+0660..U+0669) digits to ASCII digits.
fun toAsciiDigits(s: String): String {
    val builder = StringBuilder(s.length)
    for (index in s.indices) {
        val char = s[index]
        val code = char.code
        // 1776 - 1728 = 48 and 1632 - 1584 = 48, so both zeros map to '0'.
        if (code in 1776..1785) {
            builder.append((code - 1728).toChar())
        } else if (code in 1632..1641) {
            builder.append((code - 1584).toChar())
        } else {
            builder.append(char)
        }
    }
    return builder.toString()
}

fun toHabitModel(dto: MyHabitDto): Habit {
    // A null slug becomes an empty string.
    val slug = dto.slug ?: ""
    val kind = if (dto.isCustom) HabitSource.CUSTOM else HabitSource.CATALOG
    return Habit(
        dto.id,
        dto.name,
        slug,
        kind,
        dto.isActive,
        dto.currentStreak,
        dto.completedToday,
        dto.hasWeeklyPattern,
        dto.hasReminder
    )
}

// Maps ASCII digits to Persian digits.
fun toPersianDigits(s: String): String {
    val builder = StringBuilder(s.length)
    for (index in s.indices) {
        var char = s[index].code
        if (char in 48..57) {
            // 48 + 1728 = 1776, so '0' becomes the Persian zero.
            char += 1728
        }
        builder.append(char.toChar())
    }
    return builder.toString()
}

fun reportErrorEvent(host: EventHost, error: ApiError, context: String?) {
    when (error) {
        is ServerError -> {
            if (error.detail != null) {
                return
            }
        }
        is Unauthorized, is RateLimited -> return
        is Cancelled -> return
        is NetworkError, is RequestTimeout, is ParseError, is UnexpectedError -> {
        }
    }
    // Only a ServerError without detail, a NetworkError, a RequestTimeout, a ParseError or an
    // UnexpectedError gets this far. When context is null, the label is derived from the error.
    val label = context ?: android.support.v4.media.session.c_2.A(error)
    val event = MessageEvent(label, true)
    host.channel.q(event)
}

fun collectParentNodes(reader: g0.g_2, group: Int, dataIndex: Int?): ArrayList<*> {
    var child: Any? = dataIndex
    val builder: A2.f_2 = s0.l_2(0, reader)
    var parent = reader.q(group)
    var nodeIndex = reader.a(group)
    var scopeIndex = group

    // Walks from group up through its parents, innermost first, giving each record the previous
    // node index as its child.
    while (scopeIndex >= 0) {
        val value: Any? = if (reader.k(scopeIndex)) reader.p(reader.b, scopeIndex) else d0.k.a
        builder.R(reader.i(scopeIndex), value, reader.a.n(scopeIndex), child)
        if (parent >= 0) {
            val nextNodeIndex = reader.a(parent)
            val nextParent = reader.q(parent)
            val previousNodeIndex = nodeIndex
            nodeIndex = nextNodeIndex
            scopeIndex = parent
            parent = nextParent
            child = previousNodeIndex
            continue
        }
        // A negative parent means the root has just been recorded, so this assignment ends the
        // loop.
        scopeIndex = parent
        child = nodeIndex
    }

    return builder.a as ArrayList<*>
}

fun throwUnexpectedChar(i: Int, s: String, expected: String) {
    // s[i] itself throws when i is outside s.
    throw IllegalArgumentException("Expected " + expected + " at index " + i + ", but was '" + s[i] + "'")
}

// Reports every node that can scroll and has a non-empty area, walking the tree depth-first.
fun forEachVisibleNode(node: SemanticsNode, depth: Int, callback: a1.j_2) {
    val stack = e0.e_2(arrayOfNulls<SemanticsNode>(16))
    var children = node.i(false, false)
    outer@ while (true) {
        stack.e(stack.c, children)
        while (true) {
            val size = stack.c
            if (size == 0) return
            val next = stack.l(size - 1) as SemanticsNode
            if (b1.t_2.g(next)) continue
            val config = next.d
            val properties = config.a
            if (properties.c(b1.u_2.j)) continue
            val layoutCoordinates = next.d()
                ?: throw t.f0_2.h("Expected semantics node to have a coordinator.")
            val bounds = X5.a_2.W(R0.z_2.f(layoutCoordinates, true))
            // Nodes with empty bounds are skipped together with their children.
            if (bounds.a < bounds.c && bounds.b < bounds.d) {
                val scrollAction = config.a.g(b1.m_2.e) as Function2<*, *, *>?
                val scrollMetric = properties.g(b1.u_2.w) as b1.k?
                if (scrollAction != null && scrollMetric != null &&
                    (scrollMetric.b.invoke() as Number).toFloat() > 0.0f
                ) {
                    val childDepth = 1 + depth
                    callback.invoke(a1.k(next, childDepth, bounds, layoutCoordinates))
                    forEachVisibleNode(next, childDepth, callback)
                    continue
                }
                children = next.i(false, false)
                // Other nodes with a visible area have their children pushed, and the loop
                // resumes.
                continue@outer
            }
        }
    }
}

fun DialogNavHost(dialogNavigator: g3.o_2, composer: d0.G_2, changed: Int) {
    composer.c0(294589392)
    // The body is skipped only when the composer allows skipping and dialogNavigator was not
    // reported as changed.
    if ((((if (composer.h(dialogNavigator)) 4 else 2) or changed) and 3) != 2 || !composer.E()) {
        val saveableStateHolder = q0.j_2.f(composer)
        val backStackState = d0.q_2.n(dialogNavigator.b().e, composer)
        val backStack = backStackState.value as List<*>
        val inPreview = composer.j(U0.A0_2.a) as Boolean
        val backStackChanged = composer.f(backStack)
        var visibleHolder = composer.P()
        val empty = d0.k.a
        // The visible list is rebuilt only when the back stack changes; otherwise the remembered
        // list is reused.
        if (backStackChanged || visibleHolder === empty) {
            val visible = r0.n_2()
            visibleHolder = visible
            val tempList = ArrayList<Any?>()
            for (item in backStack) {
                val entry = item as f3.j_2
                // Keeps entries whose lifecycle has reached at least STARTED. When the boolean
                // read into inPreview is true, every entry is kept.
                if (inPreview || entry.h.j.c.compareTo(androidx.lifecycle.p_2.STARTED) >= 0) {
                    tempList.add(item)
                }
            }
            visible.addAll(tempList)
            composer.l0(visibleHolder)
        }
        val destinationStack = visibleHolder as r0.n_2
        bindDestinationLifecycles(destinationStack, backStackState.value as List<*>, composer, 0)

        val dialogs = d0.q_2.n(dialogNavigator.b().f, composer)
        var registryHolder = composer.P()
        // The registry is created on first composition only and is kept across back stack changes.
        if (registryHolder === empty) {
            registryHolder = r0.n_2()
            composer.l0(registryHolder)
        }
        val dialogRegistry = registryHolder as r0.n_2
        // This group must be closed by composer.p(false) after the loop, even when the stack is
        // empty.
        composer.b0(-367418626)
        val iterator = destinationStack.listIterator()
        while (iterator.hasNext()) {
            val dialogDestination = iterator.next() as f3.j_2
            val dialogDestinationArg = dialogDestination.b as g3.n_2
            val shouldInitialize = composer.h(dialogNavigator) or composer.h(dialogDestination)
            var onDismiss = composer.P()
            // A new dismiss callback is made only when the navigator or the entry changes.
            if (shouldInitialize || onDismiss === empty) {
                onDismiss = R4.N_2(23, dialogNavigator, dialogDestination)
                composer.l0(onDismiss)
            }
            val content = n0.j_2.d(
                1129586364,
                g3.l_2(dialogDestination, dialogNavigator, saveableStateHolder, dialogRegistry, dialogDestinationArg),
                composer
            )
            Z3.P_2.a(onDismiss as () -> Unit, dialogDestinationArg.f, content, composer, 384, 0)
        }
        composer.p(false)

        val activeDestinations = dialogs.value as Set<*>
        val syncChanged = composer.f(dialogs) or composer.h(dialogNavigator)
        var syncFn = composer.P()
        if (syncChanged || syncFn === empty) {
            syncFn = g3.m_2(dialogs, dialogNavigator, dialogRegistry, null)
            composer.l0(syncFn)
        }
        d0.q_2.h(activeDestinations, dialogRegistry, syncFn as Function2<*, *, *>, composer)
    } else {
        composer.V()
    }
    // Registers how to recompose this call with the same arguments.
    val composerSession = composer.t()
    if (composerSession != null) {
        composerSession.d = d0.w0_2(dialogNavigator, changed, 4)
    }
}

fun bindDestinationLifecycles(
    destinationStack: r0.n_2,
    list: List<*>,
    composer: d0.G_2,
    changed: Int
) {
    composer.c0(1537894851)
    val dirty = (if (composer.h(destinationStack)) 4 else 2) or changed or (if (composer.h(list)) 32 else 16)
    // 18 is 16 | 2, meaning both parameters are unchanged and the low bit is clear. In that case
    // the body is skipped when the composer allows it.
    if ((dirty and 0x13) == 18 && composer.E()) {
        composer.V()
    } else {
        val bindEffects = composer.j(U0.A0_2.a) as Boolean
        for (item in list) {
            val entry = item as f3.j_2
            val lifecycle = entry.h.j
            // Each entry gets its own effect, rebuilt when the flag, the stack or the entry
            // changes.
            val keysChanged = composer.g(bindEffects) or composer.h(destinationStack) or composer.h(entry)
            var rememberedEffect = composer.P()
            if (keysChanged || rememberedEffect === d0.k.a) {
                rememberedEffect = H.p_2(entry, bindEffects, destinationStack, 2)
                composer.l0(rememberedEffect)
            }
            d0.q_2.d(lifecycle, rememberedEffect as Function1<*, *>, composer)
        }
    }
    val composerSession = composer.t()
    if (composerSession != null) {
        composerSession.d = d0.H_2(destinationStack, list, changed, 1)
    }
}

fun ShowScreenContent(onDestination: (Any?) -> Unit, composer: d0.G_2, changed: Int) {
    composer.c0(-639046412)
    val safeArgs = changed or (if (composer.h(onDestination)) 4 else 2)
    if (composer.S(safeArgs and 1, (safeArgs and 3) != 2)) {
        val storeOwner = X1.a_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = n9.g_2.l(storeOwner)
        val scope = C9.b_2.b(composer)
        // A null key makes resolveViewModel use the default key, so recompositions with the same
        // store owner get the same StartupViewModel.
        val viewModel = resolveViewModel(
            StartupViewModel::class,
            storeOwner.f(),
            null,
            extras,
            scope,
            null
        ) as StartupViewModel
        // Bits 1–3 equal to 4 mean the caller marked onDestination as changed. The effect is then
        // rebuilt even when the view model is the same.
        val shouldUpdate = ((safeArgs and 0xE) == 4) or composer.h(viewModel)
        var effect = composer.P()
        if (shouldUpdate || effect === d0.k.a) {
            effect = StartupDestinationEffect(viewModel, onDestination, null)
            composer.l0(effect)
        }
        d0.q_2.f(composer, viewModel, effect as Function2<*, *, *>)

        val modifier = C.N0_2.c
        val measurePolicy = C.w_2.a(C.j_2.i(16), t0.b_2.n, composer, 54)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = t0.a_2.c(composer, modifier)
        val factory = T0.f_2.b
        composer.e0()
        // Both branches must be followed by the same property updates below.
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        d0.q_2.G(composer, measurePolicy, T0.f_2.f)
        d0.q_2.G(composer, localMap, T0.f_2.e)
        d0.q_2.G(composer, hashCode, T0.f_2.g)
        d0.q_2.C(composer, T0.f_2.h)
        d0.q_2.G(composer, materialized, T0.f_2.d)

        val text = stringResource(StartupStrings.message.value as v9.I_2, composer, 0)
        val textStyle = (composer.j(TypographyLocals.localTypography) as AppTypography).body
        val colorsLocal = ColorLocals.localColors
        a0.A2_2.b(
            text, null, (composer.j(colorsLocal) as AppColors).scheme.primary, 0L, null, 0L, null, null, 0L,
            0, false, 0, 0, textStyle, composer, 0, 0, 131066
        )
        a0.G1_2.a(null, (composer.j(colorsLocal) as AppColors).scheme.primary, 0.0f, 0L, 0, 0.0f, composer, 0, 61)
        composer.p(true)
    } else {
        composer.V()
    }
    val composerSession = composer.t()
    if (composerSession != null) {
        composerSession.d = StartupScreenRestart(changed, 0, onDestination)
    }
}

fun appendFormParts(
    builder: L8.o_2,
    formats: Array<out L8.o_2.() -> Unit>,
    c: L8.o_2.() -> Unit
) {
    if (builder !is L8.b_2) {
        throw IllegalStateException("impossible")
    } else {
        val bodyBuilder = builder
        // The array is copied first, so changes to formats during the loop do not affect the
        // parts. Parts keep their array order, and c runs last.
        val formatSnapshot = formats.copyOf()

        val formatted = ArrayList<N8.f_2>(formatSnapshot.size)
        for (format in formatSnapshot) {
            val newBuilder = bodyBuilder.g()
            format(newBuilder)
            val sink = newBuilder.c()
            formatted.add(N8.f_2(sink.b))
        }

        val finalBuilder = bodyBuilder.g()
        c(finalBuilder)
        val finalSink = finalBuilder.c()
        val finalValue = N8.f_2(finalSink.b)

        bodyBuilder.c().g(N8.b_2(finalValue, formatted))
    }
}

fun applyDiscountPercent(l: Long, d: Double): Long {
    // A zero or negative discount returns l unchanged.
    if (d <= 0.0) {
        return l
    }
    // Example: l = 10000 and d = 15 give 85 * 10000 / 100 = 8500. Halves round up, so l = 999 and
    // d = 50 give 499.5, which becomes 500.
    val multiplier = 100.0 - d
    val product = multiplier * l
    val scaled = product / 100.0
    val rounded = floor(scaled + 0.5)
    return rounded.toLong()
}

fun asSource(source: app.io.E_2): t9.z_2 {
    return t9.z_2(source)
}

fun asSink(sink: app.io.G_2): app.io.A_2 {
    return app.io.A_2(sink)
}

fun collectSlotKeys(writer: g0.k, dataIndex: Int?, group: Int, parentGroup: Int?): List<*> {
    var child: Any? = dataIndex
    var currentSlot = group
    if (!writer.w && writer.p() != 0) {
        val builder: A2.f_2 = s0.l_2(1, writer)
        var targetSlot: Int
        if (parentGroup != null) {
            targetSlot = parentGroup
        } else {
            targetSlot = writer.v
            if (targetSlot < 0) {
                targetSlot = writer.E(writer.b, currentSlot)
            }
        }
        if (dataIndex == null) {
            val offset = writer.i - writer.N(writer.b, writer.r(currentSlot))
            val extraSlots = writer.s_3
            val extra = extraSlots?.b(currentSlot) as r.F_2?
            val extraCount = extra?.b ?: 0
            child = offset + extraCount
        }
        // Group records are five ints wide, so packedIndex is where this group's record starts.
        // When it lies past the array, the walk starts from targetSlot instead.
        val packedIndex = writer.r(currentSlot) * 5
        val groups = writer.b
        var key: Int
        if (packedIndex < groups.size) {
            key = writer.s(currentSlot)
        } else {
            val nextSlot = if (targetSlot >= 0) writer.E(groups, targetSlot) else targetSlot
            key = writer.s(targetSlot)
            currentSlot = targetSlot
            targetSlot = nextSlot
        }

        // Records are added innermost first, and each step passes the current group's value on as
        // the child of the next. A negative targetSlot ends the loop after the outermost record.
        while (currentSlot >= 0) {
            val address = writer.r(currentSlot)
            val objectKey = if ((writer.b[address * 5 + 1] and 0x20000000) != 0) writer.t(currentSlot) else d0.k.a
            builder.R(key, objectKey, writer.O(currentSlot), child)
            child = writer.b(currentSlot)
            if (targetSlot >= 0) {
                val nextSlot = writer.E(writer.b, targetSlot)
                key = writer.s(targetSlot)
                currentSlot = targetSlot
                targetSlot = nextSlot
                continue
            }
            currentSlot = targetSlot
        }

        return builder.a as ArrayList<*>
    }
    return emptyList<Any?>()
}

fun appendChar(builder: L8.o_2, c: Char) {
    builder.a(c.toString())
}

fun drawableToBitmap(
    d: Drawable,
    config: Bitmap.Config?,
    size: N3.h_2,
    scale: N3.g_2,
    maxSize: N3.h_2,
    z: Boolean
): Bitmap {
    if (d is BitmapDrawable) {
        val src = d.bitmap
        val requested = config ?: Bitmap.Config.ARGB_8888
        // A Canvas cannot draw into a HARDWARE bitmap, so that request is served as ARGB_8888.
        val target = if (requested == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else requested
        if (src.config == target) {
            // With z set, a source bitmap with a matching config is returned as is, whatever its
            // size.
            if (z) return src
            val sf = X5.a_2.n(src.width, src.height, size, scale, maxSize)
            val multiplier = X5.a_2.o(
                src.width,
                src.height,
                (sf shr 32).toInt(),
                (sf and 0xFFFFFFFFL).toInt(),
                scale,
                maxSize
            )
            // Only a scale of exactly 1.0 reuses the source bitmap; any other scale redraws it.
            if (multiplier == 1.0) return src
        }
    }

    // mutate keeps the setBounds calls below from changing other drawables that share this one's
    // state.
    val drawable = d.mutate()
    // A non-positive intrinsic size falls back to 512 pixels.
    val bWidth = R3.l_2.b(drawable).let { w -> if (w > 0) w else 512 }
    val bHeight = R3.l_2.a(drawable).let { h -> if (h > 0) h else 512 }
    val sf = X5.a_2.n(bWidth, bHeight, size, scale, maxSize)
    val multiplier = X5.a_2.o(
        bWidth,
        bHeight,
        (sf shr 32).toInt(),
        (sf and 0xFFFFFFFFL).toInt(),
        scale,
        maxSize
    )
    val width = roundToIntSafe(bWidth * multiplier)
    val height = roundToIntSafe(multiplier * bHeight)

    val bitmapConfig = when {
        config == null -> Bitmap.Config.ARGB_8888
        config == Bitmap.Config.HARDWARE -> Bitmap.Config.ARGB_8888
        else -> config
    }

    val bitmap = Bitmap.createBitmap(width, height, bitmapConfig)

    // The original bounds are saved and restored after drawing, because mutate may return this
    // same instance.
    val bounds = drawable.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom

    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    drawable.setBounds(left, top, right, bottom)

    return bitmap
}

fun copyStream(stream: InputStream, output: ByteArrayOutputStream) {
    val buffer = ByteArray(8192)
    var read = stream.read(buffer)
    // Stops only when read returns -1; the stream is not closed here.
    while (read >= 0) {
        output.write(buffer, 0, read)
        read = stream.read(buffer)
    }
}

fun pipeChannel(channel: io.ktor.utils.io.t_2, first: io.ktor.utils.io.k, second: io.ktor.utils.io.k) {
    val pipeJob = z8.E_2.A(z8.c0_2.a, z8.O_2.a, O7.c_2(channel, first, second, null), 2)
    val cleanupHook = O7.b_2(first, second, 1)
    pipeJob.M(cleanupHook)
}

fun resumeAndRethrow(continuation: Continuation<Any?>, e: Throwable) {
    // A z8.L_2 is unwrapped to its field a first. The same throwable then both resumes the
    // continuation and is thrown to the caller.
    val target = if (e is z8.L_2) e.a else e
    continuation.resumeWith(Result.failure(target))
    throw target
}

suspend fun parseErrorMessage(response: C7.d_2): String? {
    // Any failure while reading or parsing the body yields null.
    val result = runCatching {
        val body = P3.a_2.j(response, Charsets.UTF_8)
        val parsed = ApiJson.json.d(body)
        if (parsed is kotlinx.serialization.json.c_2) {
            var message = extractMessage(parsed)
            // Preference order: "message" or "detail", then the first string in "messages", then
            // the first string of any array field in key order, then the raw body.
            if (message != null) return@runCatching message
            message = getFirstArrayString(parsed, "messages")
            if (message != null) return@runCatching message
            val iterator: Iterator<String> = parsed.a.keys.iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                message = getFirstArrayString(parsed, key)
                if (message != null) break
            }
            if (message != null) return@runCatching message
            // The raw body is used only when it parsed as a JSON object, is not blank and has at
            // most 200 characters.
            if (!body.isBlank() && body.length <= 200) return@runCatching body
        }
        null
    }
    return result.getOrNull()
}

suspend fun parseExclusivePackage(response: C7.d_2): ExclusivePackage? {
    val result = runCatching {
        val json = ApiJson.json
        val body = P3.a_2.j(response, Charsets.UTF_8)
        val jsonElement = json.d(body)
        val jsonObject = jsonElement as? kotlinx.serialization.json.c_2
        // Anything other than an object whose code is "package_exclusive" gives null.
        if (jsonObject == null || getStringField(jsonObject, "code") != "package_exclusive") {
            return@runCatching null
        }
        val packageObject = jsonObject["package"] as? kotlinx.serialization.json.c_2
        val message = extractMessage(jsonObject)
        val title = if (packageObject != null) getStringField(packageObject, "title") else null
        var safeSlug = if (packageObject != null) getStringField(packageObject, "slug") else null
        // A blank slug is treated as missing.
        if (safeSlug != null && safeSlug.isBlank()) {
            safeSlug = null
        }
        ExclusivePackage(message, title, safeSlug)
    }
    return result.getOrNull()
}

suspend fun parseRateLimitInfo(response: C7.d_2): RateLimited {
    val result = runCatching {
        val json = ApiJson.json
        val body = P3.a_2.j(response, Charsets.UTF_8)
        val jsonObject = json.d(body) as? kotlinx.serialization.json.c_2
        val code = jsonObject?.let { getStringField(it, "code") }
        val resetAt = jsonObject?.let { getStringField(it, "reset_at") }
        RateLimited(code, resetAt)
    }
    // Never returns null; an unreadable body gives RateLimited with both fields null.
    val fallback = RateLimited(null, null)
    return result.getOrElse { fallback }
}

suspend fun parseDailyLimitError(response: C7.d_2): DailyLimit? {
    val result = runCatching {
        val json = ApiJson.json
        val body = P3.a_2.j(response, Charsets.UTF_8)
        val jsonObject = json.d(body) as? kotlinx.serialization.json.c_2 ?: return@runCatching null
        val upgradeElement = jsonObject["upgrade_required"] as? kotlinx.serialization.json.d_2
        // upgrade_required counts when its content is "true" in any letter case, whether it was
        // sent as a boolean or a string.
        val upgradeRequired = upgradeElement?.let {
            val content = it.e()
            content.equals("true", ignoreCase = true)
        } == true
        // Both the code and the upgrade flag are required; otherwise the result is null.
        if (getStringField(jsonObject, "code") != "daily_limit_reached" || !upgradeRequired) {
            return@runCatching null
        }
        // A missing feature becomes an empty string.
        val feature = getStringField(jsonObject, "feature") ?: ""
        val limitElement = jsonObject["limit"] as? kotlinx.serialization.json.d_2
        val limitLong: Long? = if (limitElement != null) {
            try {
                Z8.l_2.c(limitElement)
            } catch (_: Z8.k) {
                null
            }
        } else null
        // A limit that does not fit in an Int, or cannot be read, becomes null while the rest is
        // still returned.
        val limit: Int? = if (limitLong != null && limitLong >= Int.MIN_VALUE && limitLong <= Int.MAX_VALUE) {
            limitLong.toInt()
        } else null
        DailyLimit(limit, feature)
    }
    return result.getOrNull()
}

fun findGroupIndex(reader: g0.g_2, target: d0.n_2, start: Int, end: Int): Int? {
    var current = start
    while (true) {
        if (current >= end) {
            return null
        }
        val groups = reader.b
        // Group records are five ints wide. Adding the fourth field to current skips this group
        // and its children, so [start, end) is scanned one sibling at a time.
        val next = groups[current * 5 + 3] + current
        if (reader.j(current) && reader.i(current) == 206 && reader.p(groups, current) == d0.l_2.e) {
            val node = reader.h(current, 0) as? d0.E0_2
            val holder = node?.a()
            val reference = holder as? d0.D_2
            if (reference != null && reference.a == target) {
                return current
            }
        }
        // The search recurses only into groups for which reader.d holds, and stays within that
        // group's own span.
        if (reader.d(current)) {
            val found = findGroupIndex(reader, target, current + 1, next)
            if (found != null) {
                return found
            }
        }
        current = next
    }
}

fun getFirstArrayString(c: kotlinx.serialization.json.c_2, key: String): String? {
    val p = c[key]
    val arr = p as? kotlinx.serialization.json.a_2
    // Only the first element is checked. A non-string first element gives null even if later
    // elements are strings.
    val firstElement = arr?.firstOrNull()
    val primitive = firstElement as? kotlinx.serialization.json.d_2
    return primitive?.let { json ->
        if (json.f()) json.e() else null
    }
}

// Writes the hex digits of bytes [byteStart, 8 - byteEnd) of the value, two characters per byte.
fun writeEncodedBytes(l: Long, bs: ByteArray, i: Int, byteStart: Int, byteEnd: Int) {
    // s counts bytes from the least significant end, so 7 - byteStart selects the first byte to
    // write, counted from the most significant end. Example: byteStart 0 and byteEnd 8 give s = 7
    // and j = 0, so all eight bytes are written, most significant first, as 16 bytes starting at
    // bs[i]. bs needs 2 * (s - j + 1) free bytes from i.
    var s = 7 - byteStart
    val j = 8 - byteEnd
    // An empty range writes nothing; for example, byteEnd 0 gives j = 8, which is greater than s.
    if (j > s) return

    var bytePos = i
    while (true) {
        val byteValue = ((l shr (s shl 3)) and 0xffL).toInt()
        // Each table entry supplies two output bytes, high byte first.
        val chars = w8.b_2.a[byteValue]
        bs[bytePos] = (chars shr 8).toByte()
        bs[bytePos + 1] = chars.toByte()
        bytePos += 2
        if (s == j) return
        s--
    }
}

fun formatNumberWithSeparators(l: Long, z: Boolean): String {
    val isNegative = l < 0L
    val digits = (if (isNegative) -l else l).toString()
    val formatted = StringBuilder()
    for (i in digits.indices) {
        val digit = digits[i]
        val fromEnd = digits.length - i
        // A separator goes before each digit whose count of remaining digits is a multiple of
        // three, never before the first digit. 1234567 gives "1,234,567".
        if (i > 0 && fromEnd % 3 == 0) {
            formatted.append(if (z) '٬' else ',')
        }
        formatted.append(digit)
    }
    val result = (if (isNegative) "-" else "") + formatted.toString()
    // With z set, the separator is '٬' and the digits are Persian.
    return if (z) toPersianDigits(result) else result
}

fun formatDecimal(d: Double): String {
    val truncated = if (!java.lang.Double.isNaN(d) && !java.lang.Double.isInfinite(d)) {
        if (d > 0.0) Math.floor(d) else Math.ceil(d)
    } else {
        d
    }
    // Whole values print without a fraction: 3.0 gives "3" and 2.50 gives "2.5". The digits are
    // then converted and '.' becomes '٫'.
    val numberText = if (d == truncated) {
        d.toLong().toString()
    } else {
        d.toString().trimEnd('0').trimEnd('.')
    }
    return toPersianDigits(numberText).replace('.', '٫')
}

fun formatRial(l: Long): String {
    return formatNumberWithSeparators(l, true) + " ریال"
}

fun createWebSocketChannel(scope: B8.l_2, config: io.ktor.websocket.a_2): B8.i {
    val max = config.a
    // Int.MAX_VALUE gets its own channel setup; any other limit is passed on with SUSPEND overflow
    // handling.
    if (max == Int.MAX_VALUE) {
        return a.a_2.a(Int.MAX_VALUE, 6, null)
    }
    return a.a_2.a(max, 4, B8.a_2.SUSPEND)
}

fun obtainNavViewModel(store: androidx.lifecycle.a0_2): f3.n_2 {
    val factory = f3.o_2.a
    val extras = W1.a_2.b
    val defaultProvider = Z6.u_2(store, factory, extras)
    val instanceKey = f3.n_2::class
    val className = instanceKey.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // Uses the same default key as resolveViewModel, so the instance is shared with plain provider
    // lookups.
    return defaultProvider.J(instanceKey, "androidx.lifecycle.ViewModelProvider.DefaultKey:$className") as f3.n_2
}

fun readLongBigEndian(bs: ByteArray, i: Int): Long {
    // Each byte is masked with 255 to drop sign extension, and bytes i..i+7 must exist. A first
    // byte of 0x80 gives a negative result.
    val first = (bs[i].toLong() and 255L) shl 56
    val second = (bs[i + 1].toLong() and 255L) shl 48
    val third = (bs[i + 2].toLong() and 255L) shl 40
    val fourth = (bs[i + 3].toLong() and 255L) shl 32
    val fifth = (bs[i + 4].toLong() and 255L) shl 24
    val sixth = (bs[i + 5].toLong() and 255L) shl 16
    val seventh = (bs[i + 6].toLong() and 255L) shl 8
    val eighth = bs[i + 7].toLong() and 255L
    return first or second or third or fourth or fifth or sixth or seventh or eighth
}
