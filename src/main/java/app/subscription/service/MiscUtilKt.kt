/*
 * Gathers standalone helpers for the app: reading error details out of JSON API responses,
 * formatting and parsing numbers with Persian or Arabic-Indic digits, loading Compose string
 * resources, building the startup screen, turning drawables into bitmaps, and low-level stream,
 * byte and HTTP status-line handling. The four response parsers each read the body with P3.a_2.j,
 * share extractMessage, getStringField and getFirstArrayString, and turn any failure into null or
 * a fallback value. Number display goes through formatNumberWithSeparators and formatDecimal,
 * which pass their ASCII result to toPersianDigits, while parseLongLocalized goes the other way
 * through toAsciiDigits. ShowScreenContent gets its view model from resolveViewModel and its text
 * from stringResource, both driven by the composer passed in. Apart from what a composer
 * remembers, the helpers keep no state of their own between calls.
 */
@file:JvmName("MiscUtilKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.subscription.service

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.isHidden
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
import api.detail
import C8.q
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
import R8.f
import d0.E
import d0.P
import d0.S
import d0.T
import d0.V
import d0.b0
import d0.c0
import d0.e0
import d0.f
import d0.g
import d0.h
import d0.j
import d0.k
import d0.l
import d0.l0
import d0.o0
import d0.p
import d0.t
import z8.M
import androidx.compose.runtime.tooling.buildTrace
import androidx.compose.runtime.tooling.traceForGroup
import N8.g
import z8.a
import io.ktor.websocket.a
import androidx.lifecycle.f
import d0.d
import io.ktor.util.copyToBoth
import io.ktor.util.split
import okio.buffer
import okio.source
import org.jetbrains.compose.resources.StringItem
import org.jetbrains.compose.resources.getStringItem
import org.jetbrains.compose.resources.replaceWithArgs
import R8.u

@JvmField
var defaultLocale: Locale? = null

@JvmField
var cache: androidx.compose.ui.graphics.vector.ImageVector? = null

/**
 * On API 34 and above the result comes entirely from C1.a_2.a; only older devices take the
 * deprecated path below.
 */
fun getParcelableFromBundle(key: String, bundle: Bundle): Any? {
    if (Build.VERSION.SDK_INT >= 34) {
        return C1.a_2.a(key, bundle)
    }
    // Below API 34 the deprecated getter is used, and the value is returned only if it is an
    // instance of androidx.activity.result.ActivityResult.
    val clazz = androidx.activity.result.ActivityResult::class.java
    @Suppress("DEPRECATION")
    val value: Parcelable? = bundle.getParcelable(key)
    // isInstance is false for null, so a missing key and a Parcelable of any other type both give
    // null.
    if (clazz.isInstance(value)) {
        return value
    }
    return null
}

/**
 * The raw text is loaded first and only then are the args substituted, so any failure while
 * loading propagates before formatting starts.
 */
suspend fun formatWithArgs(
    resource: org.jetbrains.compose.resources.StringResource,
    args: ArrayList<String>,
    reader: org.jetbrains.compose.resources.ResourceReader,
    environment: org.jetbrains.compose.resources.ResourceEnvironment
): String {
    val s = loadStringResource(resource, reader, environment)
    return s.replaceWithArgs(args)
}

/**
 * Only a plain string entry is accepted: the cast to StringItem.Value throws ClassCastException
 * for any other kind of item the lookup returns.
 */
suspend fun loadStringResource(resource: org.jetbrains.compose.resources.StringResource, reader: org.jetbrains.compose.resources.ResourceReader, environment: org.jetbrains.compose.resources.ResourceEnvironment): String {
    val env = v9.y_2.a(resource, environment)
    val id = env.path + "/" + env.offset + "-" + env.size
    // getStringItem loads through the library's string cache under that key.
    return (getStringItem(env, reader) as StringItem.Value).text
}

/**
 * Runs block on a fresh empty builder, turns that builder's formats into an N8.f_2, and appends it
 * to the parent's actualBuilder as an N8.o_2 under key. The parent receives nothing until block
 * has finished.
 */
fun appendNamedPart(builder: L8.o_2, key: String, block: L8.o_2.() -> Unit) {
    // Any builder that is not an L8.b_2 is rejected, because createEmpty and actualBuilder are
    // only reached through that type.
    if (builder !is L8.b_2) throw IllegalStateException("impossible")
    val sink = builder.actualBuilder
    val partBuilder = builder.createEmpty()
    block(partBuilder)
    val format = partBuilder.actualBuilder.build()
    val part = N8.f_2(format.formats as List<Nothing>)
    sink.g(N8.o_2(key, part))
}

/**
 * Splits a raw HTTP status line into protocol, three-digit code and message. For example,
 * "HTTP/1.1 200 OK" gives HTTP_1_1, 200 and "OK"; "ICY 200 OK" gives HTTP_1_0; a line starting
 * "SOURCETABLE " gives HTTP_1_1; any other prefix throws ProtocolException.
 */
fun parseStatusLine(statusLine: String): okhttp3.internal.http.StatusLine {
    var code: Int? = null
    var protocol = okhttp3.Protocol.HTTP_1_0
    var statusStart: Int
    if (statusLine.startsWith("HTTP/1.")) {
        if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // In "HTTP/1.x " the minor version sits at index 7 and the space at index 8, so the code
        // starts at index 9. Only minor versions 0 and 1 are accepted.
        val digit = statusLine[7]
        when (digit) {
            '0' -> protocol = okhttp3.Protocol.HTTP_1_0
            '1' -> protocol = okhttp3.Protocol.HTTP_1_1
            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }
        statusStart = 9
    } else if (statusLine.startsWith("ICY ")) {
        protocol = okhttp3.Protocol.HTTP_1_0
        statusStart = 4
    } else if (statusLine.startsWith("SOURCETABLE ")) {
        protocol = okhttp3.Protocol.HTTP_1_1
        statusStart = 12
    } else {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    // At least three characters must follow the prefix. "HTTP/1.1 20" has length 11, which is
    // below 9 + 3, so it throws.
    if (statusLine.length < statusStart + 3) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val codeString = statusLine.substring(statusStart, statusStart + 3)
    code = codeString.toIntOrNull()
    if (code == null) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    var message: String
    // A code with nothing after it, as in "HTTP/1.1 204", gives an empty message. Any character
    // after the code must be a space, and the message is everything after that space.
    if (statusLine.length > statusStart + 3) {
        if (statusLine[statusStart + 3] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        message = statusLine.substring(statusStart + 4)
    } else {
        message = ""
    }
    return okhttp3.internal.http.StatusLine(protocol, code, message)
}

// Parses a number that may use Persian/Arabic digits and group separators; the fraction is dropped.
fun parseLongLocalized(s: String): Long? {
    // Digits are converted to ASCII first, so the filter and toLongOrNull only have to deal with
    // ASCII digits. For example, Persian "۱,۲۳۴.۵" becomes "1,234.5", then "1234.5", then 1234.
    val structuredSequence = toAsciiDigits(s)
    val filtered = StringBuilder()
    var index = 0
    while (index < structuredSequence.length) {
        val char = structuredSequence[index]
        // Removes the ASCII comma and the '٬' separator, and also every character for which
        // H9.c_2.C returns true.
        if (char != ',' && char != '٬' && !H9.c_2.C(char)) {
            filtered.append(char)
        }
        index++
    }
    val result = filtered.toString()
    // Everything from the first '.' on is dropped, so the value is truncated, not rounded: "-12.9"
    // gives -12. An empty or non-numeric remainder gives null.
    val cleaned = result.substringBefore('.')
    return cleaned.toLongOrNull()
}

/**
 * Lets block read straight from the first segment of the buffer returned by source.f(), then skips
 * exactly as many bytes as block consumed. A buffer for which u() returns true is rejected before
 * any access.
 */
fun readBufferChunk(source: R8.j_2, block: (ByteBuffer) -> Unit) {
    val buffer = source.f()
    if (buffer.u()) {
        throw IllegalArgumentException("Buffer is empty")
    }
    val chunk = buffer.head!!
    val readStartPosition = chunk.pos
    val readEndPosition = chunk.limit
    val bytesBefore = readEndPosition - readStartPosition
    // The wrapped ByteBuffer starts with position at the segment's pos and limit at its limit, so
    // block cannot read past the readable bytes of this segment.
    val byteBuffer = ByteBuffer.wrap(chunk.dataAsByteArray(true), readStartPosition, bytesBefore)
    block(byteBuffer)
    val after = byteBuffer.position()
    // The consumed count is the advance of position past the start. With pos 100 and limit 300, a
    // block that reads 50 bytes leaves position at 150, so 50 bytes are skipped.
    val bytesRead = after - readStartPosition
    if (bytesRead == 0) {
        return
    }
    if (bytesRead < 0) {
        throw IllegalStateException("Returned negative read bytes count")
    }
    if (bytesRead > chunk.size) {
        throw IllegalStateException("Returned too many bytes")
    }
    buffer.skip(bytesRead.toLong())
}

/**
 * available() only sets the starting capacity, which is never below 8192. copyStream reads until
 * end of stream and does not close it, so closing stays with the caller.
 */
fun readAllBytes(stream: InputStream): ByteArray {
    val defaultBufferSize = Math.max(8192, stream.available())
    val output = ByteArrayOutputStream(defaultBufferSize)
    copyStream(stream, output)
    return output.toByteArray()
}

fun resolveViewModel(
    vmClass: KClass<*>,
    viewModelStore: androidx.lifecycle.a0_2,
    key: String?,
    extras: androidx.lifecycle.viewmodel.CreationExtras,
    scope: P9.a_2,
    parameters: (() -> Any?)?
): androidx.lifecycle.V_2 {
    @Suppress("UNCHECKED_CAST")
    val factory = T9.b_2(vmClass, scope, parameters as (() -> org.koin.core.parameter.ParametersHolder)?)
    val provider = androidx.lifecycle.ViewModelProvider(viewModelStore, factory, extras)
    @Suppress("UNCHECKED_CAST")
    vmClass as KClass<androidx.lifecycle.ViewModel>
    // An explicit key lets several instances of the same class live in one store side by side.
    if (key != null) {
        return provider.get(key, vmClass)
    }
    val className = vmClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // Without a key, the same default key ViewModelProvider builds for a class is used, so every
    // caller without a key gets the one instance per class kept in this store.
    return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", vmClass)
}

/**
 * Values beyond the Int range are clamped instead of wrapping: 3.0e9 gives Int.MAX_VALUE and
 * -3.0e9 gives Int.MIN_VALUE. NaN is the only input that throws.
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
    // Math.round rounds halves toward positive infinity: 2.5 gives 3 and -2.5 gives -2.
    return Math.round(value).toInt()
}

fun roundFloatToInt(value: Float): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Math.round on a Float already returns an Int and saturates at the Int bounds, so no explicit
    // clamp is needed here.
    return Math.round(value)
}

fun roundToLongSafe(value: Double): Long {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Math.round saturates at the Long bounds, so positive infinity gives Long.MAX_VALUE and
    // negative infinity gives Long.MIN_VALUE.
    return Math.round(value)
}

fun extractMessage(json: kotlinx.serialization.json.JsonObject): String? {
    // "detail" is consulted only when "message" is missing altogether. A "message" that is present
    // but holds JSON null or a number hides "detail" and leads to null.
    val value = json["message"] ?: json["detail"]
    val jsonPrimitive = value as? kotlinx.serialization.json.JsonPrimitive
    // Only string primitives count; numbers, booleans and JSON null all give null.
    return jsonPrimitive?.let { primitive -> if (primitive.isString) primitive.content else null }
}

fun createStreamReader(inputStream: InputStream): okio.Source {
    // The returned Source is unbuffered; asSource adds the buffering.
    val byteReader = inputStream.source()
    return byteReader
}

fun openChannelPair(
    channel: io.ktor.utils.io.t_2,
    coroutineScope: kotlinx.coroutines.CoroutineScope
): Pair<io.ktor.utils.io.k, io.ktor.utils.io.k> {
    @Suppress("UNCHECKED_CAST")
    return channel.split(coroutineScope) as Pair<io.ktor.utils.io.k, io.ktor.utils.io.k>
}

fun getStringField(jsonObject: kotlinx.serialization.json.JsonObject, name: String): String? {
    // Returns null for a missing key, an object or array, and any non-string primitive, so
    // {"code": 404} gives null for "code".
    val element = jsonObject[name]
    val primitive = element as? kotlinx.serialization.json.JsonPrimitive
    return primitive?.let { json -> if (json.isString) json.content else null }
}

/**
 * Every composer.P call reads the next remembered slot and every l0 call stores into it, so these
 * three slots must keep this order on every recomposition, or stored values would be read back
 * into the wrong place.
 */
fun stringResource(resource: org.jetbrains.compose.resources.StringResource, composer: d0.G_2, changed: Int): String {
    val resourceReader = android.support.v4.media.session.c_2.y(v9.B_2.a, composer)
    var defaultValue = composer.P()
    val empty = d0.k.a
    if (defaultValue === empty) {
        // The v4.a_2(10) value is created only on first composition; after that the stored slot is
        // reused unchanged.
        defaultValue = v4.a_2(10)
        composer.l0(defaultValue)
    }
    val keyChanged = (((changed and 0xe) xor 6) > 4 && composer.f(resource) || (changed and 6) == 4) or
        composer.h(resourceReader)
    var loader = composer.P()
    // A new loader is built when the resource or the reader changes, or when the slot is still
    // empty.
    if (keyChanged || loader === empty) {
        loader = v9.L_2(resource, resourceReader, null)
        composer.l0(loader)
    }
    val bundleLoader = loader as Function2<*, *, *>
    val environment = v9.ResourceCalls.rememberEnvironment(composer.j(v9.y_2.b), composer)
    val inputsChanged = composer.f(resource) or composer.f(environment)
    var state = composer.P()
    // The state is recreated whenever the resource or the environment differs from the last
    // composition, so a change of environment loads the text again.
    if (inputsChanged || state === empty) {
        val payload = v9.C_2(bundleLoader, environment, null)
        state = d0.q_2.z(z8.E_2.E(EmptyCoroutineContext, payload))
        composer.l0(state)
    }
    // The state's current value is read on every call, so the returned text follows the state as
    // it changes.
    return (state as d0.Z_2).value as String
}

fun stringResourceWithArgs(resource: org.jetbrains.compose.resources.StringResource, args: Array<Any>, composer: d0.G_2): String {
    val resourceReader = android.support.v4.media.session.c_2.y(v9.B_2.a, composer)
    // Arguments are turned into strings up front with toString, which is the form the loader and
    // replaceWithArgs take.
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
    // The new argument list is part of the check, so different argument values build a new loader.
    val keyChanged = composer.f(resource) or composer.h(formatted) or composer.h(resourceReader)
    var loader = composer.P()
    if (keyChanged || loader === empty) {
        loader = v9.M_2(resource, formatted, resourceReader, null)
        composer.l0(loader)
    }
    val bundleLoader = loader as Function2<*, *, *>
    val environment = v9.ResourceCalls.rememberEnvironment(composer.j(v9.y_2.b), composer)
    val inputsChanged = composer.f(resource) or composer.f(formatted) or composer.f(environment)
    var state = composer.P()
    if (inputsChanged || state === empty) {
        val payload = v9.D_2(bundleLoader, environment, null)
        state = d0.q_2.z(z8.E_2.E(EmptyCoroutineContext, payload))
        composer.l0(state)
    }
    return (state as d0.Z_2).value as String
}

/**
 * Returns a copy of the response whose body keeps only the original content type and content
 * length; the original body object is not part of the result.
 */
fun withUpdatedSize(v: okhttp3.Response): okhttp3.Response {
    val builder = v.newBuilder()
    val sizeHolder = v.body
    val width = sizeHolder.contentType()
    val height = sizeHolder.contentLength()
    val dimensions = okhttp3.internal.UnreadableResponseBody(width, height)
    builder.body = dimensions
    return builder.build()
}

// Maps Persian (U+06F0..U+06F9) and Arabic-Indic (U+0660..U+0669) digits to ASCII digits.
fun toAsciiDigits(s: String): String {
    // Persian digits U+06F0 to U+06F9 are code points 1776 to 1785, and subtracting 1728 maps them
    // onto 48 to 57, the ASCII '0' to '9'.
    val builder = StringBuilder(s.length)
    for (index in s.indices) {
        val char = s[index]
        val code = char.code
        if (code in 1776..1785) {
            builder.append((code - 1728).toChar())
        } else if (code in 1632..1641) {
            // Arabic-Indic digits are code points 1632 to 1641, and subtracting 1584 likewise
            // lands on 48 to 57.
            builder.append((code - 1584).toChar())
        } else {
            builder.append(char)
        }
    }
    return builder.toString()
}

fun toHabitModel(dto: MyHabitDto): Habit {
    // A null slug becomes an empty string, because Habit takes a non-null value here.
    val slug = dto.slug ?: ""
    val kind = if (dto.isCustom) HabitSource.CUSTOM else HabitSource.CATALOG
    // The arguments are positional, so their order must follow Habit's constructor parameters
    // exactly.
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
            char += 1728
        }
        builder.append(char.toChar())
    }
    return builder.toString()
}

fun reportErrorEvent(host: EventHost, error: ApiError, context: String?) {
    // No event is posted for Unauthorized, RateLimited, Cancelled, or a ServerError that carries a
    // detail. A ServerError without a detail and the remaining four types fall through and produce
    // a message event.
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
    // A caller-supplied context takes the place of the text derived from the error by c_2.A.
    val label = context ?: android.support.v4.media.session.c_2.A(error)
    val event = MessageEvent(label, true)
    host.events.q(event)
}

fun collectParentNodes(reader: g0.g_2, group: Int, dataIndex: Int?): ArrayList<*> {
    // The runtime's own walk from group up through its parents, innermost first.
    return reader.traceForGroup(group, dataIndex) as ArrayList<*>
}

fun throwUnexpectedChar(i: Int, s: String, expected: String) {
    // Always throws. For example, i = 2, s = "12a4" and expected "digit" give "Expected digit at
    // index 2, but was 'a'". An i outside s throws StringIndexOutOfBoundsException instead.
    throw IllegalArgumentException("Expected " + expected + " at index " + i + ", but was '" + s[i] + "'")
}

// Reports every node that can scroll and has a non-empty area, walking the tree depth-first.
fun forEachVisibleNode(node: SemanticsNode, depth: Int, callback: (androidx.compose.ui.scrollcapture.ScrollCaptureCandidate) -> Unit) {
    // Works as a stack: children are appended at the end and taken from the end, so the last child
    // of each node is visited first.
    val stack = androidx.compose.runtime.collection.MutableVector(arrayOfNulls<SemanticsNode>(16), 0)
    var children = node.getChildren(false, false)
    outer@ while (true) {
        stack.addAll(stack.size, children)
        while (true) {
            val size = stack.size
            if (size == 0) return
            val next = stack.removeAt(size - 1) as SemanticsNode
            // Hidden and disabled nodes are dropped together with their whole subtree, because
            // their children are never pushed.
            if (next.isHidden) continue
            val config = next.unmergedConfig
            val properties = config.props
            if (properties.contains(SemanticsProperties.Disabled)) continue
            val layoutCoordinates = next.findCoordinatorToGetBounds()
                ?: throw t.f0_2.h("Expected semantics node to have a coordinator.")
            val bounds = X5.a_2.W(R0.z_2.f(layoutCoordinates, true))
            // A node whose bounds have no width or no height is skipped along with its subtree.
            if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                // A node counts only if it has both the ScrollByOffset action and a vertical
                // scroll range whose maximum is above zero; a node that scrolls only horizontally
                // is not reported.
                val scrollAction = config.props.get(SemanticsActions.ScrollByOffset) as Function2<*, *, *>?
                val scrollMetric = properties.get(SemanticsProperties.VerticalScrollAxisRange) as androidx.compose.ui.semantics.ScrollAxisRange?
                if (scrollAction != null && scrollMetric != null &&
                    (scrollMetric.maxValue.invoke() as Number).toFloat() > 0.0f
                ) {
                    val childDepth = 1 + depth
                    callback.invoke(androidx.compose.ui.scrollcapture.ScrollCaptureCandidate(next, childDepth, bounds, layoutCoordinates))
                    // The subtree of a reported node is walked by recursion at depth plus one, so
                    // its children are not pushed onto this stack.
                    forEachVisibleNode(next, childDepth, callback)
                    continue
                }
                // A visible node that does not scroll passes its children to the stack, and they
                // are reported at this same depth.
                children = next.getChildren(false, false)
                continue@outer
            }
        }
    }
}

fun DialogNavHost(dialogNavigator: androidx.navigation.compose.DialogNavigator, composer: d0.G_2, changed: Int) {
    // navigation-compose's own DialogHost: each visible dialog entry in a Dialog, with its
    // lifecycle and saved state, recomposing as the back stack changes.
    g3.NavigationComposeCalls.dialogHost(dialogNavigator, composer, changed)
}

fun bindDestinationLifecycles(
    destinationStack: r0.n_2,
    list: List<*>,
    composer: d0.G_2,
    changed: Int
) {
    // navigation-compose's own PopulateVisibleList: each entry of list moves in and out of
    // destinationStack as its lifecycle reaches or leaves STARTED.
    g3.NavigationComposeCalls.populateVisibleList(destinationStack, list, composer, changed)
}

fun ShowScreenContent(onDestination: (Any?) -> Unit, composer: d0.G_2, changed: Int) {
    // The content below runs only when composer.S returns true; otherwise composer.V is called and
    // the content is skipped. The restart object is set in both cases.
    composer.c0(-639046412)
    val safeArgs = changed or (if (composer.h(onDestination)) 4 else 2)
    if (composer.S(safeArgs and 1, (safeArgs and 3) != 2)) {
        // Throws when no ViewModelStoreOwner is available at this point in the composition.
        val storeOwner = X1.a_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = n9.g_2.l(storeOwner)
        val scope = C9.b_2.b(composer)
        // With a null key the default class key is used, so every composition using the same store
        // shares one StartupViewModel.
        val viewModel = resolveViewModel(
            StartupViewModel::class,
            storeOwner.f(),
            null,
            extras,
            scope,
            null
        ) as StartupViewModel
        val shouldUpdate = ((safeArgs and 0xE) == 4) or composer.h(viewModel)
        var effect = composer.P()
        // The effect is rebuilt when onDestination or the view model changes, so it never holds a
        // stale callback.
        if (shouldUpdate || effect === d0.k.a) {
            effect = StartupDestinationEffect(viewModel, onDestination, null)
            composer.l0(effect)
        }
        // d0.q_2.f receives the view model and the effect, which is a Function2 taking a
        // continuation.
        d0.q_2.f(composer, viewModel, effect as Function2<*, *, *>)

        val modifier = C.N0_2.c
        val measurePolicy = C.w_2.a(C.j_2.i(16), t0.b_2.n, composer, 54)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = t0.a_2.c(composer, modifier)
        val factory = T0.f_2.b
        // After composer.e0, the node is created with factory while composer.S is true and reused
        // through o0 otherwise; the d0.q_2 calls that follow pass each value with its own T0.f_2
        // member.
        composer.e0()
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

        // The message is drawn in the theme's body style with the primary color, and the same
        // primary color is passed to a0.G1_2.a after it.
        val text = stringResource(StartupStrings.message.value as org.jetbrains.compose.resources.StringResource, composer, 0)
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
        // The restart object receives the original changed value, not safeArgs, together with the
        // same onDestination.
        composerSession.d = StartupScreenRestart(changed, 0, onDestination)
    }
}

/**
 * Builds each entry of formats, then c, on separate empty builders and appends a single N8.b_2
 * that holds c's result and the list of the others. Only an L8.b_2 builder is accepted.
 */
fun appendFormParts(
    builder: L8.o_2,
    formats: Array<out L8.o_2.() -> Unit>,
    c: L8.o_2.() -> Unit
) {
    if (builder !is L8.b_2) {
        throw IllegalStateException("impossible")
    } else {
        val bodyBuilder = builder
        // The array is copied before use, so the builders work on a fixed snapshot of it.
        val formatSnapshot = formats.copyOf()

        val formatted = ArrayList<N8.f_2>(formatSnapshot.size)
        for (format in formatSnapshot) {
            val newBuilder = bodyBuilder.createEmpty()
            format(newBuilder)
            val sink = newBuilder.actualBuilder.build()
            formatted.add(N8.f_2(sink.formats as List<Nothing>))
        }

        val finalBuilder = bodyBuilder.createEmpty()
        c(finalBuilder)
        val finalSink = finalBuilder.actualBuilder.build()
        val finalValue = N8.f_2(finalSink.formats as List<Nothing>)

        // The list keeps the order of formats, and nothing is appended to the parent until every
        // part has been built.
        bodyBuilder.actualBuilder.g(N8.b_2(finalValue, formatted))
    }
}

/**
 * Returns l reduced by d percent, rounded to the nearest whole number. A d of zero or below
 * returns l unchanged, and d = 100 gives 0.
 */
fun applyDiscountPercent(l: Long, d: Double): Long {
    if (d <= 0.0) {
        return l
    }
    val multiplier = 100.0 - d
    val product = multiplier * l
    val scaled = product / 100.0
    // Adding 0.5 before floor rounds halves up: l = 995 with d = 10 gives 895.5, and floor(896.0)
    // gives 896, while l = 999 with d = 10 gives 899.1, which becomes 899.
    val rounded = floor(scaled + 0.5)
    return rounded.toLong()
}

fun asSource(source: okio.Source): okio.BufferedSource {
    return source.buffer()
}

fun asSink(sink: okio.Sink): okio.BufferedSink {
    return sink.buffer()
}

fun collectSlotKeys(writer: g0.k, dataIndex: Int?, group: Int, parentGroup: Int?): List<*> {
    // The runtime's own walk from group outwards; a closed or empty writer gives an empty list.
    return writer.buildTrace(dataIndex, group, parentGroup)
}

/**
 * The character is passed to chars as a one-character string.
 */
fun appendChar(builder: L8.o_2, c: Char) {
    builder.chars(c.toString())
}

/**
 * Returns the drawable's own bitmap when it already fits, and otherwise draws the drawable into a
 * new bitmap sized by the scale multiplier. The HARDWARE config is never used for the result.
 */
fun drawableToBitmap(
    d: Drawable,
    config: Bitmap.Config?,
    size: coil3.size.Size,
    scale: coil3.size.Scale,
    maxSize: coil3.size.Size,
    z: Boolean
): Bitmap {
    if (d is BitmapDrawable) {
        val src = d.bitmap
        val requested = config ?: Bitmap.Config.ARGB_8888
        // HARDWARE is replaced by ARGB_8888, so a source bitmap in HARDWARE config never matches
        // and is always redrawn.
        val target = if (requested == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else requested
        if (src.config == target) {
            // With z true, a bitmap whose config matches is returned without checking its size at
            // all.
            if (z) return src
            // X5.a_2.n packs two Int values into one Long, the first in the high 32 bits and the
            // second in the low 32 bits; they are unpacked with shr 32 and a mask.
            val sf = X5.a_2.n(src.width, src.height, size, scale, maxSize)
            val multiplier = X5.a_2.o(
                src.width,
                src.height,
                (sf shr 32).toInt(),
                (sf and 0xFFFFFFFFL).toInt(),
                scale,
                maxSize
            )
            // Only an exact multiplier of 1.0 reuses the source bitmap; any other scale falls
            // through to redrawing.
            if (multiplier == 1.0) return src
        }
    }

    // mutate is called before setBounds, so the bounds changes below are applied to the mutated
    // drawable.
    val drawable = d.mutate()
    // A non-positive size from R3.l_2 falls back to 512, so a drawable reporting -1 still produces
    // a 512-pixel side before scaling.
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
    // For a 100 by 50 drawable with multiplier 2.0 the bitmap is 200 by 100; roundToIntSafe clamps
    // results that exceed the Int range.
    val width = roundToIntSafe(bWidth * multiplier)
    val height = roundToIntSafe(multiplier * bHeight)

    val bitmapConfig = when {
        config == null -> Bitmap.Config.ARGB_8888
        config == Bitmap.Config.HARDWARE -> Bitmap.Config.ARGB_8888
        else -> config
    }

    val bitmap = Bitmap.createBitmap(width, height, bitmapConfig)

    val bounds = drawable.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom

    // The old bounds are saved and put back after drawing, so the caller's drawable keeps the
    // bounds it had.
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    drawable.setBounds(left, top, right, bottom)

    return bitmap
}

/**
 * Any non-negative count is written, including zero, so only a read returning -1 ends the loop.
 */
fun copyStream(stream: InputStream, output: ByteArrayOutputStream) {
    val buffer = ByteArray(8192)
    var read = stream.read(buffer)
    while (read >= 0) {
        output.write(buffer, 0, read)
        read = stream.read(buffer)
    }
}

fun pipeChannel(channel: io.ktor.utils.io.t_2, first: io.ktor.utils.io.k, second: io.ktor.utils.io.k) {
    channel.copyToBoth(first, second)
}

/**
 * A z8.L_2 is replaced by its a field, and the same throwable is both passed to the continuation
 * as a failure and thrown to the caller.
 */
fun resumeAndRethrow(continuation: Continuation<Any?>, e: Throwable) {
    val target = if (e is z8.L_2) e.a else e
    continuation.resumeWith(Result.failure(target))
    throw target
}

/**
 * Looks for a message in this order: "message" or "detail", the first string of "messages", the
 * first string-led array under any key, and finally the raw body. Any read or parse failure gives
 * null.
 */
suspend fun parseErrorMessage(response: C7.d_2): String? {
    val result = runCatching {
        val body = P3.a_2.j(response, Charsets.UTF_8)
        val parsed = ApiJson.json.parseToJsonElement(body)
        if (parsed is kotlinx.serialization.json.JsonObject) {
            var message = extractMessage(parsed)
            if (message != null) return@runCatching message
            message = getFirstArrayString(parsed, "messages")
            if (message != null) return@runCatching message
            // Keys are tried in the object's key order, and the first array whose first element is
            // a string wins. For {"email": ["taken"]} the result is "taken".
            val iterator: Iterator<String> = parsed.keys.iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                message = getFirstArrayString(parsed, key)
                if (message != null) break
            }
            if (message != null) return@runCatching message
            // The raw body is returned only when the JSON is an object and the body is non-blank
            // and at most 200 characters long; arrays and primitives give null.
            if (!body.isBlank() && body.length <= 200) return@runCatching body
        }
        null
    }
    return result.getOrNull()
}

/**
 * Returns a value only when "code" is the string "package_exclusive". A missing "package" object
 * leaves the title and slug null, and any failure gives null.
 */
suspend fun parseExclusivePackage(response: C7.d_2): ExclusivePackage? {
    val result = runCatching {
        val json = ApiJson.json
        val body = P3.a_2.j(response, Charsets.UTF_8)
        val jsonElement = json.parseToJsonElement(body)
        val jsonObject = jsonElement as? kotlinx.serialization.json.JsonObject
        if (jsonObject == null || getStringField(jsonObject, "code") != "package_exclusive") {
            return@runCatching null
        }
        val packageObject = jsonObject["package"] as? kotlinx.serialization.json.JsonObject
        val message = extractMessage(jsonObject)
        val title = if (packageObject != null) getStringField(packageObject, "title") else null
        var safeSlug = if (packageObject != null) getStringField(packageObject, "slug") else null
        // A blank slug is treated the same as a missing one.
        if (safeSlug != null && safeSlug.isBlank()) {
            safeSlug = null
        }
        ExclusivePackage(message, title, safeSlug)
    }
    return result.getOrNull()
}

/**
 * Never returns null: a failure, or a body that is not a JSON object, gives RateLimited(null,
 * null). Non-string "code" or "reset_at" values are read as null.
 */
suspend fun parseRateLimitInfo(response: C7.d_2): RateLimited {
    val result = runCatching {
        val json = ApiJson.json
        val body = P3.a_2.j(response, Charsets.UTF_8)
        val jsonObject = json.parseToJsonElement(body) as? kotlinx.serialization.json.JsonObject
        val code = jsonObject?.let { getStringField(it, "code") }
        val resetAt = jsonObject?.let { getStringField(it, "reset_at") }
        RateLimited(code, resetAt)
    }
    val fallback = RateLimited(null, null)
    return result.getOrElse { fallback }
}

/**
 * Returns a DailyLimit only when "code" is "daily_limit_reached" and "upgrade_required" is true;
 * every other body and every failure gives null.
 */
suspend fun parseDailyLimitError(response: C7.d_2): DailyLimit? {
    val result = runCatching {
        val json = ApiJson.json
        val body = P3.a_2.j(response, Charsets.UTF_8)
        val jsonObject = json.parseToJsonElement(body) as? kotlinx.serialization.json.JsonObject ?: return@runCatching null
        val upgradeElement = jsonObject["upgrade_required"] as? kotlinx.serialization.json.JsonPrimitive
        // The check compares the primitive's content with "true", ignoring case, so both JSON true
        // and the string "TRUE" are accepted, while a missing flag counts as false.
        val upgradeRequired = upgradeElement?.let {
            val content = it.content
            content.equals("true", ignoreCase = true)
        } == true
        if (getStringField(jsonObject, "code") != "daily_limit_reached" || !upgradeRequired) {
            return@runCatching null
        }
        // A missing or non-string "feature" becomes an empty string.
        val feature = getStringField(jsonObject, "feature") ?: ""
        val limitElement = jsonObject["limit"] as? kotlinx.serialization.json.JsonPrimitive
        val limitLong: Long? = if (limitElement != null) {
            try {
                Z8.l_2.c(limitElement)
            } catch (_: Z8.k) {
                null
            }
        } else null
        // A limit outside the Int range becomes null instead of wrapping, so 3000000000 gives
        // null; a value Z8.l_2.c rejects with Z8.k is also null.
        val limit: Int? = if (limitLong != null && limitLong >= Int.MIN_VALUE && limitLong <= Int.MAX_VALUE) {
            limitLong.toInt()
        } else null
        DailyLimit(limit, feature)
    }
    return result.getOrNull()
}

/**
 * Returns the index of the first group in [start, end), in depth-first order, that holds the
 * CompositionContextHolder whose ref equals target, or null when none does.
 */
fun findGroupIndex(reader: g0.g_2, target: androidx.compose.runtime.CompositionContext, start: Int, end: Int): Int? {
    var current = start
    while (true) {
        if (current >= end) {
            return null
        }
        // Adding the group's size to current skips this group and its children, so [start, end) is
        // scanned one sibling at a time.
        val next = reader.groupSize(current) + current
        // A group is inspected only if it has a mark, group key 206 and the reference object key;
        // its slot 0 must then hold the holder that wraps the context reference.
        if (reader.hasMark(current) && reader.groupKey(current) == 206 && reader.groupObjectKey(current) == androidx.compose.runtime.reference) {
            val node = reader.groupGet(current, 0) as? androidx.compose.runtime.GapRememberObserverHolder
            val holder = node?.wrapped
            val reference = holder as? androidx.compose.runtime.GapComposer.CompositionContextHolder
            if (reference != null && reference.ref == target) {
                return current
            }
        }
        // The search recurses only into groups that contain a mark, and stays within that group's
        // own span.
        if (reader.containsMark(current)) {
            val found = findGroupIndex(reader, target, current + 1, next)
            if (found != null) {
                return found
            }
        }
        current = next
    }
}

/**
 * Only the first element is examined: ["a", 1] gives "a", [1, "a"] gives null, and an empty array
 * or a non-array value gives null.
 */
fun getFirstArrayString(c: kotlinx.serialization.json.JsonObject, key: String): String? {
    val p = c[key]
    val arr = p as? kotlinx.serialization.json.JsonArray
    val firstElement = arr?.firstOrNull()
    val primitive = firstElement as? kotlinx.serialization.json.JsonPrimitive
    return primitive?.let { json ->
        if (json.isString) json.content else null
    }
}

// Writes the hex digits of bytes [byteStart, 8 - byteEnd) of the value, two characters per byte.
fun writeEncodedBytes(l: Long, bs: ByteArray, i: Int, byteStart: Int, byteEnd: Int) {
    // Walks the byte shift from 7 - byteStart down to 8 - byteEnd. With byteStart 0 and byteEnd 8
    // all eight bytes are written, most significant first, as 16 bytes of bs; with byteEnd 0
    // nothing is written.
    var s = 7 - byteStart
    val j = 8 - byteEnd
    if (j > s) return

    var bytePos = i
    while (true) {
        // s shl 3 turns a byte position into a bit shift, so s = 7 selects the top byte of l.
        val byteValue = ((l shr (s shl 3)) and 0xffL).toInt()
        val chars = w8.b_2.a[byteValue]
        // Each table entry holds two output characters, the one in the high 8 bits first; bs needs
        // two free slots per byte from i on.
        bs[bytePos] = (chars shr 8).toByte()
        bs[bytePos + 1] = chars.toByte()
        bytePos += 2
        if (s == j) return
        s--
    }
}

/**
 * Inserts a separator before every third digit counted from the right. 1234567 becomes
 * "1,234,567", and -1234 becomes "-1,234"; with z true the '٬' separator is used instead.
 */
fun formatNumberWithSeparators(l: Long, z: Boolean): String {
    val isNegative = l < 0L
    val digits = (if (isNegative) -l else l).toString()
    val formatted = StringBuilder()
    for (i in digits.indices) {
        val digit = digits[i]
        val fromEnd = digits.length - i
        // fromEnd counts the digits still left, so for 7 digits separators go before index 1 (6
        // left) and index 4 (3 left).
        if (i > 0 && fromEnd % 3 == 0) {
            formatted.append(if (z) '٬' else ',')
        }
        formatted.append(digit)
    }
    val result = (if (isNegative) "-" else "") + formatted.toString()
    // Persian digits are applied last, so the sign and the separators pass through unchanged.
    return if (z) toPersianDigits(result) else result
}

/**
 * Whole values print without a fraction, so 3.0 gives "3", while 2.50 gives "2.5" with trailing
 * zeros removed; the digits then become Persian and the decimal point becomes '٫'.
 */
fun formatDecimal(d: Double): String {
    val truncated = if (!java.lang.Double.isNaN(d) && !java.lang.Double.isInfinite(d)) {
        if (d > 0.0) Math.floor(d) else Math.ceil(d)
    } else {
        d
    }
    // Truncating toward zero and comparing detects whole values; NaN never equals itself, so it
    // goes to the toString branch.
    val numberText = if (d == truncated) {
        d.toLong().toString()
    } else {
        d.toString().trimEnd('0').trimEnd('.')
    }
    return toPersianDigits(numberText).replace('.', '٫')
}

/**
 * The fixed suffix follows a space after the separated number, which is written with Persian
 * digits.
 */
fun formatRial(l: Long): String {
    return formatNumberWithSeparators(l, true) + " ریال"
}

/**
 * Only when config.a is exactly Int.MAX_VALUE is the channel created with capacity Int.MAX_VALUE,
 * mode value 6 and no overflow policy; any other value becomes the capacity, with mode value 4 and
 * BufferOverflow.SUSPEND.
 */
fun createWebSocketChannel(scope: kotlinx.coroutines.channels.Channel.Factory, config: io.ktor.websocket.a_2): B8.i {
    val max = config.a
    if (max == Int.MAX_VALUE) {
        return a.a_2.a(Int.MAX_VALUE, 6, null)
    }
    return a.a_2.a(max, 4, kotlinx.coroutines.channels.BufferOverflow.SUSPEND)
}

fun obtainNavViewModel(store: androidx.lifecycle.a0_2): androidx.navigation.NavViewModelStoreProvider {
    // The navigation library's holder of the back stack entries' view model stores, kept in store.
    return androidx.navigation.NavViewModelStoreProvider(store)
}

/**
 * Reads eight bytes from index i, most significant first; bs must have at least i + 8 elements.
 * Bytes 00 00 00 00 00 00 01 00 give 256.
 */
fun readLongBigEndian(bs: ByteArray, i: Int): Long {
    // Masking with 255 stops sign extension: byte -1 widens to all one bits, and the mask brings
    // it back to 255 before the shift.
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
