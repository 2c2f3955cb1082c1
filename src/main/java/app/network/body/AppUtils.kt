/*
 * Gathers unrelated helpers behind one abstract base. The instance side picks and builds
 * typefaces. The companion object holds static functions for ASCII case handling, byte escaping,
 * exact and saturating arithmetic, calendar and duration conversion, stream buffering, fetching a
 * DRM request with redirects, serializer lookup, integer max-heaps, test-result scale items, and
 * Compose pieces for update prompts and text selection. Some helpers form chains: readAllBytes
 * hands its chunks to combineBuffers, toScaleItems falls back to itemsFromScores, and both end in
 * mergeByName. addToHeap and removeTopValue work together on one r.x_2, and UpdateGateHost keeps
 * its controller in UpdateControllerHolder and reuses it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.network.body

import A0.N_2
import A0.Y
import A0.b
import A4.Q_2
import C.N0_2
import H.e
import H.g
import L.d0_2
import N0.K_2
import N0.n_2
import N0.v_2
import N8.q_2
import P8.u_2
import r.a
import r.b
import r.c
import r.d
import r.e
import r.f
import r8.b
import U0.H_2
import W.B_2
import W.I_2
import Y8.c0_2
import Z3.P_2
import Z3.x_2
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import com.cyvonix.app.core.updates.UpdatePrompt
import com.cyvonix.app.features.tests.data.dto.TestResultDto
import com.cyvonix.app.features.tests.data.dto.TestSeverityChartDto
import com.google.crypto.tink.shaded.protobuf.ByteString
import d0.G_2
import d0.Z_2
import e2.A_2
import e2.m_2
import e2.w_2
import java.io.IOException
import java.math.RoundingMode
import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDateTime
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer
import locale.LocaleState
import locale.LocaleViewModel
import scales.ScaleItem
import scales.key
import scales.lines
import scales.resultTitle
import scales.severityCharts
import scales.title
import settings.AppSettings
import t.f0_2
import t0.b
import theme.AppColors
import theme.ThemeLocals
import updategate.UpdateControllerHolder
import updategate.UpdateGateway
import updates.UpdateController
import updates.UpdateDialogMode
import updates.UpdatePromptStore
import app.update.UpdateState
import y.l0_2
import z8.E_2
import A7.c
import D1.c
import D1.d
import F7.a
import G0.e
import G0.b
import G0.m
import G0.n
import G0.o
import G0.s
import G0.t
import G0.u
import G0.v
import G0.x
import G0.B
import K8.a
import x8.a
import x8.b
import N0.a
import N0.b
import N0.c
import androidx.compose.foundation.text.selection.mouseSelection
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import N0.e
import N0.i
import N0.k
import U0.c
import L.a
import L.d
import L.e
import z0.c
import z0.d
import b1.a
import b1.b
import b1.d
import r.g
import v0.f
import d0.P
import d0.S
import d0.T
import d0.V
import d0.a
import d0.b0
import d0.c0
import d0.d
import d0.e0
import d0.f
import d0.h
import d0.j
import d0.k
import d0.l
import d0.l0
import d0.o0
import d0.p
import d0.t
import e2.d
import e2.e
import u8.a
import u8.b
import F7.A
import F7.h
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import androidx.compose.foundation.gestures.Orientation

/**
 * Subclasses supply the abstract typeface and n6 hooks, and the open methods give shared defaults.
 * Everything in the companion object is static and needs no instance.
 */
abstract class AppUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(@Suppress("UNUSED_PARAMETER") marker: Int)

    /** Picks the entry whose weight and italic flag come closest to the requested style. */
    open fun findBestMatch(targets: Array<D1.k>, fontWeight: Int): D1.k? {
        // Bit 0 of fontWeight picks a target of 700 instead of 400, and bit 1 asks for italic. For
        // example, fontWeight 3 looks for an italic entry whose c is 700.
        val target = if ((fontWeight and 1) == 0) 400 else 700
        val italic = (fontWeight and 2) != 0
        var bestMatch: D1.k? = null
        var minScore = Int.MAX_VALUE
        for (entry in targets) {
            // The weight gap counts twice and an italic mismatch adds one. So an entry 100 off
            // with the right italic flag scores 200, while an exact weight with the wrong flag
            // scores 1.
            val score = Math.abs(entry.c - target) * 2 + (if (entry.d == italic) 0 else 1)
            // The strict comparison keeps the earliest of equally scored entries. An empty array
            // leaves bestMatch null.
            if (bestMatch == null || minScore > score) {
                bestMatch = entry
                minScore = score
            }
        }
        return bestMatch
    }

    /**
     * Seven abstract hooks follow, each taking an n6.o_2 or n6.n_2 value. The three compareAndSet
     * ones report their outcome through their Boolean result, and every concrete subclass must
     * implement all seven.
     */
    abstract fun swapListeners(future: n6.o_2): n6.c_2

    abstract fun swapWaiters(future: n6.o_2): n6.n_2

    abstract fun setNext(waiter: n6.n_2, next: n6.n_2)

    abstract fun setThread(waiter: n6.n_2, thread: Thread)

    abstract fun compareAndSetListeners(future: n6.o_2, expected: n6.c_2, update: n6.c_2): Boolean

    abstract fun compareAndSetValue(future: n6.o_2, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: n6.o_2, expected: n6.n_2, update: n6.n_2): Boolean

    /**
     * Each subclass decides how a font family resource entry and a style become a typeface; the
     * nullable return lets it give no typeface.
     */
    abstract fun createFromResourceEntry(
        context: Context,
        entry: androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry,
        resources: Resources,
        style: Int
    ): Typeface?

    abstract fun createFromFontInfo(
        context: Context,
        entries: Array<D1.k>,
        style: Int
    ): Typeface?

    open fun createFromFontInfoWithFallback(
        context: Context, fonts: List<*>, fontWeight: Int
    ): Typeface? {
        // This base version always throws, so a fallback-list typeface may only be requested from
        // subclasses that override it.
        throw IllegalStateException(
            "createFromFontInfoWithFallback must only be called on API 29+"
        )
    }

    /** Copies the font resource to a temporary file, loads it and always deletes the file. */
    open fun createFromResourcesFontFile(
        context: Context, resources: Resources, id: Int, filePath: String, style: Int
    ): Typeface? {
        // A null temp file from x_2.A means no typeface. Once the file exists, returns inside try
        // still run the finally block, so the file is deleted on every path.
        val tempFile = x_2.A(context) ?: return null
        try {
            // When x_2.e returns false the font is never loaded and null comes back.
            if (!x_2.e(tempFile, resources, id)) {
                return null
            }
            return Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            tempFile.delete()
        }
    }

    companion object {
        /**
         * JvmField makes each of these companion properties a plain static field with no getter or
         * setter.
         */
        @JvmField
        var sharedCache: SharedCache? = null

        @JvmField
        var initialized = false

        @JvmField
        var primaryIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        @JvmField
        var secondaryIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        /**
         * ensureSearchIcon fills this once and returns early on every call while it is non-null.
         */
        @JvmField
        var searchIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        @JvmStatic
        fun equalsIgnoreCaseAscii(a: String, b: String): Boolean {
            val length = a.length
            // Identical references count as equal before any other check. Strings of different
            // length never match.
            if (a === b) {
                return true
            }
            if (length != b.length) {
                return false
            }
            for (i in 0 until length) {
                val charA = a[i]
                val charB = b[i]
                // Only differing characters go through the letter test. Equal characters, letters
                // or not, always pass.
                if (charA != charB) {
                    // Offset from 'a' after folding to lower case; only letters may differ in case.
                    val alphaIndex = ((charA.code or 0x20) - 'a'.code).toChar()
                    // ORing 0x20 maps 'A'..'Z' onto 'a'..'z'. A result of 26 or more, including
                    // the wraparound below 'a', means the character is not a letter, so the
                    // strings differ. Example: 'Q' and 'q' both give 16 and match, while '@' and
                    // '`' both give 0xFFFF after the char conversion and fail.
                    if (alphaIndex >= '\u001a' || alphaIndex != ((charB.code or 0x20) - 'a'.code).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun escapeBytes(input: ByteString): String {
            // Capacity starts at the byte count, a lower bound, since escapes take two or four
            // characters.
            val builder = StringBuilder(input.size())
            for (index in 0 until input.size()) {
                // byteAt yields a signed byte, so values 128..255 arrive negative and fall through
                // to the octal branch.
                val value: Int = input.byteAt(index).toInt()
                when (value) {
                    // Quotes, backslash and the C control characters get their two-character
                    // escape forms.
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else ->
                        if (value >= 32 && value <= 126) {
                            builder.append(value.toChar())
                        } else {
                            // Three-digit octal escape
                            builder.append('\\')
                            // The masks keep each digit within 0..7 even for negative values. Byte
                            // -1 becomes backslash 377: value ushr 6 and 3 is 3, value ushr 3 and
                            // 7 is 7, and value and 7 is 7, each added to 48, the code of '0'.
                            builder.append(((value ushr 6 and 3) + 48).toChar())
                            builder.append(((value ushr 3 and 7) + 48).toChar())
                            builder.append(((value and 7) + 48).toChar())
                        }
                }
            }
            return builder.toString()
        }

        /** Sends the body to the given URL and reads the whole response, following up to five 307/308 redirects. */
        @JvmStatic
        @Throws(MediaDrmCallbackException::class)
        fun fetchBytesFollowingRedirects(
            dataSourceFactory: androidx.media3.datasource.DataSource.Factory,
            uriString: String,
            httpBody: ByteArray?,
            headers: Map<String, String>
        ): ByteArray {
            // The same A_2 wrapper serves every attempt. It is also the one queried for
            // lastOpenedUri, responseHeaders and bytesRead when the call fails.
            val dataSource = A_2(dataSourceFactory)
            val uri = Uri.parse(uriString)
            c2.a_2.j(uri, "The uri must be set.")
            // httpBody and headers stay the same for every attempt; following a redirect changes
            // only the URI.
            var dataSpec = m_2(uri, 2, httpBody, headers, 0L, -1L, null, 1)
            var redirectsFollowed = 0
            try {
                while (true) {
                    // Each attempt opens a fresh stream. finally closes it and ignores close
                    // errors, whether reading succeeded or not.
                    val inputStream = DataSourceInputStream(dataSource, dataSpec)
                    try {
                        return k6.b_2.b(inputStream)
                    } catch (ex: w_2) {
                        // Only 307 and 308 responses are retried, and at most five times. A sixth
                        // redirect, any other status, or a missing or empty Location list rethrows
                        // the original w_2.
                        val responseCode = ex.d
                        var retryUri: String? = null
                        if ((responseCode == 307 || responseCode == 308) && redirectsFollowed < 5) {
                            val headerFields = ex.e
                            if (headerFields != null) {
                                val location = headerFields.get("Location") as List<*>?
                                if (location != null && !location.isEmpty()) {
                                    // Only the first Location value is used.
                                    retryUri = location[0] as String
                                }
                            }
                        }
                        if (retryUri == null) {
                            throw ex
                        }
                        // The counter rises before the retry. buildUpon copies everything from the
                        // previous spec except the URI set here.
                        redirectsFollowed++
                        dataSpec = dataSpec.buildUpon().setUri(Uri.parse(retryUri)).build()
                    } finally {
                        try {
                            inputStream.close()
                        } catch (ignored: IOException) {
                        }
                    }
                }
            } catch (ioException: Exception) {
                // Every failure, including a rethrown w_2, is wrapped together with the current
                // dataSpec, which names the last URI tried. lastOpenedUri is asserted non-null
                // with !!.
                throw MediaDrmCallbackException(dataSpec, dataSource.lastOpenedUri!!, dataSource.responseHeaders, dataSource.bytesRead, ioException)
            }
        }

        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            x_2.b(a, "a")
            x_2.b(b, "b")
            // A zero argument returns the other one, so gcd(0, 0) is 0.
            if (a == 0L) {
                return b
            }
            if (b == 0L) {
                return a
            }
            // Binary gcd: shift out common factors of two, then subtract odd values.
            val aZeros = java.lang.Long.numberOfTrailingZeros(a)
            // Example gcd(12, 18): aZeros 2 gives aTmp 3, and bZeros 1 gives bTmp 9. Both stay odd
            // from here on.
            var aTmp = a shr aZeros
            val bZeros = java.lang.Long.numberOfTrailingZeros(b)
            var bTmp = b shr bZeros
            while (aTmp != bTmp) {
                val delta = aTmp - bTmp
                // delta shr 63 is all ones for a negative delta. So minDeltaOrZero is delta when
                // aTmp < bTmp and 0 otherwise, which gives min and abs without branching.
                val minDeltaOrZero = delta shr 63 and delta
                val absDelta = delta - minDeltaOrZero - minDeltaOrZero
                // bTmp becomes the smaller of the two, and aTmp becomes the difference with its
                // factors of two removed. In the example, delta -6 sets bTmp to 3 and aTmp to 6
                // shr 1 = 3, which ends the loop.
                bTmp += minDeltaOrZero
                aTmp = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
            }
            // The shared factors of two come back last: 3 shl min(2, 1) gives 6.
            return aTmp shl Math.min(aZeros, bZeros)
        }

        /**
         * g() holds two 32-bit halves in one Long. When e is Orientation.Vertical the low half is
         * returned, otherwise the high half shifted down.
         */
        @JvmStatic
        fun mainAxisSize(layoutInfo: H.x_2): Int =
            (if (layoutInfo.e == Orientation.Vertical) layoutInfo.g() and 0xffffffffL else layoutInfo.g() shr 32).toInt()

        @JvmStatic
        fun ensureSearchIcon() {
            // Only the first call builds the vector; later calls keep the cached searchIcon.
            if (searchIcon != null) {
                return
            }
            val builder = G0.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = Y(A0.x_2.b)
            val path = G0.g_2(0, 0.toByte())
            path.v(15.5f, 14.0f)
            path.s(-0.79f)
            path.u(-0.28f, -0.27f)
            path.n(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
            path.n(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
            path.x(3.0f, 5.91f, 3.0f, 9.5f)
            path.x(5.91f, 16.0f, 9.5f, 16.0f)
            path.o(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
            path.u(0.27f, 0.28f)
            path.B(0.79f)
            path.u(5.0f, 4.99f)
            path.t(20.49f, 19.0f)
            path.u(-4.99f, -5.0f)
            path.m()
            path.v(9.5f, 14.0f)
            path.n(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
            path.x(7.01f, 5.0f, 9.5f, 5.0f)
            path.x(14.0f, 7.01f, 14.0f, 9.5f)
            path.x(11.99f, 14.0f, 9.5f, 14.0f)
            path.m()
            // The finished path is added to the builder with the solid fill, and builder.e()
            // produces the ImageVector cached in searchIcon.
            G0.e_2.d(builder, path.b, fill, null, 1.0f, 0, 2, 14336)
            searchIcon = builder.e()
        }

        @JvmStatic
        fun isNotProvisionedError(error: Throwable): Boolean {
            // Returns true only when c2.w_2.a is 34, the error is a NoSuchMethodError, and its
            // message names the NotProvisionedException constructor. A null message gives false
            // before the !! runs.
            return c2.w_2.a == 34 && error is NoSuchMethodError && error.message != null &&
                error.message!!.contains("Landroid/media/NotProvisionedException;.<init>(")
        }

        @JvmStatic
        fun isResourceBusyError(error: Throwable): Boolean {
            // Same test as isNotProvisionedError, but for the ResourceBusyException constructor.
            return c2.w_2.a == 34 && error is NoSuchMethodError && error.message != null &&
                error.message!!.contains("Landroid/media/ResourceBusyException;.<init>(")
        }

        /** Formats epoch milliseconds as an ISO-8601 UTC timestamp with millisecond precision. */
        @JvmStatic
        fun formatIsoTimestamp(epochMillis: Long): String {
            // floorDiv and mod keep times before 1970 right: -1 ms gives epochDay -1 and
            // millisOfDay 86399999, which is 1969-12-31T23:59:59.999Z.
            val epochDay = epochMillis.floorDiv(86400000L)
            val millisOfDay = epochMillis.mod(86400000L)
            // Civil date from day count, computed in 400-year eras starting at 0000-03-01.
            val shiftedDay = epochDay + 719468
            // Traced for epochMillis 0: shiftedDay is 719468, era is 4 and dayOfEra is 135080.
            val era = shiftedDay.floorDiv(146097L)
            val dayOfEra = shiftedDay - 146097 * era
            // Subtracting the leap-day counts lets plain division by 365 give the year within the
            // era. For 135080 this is (3 + 134988 - 0) / 365 = 369.
            val yearOfEra = (dayOfEra / 36524 + (dayOfEra - dayOfEra / 1460) - dayOfEra / 146096) / 365
            val dayOfYear = dayOfEra - (yearOfEra / 4 + 365 * yearOfEra - yearOfEra / 100)
            // Months count from March, so February comes last and its leap day needs no special
            // case. dayOfYear 306 gives monthIndex 10.
            val monthIndex = (5 * dayOfYear + 2) / 153
            val day = dayOfYear - (153 * monthIndex + 2) / 5 + 1
            // monthIndex 10 and 11 become January and February of the next civil year, hence the
            // +1 on year. The example ends at year 1600 + 369 + 1 = 1970, month 1, day 1.
            val month = if (monthIndex < 10L) monthIndex + 3 else monthIndex - 9
            val year = era * 400 + yearOfEra + (if (month <= 2L) 1 else 0)
            val hours = millisOfDay / 3600000
            val minutes = millisOfDay / 60000 % 60
            val seconds = millisOfDay / 1000 % 60
            val millis = millisOfDay % 1000
            // Parts go in ISO order, with 'T' between date and time and a closing 'Z'. Widths are
            // 4 for the year, 2 for month through seconds, and 3 for milliseconds.
            return StringBuilder(24).append(w8.l_2.B0(4, year.toString())).append('-').append(padNumber(2, month))
                .append('-').append(padNumber(2, day)).append('T').append(padNumber(2, hours)).append(':')
                .append(padNumber(2, minutes)).append(':').append(padNumber(2, seconds)).append('.')
                .append(padNumber(3, millis)).append('Z').toString()
        }

        @JvmStatic
        fun itemsFromScores(dto: TestResultDto): List<ScaleItem> {
            // scaleScores entries become items in map iteration order. They are numbered from 1
            // and take their lines from each score's lines.
            val scores = dto.scaleScores
            val items: List<ScaleItem> = if (!scores.isEmpty()) {
                scores.entries.mapIndexed { index, entry ->
                    ScaleItem(entry.key, null, index + 1, entry.value.lines, null)
                }
            } else {
                // With no scores, a non-blank result becomes one item keyed "result". Its title is
                // resultTitle unless that is blank.
                val result = dto.result
                if (!result.isBlank()) {
                    val resultTitle = dto.resultTitle
                    val title = if (!resultTitle.isBlank()) resultTitle else null
                    listOf(ScaleItem("result", title, null, listOf(result), null))
                } else {
                    // When both are empty the list is empty, and mergeByName may still fill it
                    // from severity charts.
                    emptyList()
                }
            }
            // A null severityCharts counts as no charts, so the items come back as built.
            return mergeByName(items, dto.severityCharts ?: emptyList())
        }

        @JvmStatic
        suspend fun mouseSelection(
            scope: K_2,
            selectionObserver: androidx.compose.foundation.text.selection.MouseSelectionObserver,
            clickCounter: androidx.compose.foundation.text.selection.ClicksCounter,
            downEvent: n_2
        ) {
            // Only forwards to the library extension with the same arguments.
            scope.mouseSelection(selectionObserver, clickCounter, downEvent)
        }

        private fun consumeMovedChanges(scope: K_2) {
            // currentEvent.a is read as a list of N0.w_2 changes, and a() is called on each one
            // for which v_2.c returns true. tapSelection and longPressSelection call this after a
            // successful drag, just before the observer's a().
            val changes = scope.currentEvent.a as List<*>
            val size = changes.size
            for (index in 0 until size) {
                val change = changes[index] as N0.w_2
                if (v_2.c(change)) {
                    change.a()
                }
            }
        }

        @JvmStatic
        fun padNumber(length: Int, value: Long): String {
            // The value goes through toString, so a negative value keeps its minus sign in the
            // string handed to w8.l_2.B0.
            return w8.l_2.B0(length, value.toString())
        }

        /** Parses "s", "m:s" or "h:m:s" (seconds may be fractional) into positive milliseconds. */
        @JvmStatic
        fun parseDurationMillis(duration: String?): Long? {
            // Null, empty or blank input gives null. Surrounding whitespace is trimmed before
            // splitting on ':'.
            if (duration != null && !duration.isBlank()) {
                val parts = duration.trim().split(":")
                val seconds: Double
                when (parts.size) {
                    1 -> {
                        // A single part may be fractional: "1.5" gives 1500 ms.
                        seconds = parts[0].toDoubleOrNull() ?: return null
                    }

                    2 -> {
                        // Hours and minutes must be whole numbers and only the last part may carry
                        // a fraction, so "1.5:00" gives null.
                        val minutes = parts[0].toLongOrNull() ?: return null
                        val secondsPart = parts[1].toDoubleOrNull() ?: return null
                        // Minutes are not limited to 0..59: "90:00" gives 5400 seconds.
                        seconds = minutes * 60 + secondsPart
                    }

                    3 -> {
                        val hours = parts[0].toLongOrNull() ?: return null
                        val minutes = parts[1].toLongOrNull() ?: return null
                        val secondsPart = parts[2].toDoubleOrNull() ?: return null
                        // Example "1:02:03.5": 2 * 60 + 1 * 3600 + 3.5 = 3723.5 seconds, which is
                        // 3723500 ms.
                        seconds = minutes * 60 + hours * 3600 + secondsPart
                    }

                    else -> return null
                }
                // toLong truncates toward zero, so anything under a millisecond, such as "0.0004",
                // becomes 0.
                val millis = (seconds * 1000).toLong()
                // Zero and negative durations give null, including "-5" even though it parses.
                if (millis > 0L) {
                    return millis
                }
            }
            return null
        }

        /** Fits a polynomial of degree up to two by least squares, writing its coefficients to [result]. */
        @JvmStatic
        fun solveLeastSquares(xs: FloatArray, ys: FloatArray, n: Int, result: FloatArray) {
            if (n == 0) {
                Q0.a_2.a("At least one point must be provided")
            }
            // degree is min(2, n - 1): one point fits a constant, two points a line, and three or
            // more a parabola.
            var degree = 2
            if (2 >= n) {
                degree = n - 1
            }
            val terms = degree + 1
            // coeffs[p][i] holds xs[i] raised to the power p, one row per power. result needs at
            // least degree + 1 slots, and xs and ys at least n values.
            val coeffs = Array(terms) { FloatArray(n) }
            for (pointIndex in 0 until n) {
                coeffs[0][pointIndex] = 1.0f
                for (powerIndex in 1 until terms) {
                    coeffs[powerIndex][pointIndex] = coeffs[powerIndex - 1][pointIndex] * xs[pointIndex]
                }
            }
            val orthogonal = Array(terms) { FloatArray(n) }
            val upperTriangle = Array(terms) { FloatArray(terms) }
            // Gram-Schmidt: orthogonal holds Q, upperTriangle holds R.
            for (vectorIndex in 0 until terms) {
                // Each power column is copied, then its projections onto the earlier orthonormal
                // vectors are removed one at a time.
                val vector = orthogonal[vectorIndex]
                System.arraycopy(coeffs[vectorIndex], 0, vector, 0, n)
                for (prevIndex in 0 until vectorIndex) {
                    val orthonormal = orthogonal[prevIndex]
                    val scalar = dotProduct(vector, orthonormal)
                    for (index in 0 until n) {
                        vector[index] -= orthonormal[index] * scalar
                    }
                }
                var normMagnitude = Math.sqrt(dotProduct(vector, vector).toDouble()).toFloat()
                // The norm is floored at 1e-06, so dependent columns, such as from repeated x
                // values, divide by a tiny number instead of zero.
                if (normMagnitude < 1e-06f) {
                    normMagnitude = 1e-06f
                }
                val factor = 1.0f / normMagnitude
                for (index in 0 until n) {
                    vector[index] *= factor
                }
                val row = upperTriangle[vectorIndex]
                // Row vectorIndex of R takes the dot products with columns vectorIndex..degree.
                // Entries left of the diagonal are zero.
                for (innerIndex in 0 until terms) {
                    row[innerIndex] = if (innerIndex < vectorIndex) 0.0f else dotProduct(vector, coeffs[innerIndex])
                }
            }
            // Back substitution.
            for (vectorIndex in degree downTo 0) {
                // Solves R times result = Q transposed times ys from the last coefficient up. Each
                // step uses result values already written for higher powers.
                var value = dotProduct(orthogonal[vectorIndex], ys)
                val row = upperTriangle[vectorIndex]
                val next = vectorIndex + 1
                if (next <= degree) {
                    var innerIndex = degree
                    while (true) {
                        value -= row[innerIndex] * result[innerIndex]
                        if (innerIndex == next) {
                            break
                        }
                        innerIndex--
                    }
                }
                // result[0] is the constant term, result[1] the x coefficient, and result[2] the x
                // squared coefficient when degree is 2. Slots above degree are not written.
                result[vectorIndex] = value / row[vectorIndex]
            }
        }

        /** Random version 4 UUID in its canonical text form. */
        @JvmStatic
        fun randomUuidString(): String {
            val random = r8.e_2.b
            val uuidBytes = ByteArray(16)
            random.b(uuidBytes)
            // The high nibble of byte 6 becomes 4, the version, and the top two bits of byte 8
            // become binary 10, the variant defined for UUIDs by RFC 4122.
            uuidBytes[6] = (uuidBytes[6].toInt() and 0xf or 0x40).toByte()
            uuidBytes[8] = (uuidBytes[8].toInt() and 0x3f or 0x80).toByte()
            val out = StringBuilder(36)
            for (index in 0 until 16) {
                val value = uuidBytes[index].toInt()
                // Hyphens before bytes 4, 6, 8 and 10 give the 8-4-4-4-12 grouping, 36 characters
                // in all.
                if (index == 4 || index == 6 || index == 8 || index == 10) {
                    out.append('-')
                }
                // Masking with 0xff before the shift keeps a negative byte from sign-extending
                // into the high digit.
                out.append("0123456789abcdef"[(value and 0xff) shr 4])
                out.append("0123456789abcdef"[value and 0xf])
            }
            return out.toString()
        }

        @JvmStatic
        fun saturatingMultiply(a: Long, b: Long): Long {
            // Counts the leading zeros of each value and of its complement; a high total means
            // both are small in magnitude. Above 65 the product always fits, so it is returned
            // without further checks.
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) +
                java.lang.Long.numberOfLeadingZeros(a.inv()) +
                java.lang.Long.numberOfLeadingZeros(b) +
                java.lang.Long.numberOfLeadingZeros(b.inv())
            if (leadingZeros > 65) {
                return a * b
            }
            // Long.MAX_VALUE for same signs, Long.MIN_VALUE otherwise.
            val overflowResult = ((a xor b) ushr 63) + Long.MAX_VALUE
            // Below 64 the product always overflows. At 64 or 65 it is computed and checked by
            // dividing back. Long.MIN_VALUE times a negative is excluded, because for -1 the check
            // division itself wraps. Example: 2^32 times 2^32 totals 31 + 0 + 31 + 0 = 62 and
            // returns Long.MAX_VALUE.
            if (!(leadingZeros < 64 || (b == Long.MIN_VALUE && a < 0L))) {
                val result = a * b
                // a == 0 guards the division; otherwise result / a == b shows that no wrap
                // occurred.
                if (a == 0L || result / a == b) {
                    return result
                }
            }
            return overflowResult
        }

        @JvmStatic
        fun findSerializer(
            module: kotlinx.serialization.modules.SerializersModule,
            type: kotlin.reflect.KType,
            allowAbstracts: Boolean
        ): KSerializer<*>? {
            val rootClass = c0_2.h(type)
            val isMarkedNullable = type.b()
            // Every type argument must carry a type. A star projection makes requireNotNull throw
            // IllegalArgumentException.
            val typeArguments = type.a().map { projection ->
                requireNotNull(projection.b) {
                    "Star projections in type arguments are not allowed, but had ${projection.b}"
                }
            }
            // One of four separate U8.h_2 lookups is used, chosen by whether the type is nullable
            // and whether it has type arguments. The parameterized lookups return a Result, and a
            // failure becomes null.
            val cached: KSerializer<*>? = if (typeArguments.isEmpty()) {
                if (!isMarkedNullable) {
                    U8.h_2.a.q(rootClass)
                } else {
                    U8.h_2.b.q(rootClass)
                }
            } else {
                if (!isMarkedNullable) {
                    U8.h_2.c.r(rootClass, typeArguments)
                } else {
                    U8.h_2.d.r(rootClass, typeArguments)
                }.getOrNull()
            }
            if (cached != null) {
                return cached
            }
            // On a miss a serializer is built: X5.a_2.Z for plain classes, or X5.a_2.Q with one
            // serializer per argument. If that gives null, U8.c_2 is used only when c0_2.g accepts
            // the class.
            val serializer: KSerializer<*>? = if (typeArguments.isEmpty()) {
                X5.a_2.Z(rootClass) ?: if (c0_2.g(rootClass)) U8.c_2(rootClass) else null
            } else {
                // If any argument has no serializer, the whole lookup returns null before the
                // class itself is tried.
                val argumentSerializers = X5.a_2.a0(module, typeArguments, allowAbstracts) ?: return null
                // The lambda handed to X5.a_2.Q reads the classifier of the first type argument.
                X5.a_2.Q(rootClass, argumentSerializers) { typeArguments[0].classifier }
                    ?: if (c0_2.g(rootClass)) U8.c_2(rootClass) else null
            }
            if (serializer != null) {
                // Only a freshly built serializer goes through E6.b_2.y for a nullable type; a
                // cached one is returned as found.
                if (isMarkedNullable) {
                    return E6.b_2.y(serializer)
                }
                return serializer
            }
            return null
        }

        /** Number parser accepting every length in range, optionally left-padded with spaces. */
        @JvmStatic
        fun buildRangePattern(
            min: Int?,
            max: Int?,
            maxLength: Int?,
            intervalPattern: q_2,
            sign: String,
            formatterOptions: Boolean
        ): P8.o_2 {
            // formatterOptions adds one to both bounds, to hold the leading "-" that
            // buildRangeSegment adds. A null min starts at 1, and a null max means Int.MAX_VALUE.
            var from = (min ?: 1) + (if (formatterOptions) 1 else 0)
            val to: Int = if (max != null) {
                if (formatterOptions) max + 1 else max
            } else {
                Int.MAX_VALUE
            }
            val padding = maxLength ?: 0
            // Space-padded alternatives exist only for lengths below both to and maxLength. When
            // from already reaches limit, as it does for a null maxLength with a min of 0 or more,
            // one segment from from to to is returned.
            val limit = Math.min(to, padding)
            if (from >= limit) {
                return buildRangeSegment(formatterOptions, intervalPattern, sign, from, to)
            }
            // Each loop step builds a P8.o_2 whose two alternatives are a segment of exactly the
            // new length and X5.a_2.p applied to a single space and the previous range. For
            // example, min 1 with maxLength 3 steps from length 1 through 3.
            var range = buildRangeSegment(formatterOptions, intervalPattern, sign, from, from)
            while (from < limit) {
                from++
                range = P8.o_2(
                    emptyList(),
                    listOf(
                        buildRangeSegment(formatterOptions, intervalPattern, sign, from, from),
                        X5.a_2.p(listOf(P8.o_2(listOf(P8.q_2(" ")), emptyList()), range))
                    )
                )
            }
            // When maxLength exceeds to, padding - to spaces go in front of the whole range
            // through X5.a_2.p. For example, to 2 with maxLength 5 adds three spaces.
            if (padding > to) {
                val spaces = P8.q_2(" ".repeat(padding - to))
                return X5.a_2.p(listOf(P8.o_2(listOf(spaces), emptyList()), range))
            }
            // maxLength equal to to needs nothing more. Otherwise a segment from padding + 1 to to
            // is listed first, ahead of the padded range, for the longer unpadded lengths.
            if (padding == to) {
                return range
            }
            return P8.o_2(
                emptyList(),
                listOf(buildRangeSegment(formatterOptions, intervalPattern, sign, padding + 1, to), range)
            )
        }

        @JvmStatic
        fun buildRangeSegment(
            formatterOptions: Boolean,
            intervalPattern: q_2,
            sign: String,
            start: Int,
            endExclusive: Int
        ): P8.o_2 {
            val minusLength = if (formatterOptions) 1 else 0
            // check throws IllegalStateException when endExclusive is below 1, or below 2 when the
            // minus sign is counted.
            check(endExclusive >= minusLength + 1)
            val operations = buildList {
                // With formatterOptions a literal "-" comes first, and both bounds are lowered by
                // one, so the bounds handed to u_2 leave out the sign.
                if (formatterOptions) {
                    add(P8.q_2("-"))
                }
                add(
                    P8.h_2(
                        listOf(u_2(start - minusLength, endExclusive - minusLength, intervalPattern, sign, formatterOptions))
                    )
                )
            }
            return P8.o_2(operations, emptyList())
        }

        /** Pops every entry equal to the top of the max-heap and returns that value. */
        @JvmStatic
        fun removeTopValue(heap: r.x_2): Int {
            // The outer loop repeats while the heap is non-empty and its first entry still equals
            // top, so every copy of the top value is removed in one call.
            val top = heap.c(0)
            while (heap.b != 0 && heap.c(0) == top) {
                // The value from heap.d() is written at index 0 and heap.e gets the count minus
                // one. The sift below then restores the order from index 0 down.
                heap.f(0, heap.d())
                heap.e(heap.b - 1)
                val size = heap.b
                // Only indexes below half have a left child, so the sift stops at the leaves.
                val half = size ushr 1
                var index = 0
                // Sift down, comparing to the children.
                while (index < half) {
                    val value = heap.c(index)
                    // The children of index i sit at 2i + 1 and 2i + 2; for index 0 these are 1
                    // and 2.
                    val rightIndex = (index + 1) * 2
                    val leftIndex = rightIndex - 1
                    val left = heap.c(leftIndex)
                    if (rightIndex < size) {
                        val right = heap.c(rightIndex)
                        // The larger child moves up only if it is larger than the sinking value. A
                        // tie with the value ends the sift.
                        if (right > left) {
                            if (right > value) {
                                heap.f(index, right)
                                heap.f(rightIndex, value)
                                index = rightIndex
                                continue
                            }
                            break
                        }
                    }
                    // Reached when there is no right child or the right child is not larger than
                    // the left.
                    if (left <= value) {
                        break
                    }
                    heap.f(index, left)
                    heap.f(leftIndex, value)
                    index = leftIndex
                }
            }
            return top
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(stream: java.io.InputStream): ByteArray {
            val buffers = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so the first buffer is always 128 bytes. Each full buffer
            // makes the next one four times larger while under 4096, then twice as large: 128,
            // 512, 2048, 8192, 16384 and so on.
            var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var totalRead = 0
            // The total is capped at 2147483639 bytes, and each buffer is trimmed so the running
            // total cannot pass the cap.
            while (totalRead < 2147483639) {
                val chunkSize = Math.min(bufferSize, 2147483639 - totalRead)
                val buffer = ByteArray(chunkSize)
                buffers.add(buffer)
                var offset = 0
                // Each buffer is filled completely before the next is added, so every buffer but
                // the last is full, which combineBuffers relies on.
                while (offset < chunkSize) {
                    val read = stream.read(buffer, offset, chunkSize - offset)
                    if (read == -1) {
                        // End of stream returns the bytes read so far; with none read this is an
                        // empty array.
                        return combineBuffers(buffers, totalRead)
                    }
                    offset += read
                    totalRead += read
                }
                val grown = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
                // Growth is computed as a Long and clamped to the Int range before narrowing.
                bufferSize = if (grown > 2147483647L) {
                    Int.MAX_VALUE
                } else if (grown < -2147483648L) {
                    Int.MIN_VALUE
                } else {
                    grown.toInt()
                }
            }
            // After filling the cap, one more read separates an input of exactly that size from a
            // larger one, which raises OutOfMemoryError.
            if (stream.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return combineBuffers(buffers, 2147483639)
        }

        @JvmStatic
        fun ProvideHolderLocal(modifier: t0.q_2, local: d0.t_2, content: n0.e_2, composer: G_2, changed: Int) {
            // Forwards every argument to ProvideBasicTextContextMenu, with Q.j_2.a inserted as the
            // third argument between local and content.
            val defaultContent = Q.j_2.a
            S.BasicTextContextMenuCalls.ProvideBasicTextContextMenu(modifier, local, defaultContent, content, composer, changed)
        }

        @JvmStatic
        fun toInstant(dateTime: K8.s_2, timeZone: K8.w_2): x8.e_2 {
            // atZone resolves a local time in a gap or overlap by java.time rules: times in a gap
            // move forward by the gap length, and times in an overlap take the earlier offset.
            val instant = dateTime.a.atZone(timeZone.a).toInstant()
            val epochSecond = instant.epochSecond
            // Nanoseconds go first and seconds second in the call to x8.g_2.j.
            return x8.g_2.j(instant.nano, epochSecond)
        }

        @JvmStatic
        fun UpdatePromptDialog(
            prompt: UpdatePrompt,
            mode: UpdateDialogMode,
            primaryAction: o8.a_2,
            secondaryAction: o8.a_2,
            onDismiss: o8.a_2,
            composer: G_2,
            changed: Int
        ) {
            composer.c0(-737916839)
            // dirty starts from changed and ORs in one of two bit values per parameter, the higher
            // one when composer.f, composer.d or composer.h returns true for it. That is 4 or 2
            // for prompt, 32 or 16 for mode by ordinal, then 256/128, 2048/1024 and 16384/8192 for
            // the three actions.
            val dirty = changed or (if (composer.f(prompt)) 4 else 2) or
                (if (composer.d(mode.ordinal)) 32 else 16) or
                (if (composer.h(primaryAction)) 256 else 128) or
                (if (composer.h(secondaryAction)) 2048 else 1024) or
                (if (composer.h(onDismiss)) 16384 else 8192)
            // When composer.S returns false, the body is skipped and composer.V() runs instead.
            if (composer.S(dirty and 1, (dirty and 0x2493) != 9362)) {
                val colors = composer.j(ThemeLocals.colors) as AppColors
                // The remembered state is rebuilt only when the prompt bits equal 4 or the slot
                // still holds d0.k.a. So a different prompt starts with a fresh d0.q_2.z(null)
                // state.
                val promptChanged = (dirty and 0xe) == 4
                var remembered = composer.P()
                if (promptChanged || remembered === d0.k.a) {
                    remembered = d0.q_2.z(null)
                    composer.l0(remembered)
                }
                val state = remembered as Z_2
                // Forced prompts cannot be dismissed by back press or outside click.
                P_2.a(
                    onDismiss,
                    t1.x_2(!prompt.isMandatory, !prompt.isMandatory, false),
                    n0.j_2.d(
                        -445128976,
                        app.packages.ui2.PackageDetailContent(colors, prompt, mode, state, secondaryAction, primaryAction, onDismiss),
                        composer
                    ),
                    composer,
                    dirty shr 12 and 0xe or 0x180,
                    0
                )
            } else {
                composer.V()
            }
            // Whether the body ran or was skipped, the restart lambda receives the original
            // changed value, not dirty, with all five arguments.
            val scope = composer.t()
            if (scope != null) {
                scope.d = app.packages.ui2.PathActionLambda(prompt, mode, primaryAction, secondaryAction, onDismiss, changed, 10)
            }
        }

        @JvmStatic
        fun toLocalDateTime(instant: x8.e_2, timeZone: K8.w_2): K8.s_2 {
            // instant.a goes in as epoch seconds and instant.b as the nanosecond adjustment.
            // LocalDateTime.ofInstant then applies the zone's offset at that instant.
            try {
                val nanos = instant.b
                val javaInstant = Instant.ofEpochSecond(instant.a, nanos.toLong())
                val time = LocalDateTime.ofInstant(javaInstant, timeZone.a)
                return K8.s_2(time)
            } catch (e: DateTimeException) {
                // Out-of-range conversions from java.time surface as kotlin.NoWhenBranchMatchedException rather than
                // DateTimeException.
                throw kotlin.NoWhenBranchMatchedException(e)
            }
        }

        @JvmStatic
        fun UpdateDialogHeader(changed: Int, composer: G_2) {
            composer.c0(-1885566903)
            // changed != 0 is the second argument to composer.S; when it returns false, the body
            // is skipped through composer.V().
            if (composer.S(changed and 1, changed != 0)) {
                val colors = composer.j(ThemeLocals.colors) as AppColors
                val base = t0.n_2.b
                // Outer box: base goes through N0_2.d with 1.0f and N0_2.e with 148. Its
                // background is a two-color list from brand.main to surface.
                val headerModifier = N0_2.e(N0_2.d(base, 1.0f), 148)
                val brandColor = colors.brand.main
                val gradientStart = A0.x_2(brandColor)
                val surfaceColor = colors.surface
                val gradient = listOf(gradientStart, A0.x_2(surfaceColor))
                val backgroundModifier = w.z_2.e(headerModifier, N_2.f(gradient, 0.0f, 14), null, 6)
                val center = t0.b_2.e
                // Both boxes follow the same sequence: measure policy, locals, the composer.T
                // hash, then the materialized modifier. composer.k(nodeFactory) runs when
                // composer.S is true, and composer.o0() otherwise.
                val headerPolicy = C.o_2.d(center, false)
                val headerHash = composer.T.hashCode()
                val headerLocals = composer.l()
                val headerModifierMaterialized = t0.a_2.c(composer, backgroundModifier)
                val nodeFactory = T0.f_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = T0.f_2.f
                d0.q_2.G(composer, headerPolicy, setMeasurePolicy)
                val setLocals = T0.f_2.e
                d0.q_2.G(composer, headerLocals, setLocals)
                val setHash = T0.f_2.g
                d0.q_2.G(composer, headerHash, setHash)
                val applyHash = T0.f_2.h
                d0.q_2.C(composer, applyHash)
                val setModifier = T0.f_2.d
                d0.q_2.G(composer, headerModifierMaterialized, setModifier)
                h4.F_2.F(null, composer, 0)
                // Inner circle: size 88 through N0_2.j, a shadow from x0.h_2.k in brand.glow, then
                // a surface fill in the K.g_2.a shape. A 60-sized image from g4.a_2.i0 goes
                // inside.
                val circleModifier = N0_2.j(base, 88)
                val circle = K.g_2.a
                val shadowColor = colors.brand.glow
                val circleBackground = w.z_2.f(
                    x0.h_2.k(circleModifier, 12, circle, shadowColor, shadowColor, 4),
                    surfaceColor,
                    circle
                )
                val circlePolicy = C.o_2.d(center, false)
                val circleHash = composer.T.hashCode()
                val circleLocals = composer.l()
                val circleModifierMaterialized = t0.a_2.c(composer, circleBackground)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                d0.q_2.G(composer, circlePolicy, setMeasurePolicy)
                d0.q_2.G(composer, circleLocals, setLocals)
                f0_2.l(circleHash, composer, setHash, composer, applyHash)
                d0.q_2.G(composer, circleModifierMaterialized, setModifier)
                I3.g_2.b(g4.a_2.i0, null, N0_2.j(base, 60), null, null, null, composer, 432, 56)
                // There is one composer.p(true) for each composer.e0() above, inner box first.
                composer.p(true)
                composer.p(true)
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = m4.g_2(changed, 26)
            }
        }

        @JvmStatic
        fun toLowerCaseAscii(string: String): String {
            val length = string.length
            var index = 0
            // Scans for the first 'A'..'Z'. If none is found, the same String instance is returned
            // without copying.
            while (index < length) {
                val c = string[index]
                if (c >= 'A' && c <= 'Z') {
                    val chars = string.toCharArray()
                    // Conversion resumes at the first uppercase index, since the characters before
                    // it need no change. xor 0x20 flips only the case bit, turning 'C' into 'c'.
                    while (index < length) {
                        val current = chars[index]
                        if (current >= 'A' && current <= 'Z') {
                            chars[index] = (current.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return string
        }

        @JvmStatic
        fun UpdateGateHost(gateway: o8.c_2, openUpdate: o8.e_2, composer: G_2, changed: Int) {
            val fallbackContent = S3.a_2.e
            composer.c0(1077071484)
            // Bits already set in changed win. Otherwise composer.h decides the bits for gateway
            // and openUpdate, and 0x180 is always ORed in.
            var dirty = if ((changed and 6) == 0) (if (composer.h(gateway)) 4 else 2) or changed else changed
            dirty = (if ((changed and 0x30) == 0) dirty or (if (composer.h(openUpdate)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(fallbackContent)) 2048 else 1024)
            }
            if (composer.S(dirty and 1, (dirty and 0x493) != 1170)) {
                val context = composer.j(H_2.b) as Context
                val settingsScope = C9.b_2.b(composer)
                val settingsChanged = composer.f(null) or composer.f(settingsScope)
                val cachedSettings = composer.P()
                val empty = d0.k.a
                // B0.r_2.h runs again whenever composer.f reports a change for null or for the
                // scope, or when the slot is still d0.k.a. Otherwise the slot's value is reused.
                val settings = (if (settingsChanged || cachedSettings === empty) {
                    B0.r_2.h(AppSettings::class.java, settingsScope, null, null, composer)
                } else {
                    cachedSettings
                }) as AppSettings
                var controllerSlot = composer.P()
                // A new controller is built only when UpdateControllerHolder.controller is null.
                // It uses the application context and is stored in the holder, so later hosts
                // reuse it.
                if (controllerSlot === empty) {
                    controllerSlot = UpdateControllerHolder.controller
                    if (controllerSlot == null) {
                        val controllerScope = UpdateControllerHolder.scope
                        val applicationContext = context.applicationContext
                        val updateGateway = gateway.invoke(applicationContext) as UpdateGateway
                        val store = UpdatePromptStore(settings)
                        val controller = UpdateController(controllerScope, updateGateway, store)
                        UpdateControllerHolder.controller = controller
                        // The started flag limits the restore and launch below to one run per
                        // controller.
                        if (!controller.started) {
                            controller.started = true
                            // Restore a prompt saved by an earlier session.
                            val savedPrompt = settings.getString("app_update.gate")
                            val prompt: UpdatePrompt? = if (savedPrompt != null) {
                                // A saved prompt that fails to decode counts as absent instead of
                                // throwing.
                                runCatching {
                                    UpdatePromptStore.json.decodeFromString(UpdatePrompt.serializer(), savedPrompt) as UpdatePrompt
                                }.getOrNull()
                            } else {
                                null
                            }
                            // Only a mandatory prompt for which isUpdateAvailable returns true
                            // becomes the current state. Any other decoded prompt is removed from
                            // storage, while a value that failed to decode stays stored.
                            if (prompt != null && prompt.isMandatory && prompt.isUpdateAvailable(controller.gateway.versionCode)) {
                                val restoredState = UpdateState(checking = false, prompt = prompt)
                                controller.mutableState.value = restoredState
                            } else if (prompt != null) {
                                store.prefs.remove2("app_update.gate")
                            }
                            // Starts e4.p_2(controller, null) through E_2.A on controller.scope,
                            // after any restored state has been set.
                            E_2.A(controller.scope, null, e4.p_2(controller, null), 3)
                        }
                        controllerSlot = controller
                    }
                    // The controller goes into the composition slot, so later recompositions skip
                    // the holder lookup.
                    composer.l0(controllerSlot)
                }
                val controller = controllerSlot as UpdateController
                val updateState = v9.z_2.z(controller.state, composer)
                val prompt = (updateState.value as UpdateState).prompt
                // fallbackContent is shown whenever no check is running and there is no mandatory
                // prompt. A running check or a mandatory prompt hides it.
                if (!(updateState.value as UpdateState).checking && (prompt == null || !prompt.isMandatory)) {
                    composer.b0(-21403355)
                    B0.r_2.t(dirty shr 9 and 0xe, fallbackContent, composer, false)
                } else {
                    composer.b0(-663495354)
                    composer.p(false)
                }
                // With no check running and no prompt at all, the restart lambda is registered
                // with flag 0. The method then returns before the lifecycle effect and the dialog.
                if (!(updateState.value as UpdateState).checking && prompt == null) {
                    val scope = composer.t()
                    if (scope != null) {
                        scope.d = s5.d_2(gateway, openUpdate, changed, 0)
                    }
                    return
                }
                val lifecycleOwner = composer.j(U1.k.a) as androidx.lifecycle.u_2
                val effectChanged = composer.h(controller) or composer.h(lifecycleOwner)
                var lifecycleEffect = composer.P()
                // The lifecycle effect is rebuilt when controller or lifecycleOwner changes, then
                // passed to d0.q_2.c keyed on both.
                if (effectChanged || lifecycleEffect === empty) {
                    lifecycleEffect = app.ui.actions.ActionHandler(20, lifecycleOwner, controller)
                    composer.l0(lifecycleEffect)
                }
                d0.q_2.c(lifecycleOwner, controller, lifecycleEffect as o8.c_2, composer)
                val localeScope = C9.b_2.b(composer)
                val localeChanged = composer.f(null) or composer.f(localeScope)
                val cachedLocale = composer.P()
                val localeViewModel = (if (localeChanged || cachedLocale === empty) {
                    B0.r_2.h(LocaleViewModel::class.java, localeScope, null, null, composer)
                } else {
                    cachedLocale
                }) as LocaleViewModel
                val localeState = v9.z_2.z(localeViewModel.state, composer)
                // The s5.g_2 dialog content gets a layout direction from the locale state:
                // right-to-left when isRtl is true, left-to-right otherwise.
                d0.q_2.a(
                    U0.m0_2.n.a(if ((localeState.value as LocaleState).isRtl) androidx.compose.ui.unit.LayoutDirection.Rtl else androidx.compose.ui.unit.LayoutDirection.Ltr),
                    n0.j_2.d(
                        -1382567492,
                        s5.g_2(prompt, openUpdate, context, controller, updateState, 0),
                        composer
                    ),
                    composer,
                    56
                )
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                // On the normal path the restart lambda is registered with flag 1.
                scope.d = s5.d_2(gateway, openUpdate, changed, 1)
            }
        }

        @JvmStatic
        fun toScaleItems(dto: TestResultDto): List<ScaleItem> {
            // Non-empty scales take priority: each becomes an item with its key, title and lines
            // and no number. Empty scales fall back to itemsFromScores, which merges the charts
            // itself.
            val scales = dto.scales
            if (scales.isEmpty()) {
                return itemsFromScores(dto)
            }
            val items = scales.map { scale ->
                ScaleItem(scale.key, scale.title, null, scale.lines, null)
            }
            return mergeByName(items, dto.severityCharts ?: emptyList())
        }

        /** Waits until every pointer change of an event is pressed and returns that event. */
        @JvmStatic
        suspend fun awaitDown(scope: K_2): n_2 {
            // Events are read in the Main pass. An event with no changes counts as all pressed and
            // is returned at once.
            var event = scope.b(androidx.compose.ui.input.pointer.PointerEventPass.Main) as n_2
            while (true) {
                val changes = event.a as List<*>
                val size = changes.size
                var allPressed = true
                for (index in 0 until size) {
                    if (!v_2.a(changes[index] as N0.w_2)) {
                        allPressed = false
                        break
                    }
                }
                if (allPressed) {
                    return event
                }
                event = scope.b(androidx.compose.ui.input.pointer.PointerEventPass.Main) as n_2
            }
        }

        /** Converts a packed pair of 32-bit ints into a packed pair of float bit patterns. */
        @JvmStatic
        fun normalizeFloatBits(bits: Long): Long {
            // shr 32 keeps the sign of the high int. The low half is masked, converted, and masked
            // again, so a negative float's bits stay out of the high word. Example: high 3 and low
            // -1 give the bit patterns of 3.0f and -1.0f side by side.
            val high = java.lang.Float.floatToRawIntBits((bits shr 32).toInt().toFloat()).toLong()
            return (java.lang.Float.floatToRawIntBits((bits and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL) or
                (high shl 32)
        }

        @JvmStatic
        suspend fun longPressSelection(
            scope: K_2,
            selectionObserver: L.m0_2,
            downEvent: n_2,
            clickCount: Int
        ) {
            try {
                // Only the first change of downEvent is used. first() throws
                // NoSuchElementException on an empty list, and that exception is not caught here.
                val down = (downEvent.a as List<*>).first() as N0.w_2
                val pointerId = down.a
                selectionObserver.e(down.c, if (clickCount > 2) B_2.f else B_2.e)
                val dragOffset = kotlin.jvm.internal.Ref.LongRef()
                // Unspecified offset until a drag is seen.
                dragOffset.element = 9205357640488583168L
                // scope.k waits up to the timeout from scope.e().c(), with an I_2 that may write a
                // position into dragOffset. A null outcome counts as Timeout.
                val timeout = scope.e().c()
                val outcome = scope.k(timeout, I_2(pointerId, dragOffset, null)) as W.l_2? ?: W.l_2.Timeout
                // Cancel and Up end the gesture at once, with onCancel and a() respectively.
                if (outcome == W.l_2.Cancel) {
                    selectionObserver.onCancel()
                    return
                }
                if (outcome == W.l_2.Up) {
                    selectionObserver.a()
                    return
                }
                // A Drag outcome reports the recorded offset through d(), then joins Timeout in
                // the tracking below.
                if (outcome == W.l_2.Drag) {
                    selectionObserver.d(dragOffset.element)
                }
                // l0_2.e follows the pointer with a d0_2 callback built with 2. When it returns
                // true, moved changes are consumed and a() is called; false leads to onCancel.
                val dragged = l0_2.e(scope, pointerId, d0_2(selectionObserver, 2)) as Boolean
                if (dragged) {
                    consumeMovedChanges(scope)
                    selectionObserver.a()
                    return
                }
                selectionObserver.onCancel()
            } catch (e: CancellationException) {
                // Cancellation still calls onCancel before rethrowing, so the observer sees the
                // gesture end.
                selectionObserver.onCancel()
                throw e
            }
        }

        @JvmStatic
        fun toUpperCaseAscii(string: String): String {
            val length = string.length
            var index = 0
            // Mirror of toLowerCaseAscii for 'a'..'z'. Other characters, including non-ASCII
            // letters, stay as they are.
            while (index < length) {
                val c = string[index]
                if (c >= 'a' && c <= 'z') {
                    val chars = string.toCharArray()
                    while (index < length) {
                        val current = chars[index]
                        if (current >= 'a' && current <= 'z') {
                            chars[index] = (current.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return string
        }

        /** Adds a value to the max-heap unless it already equals the first or last entry. */
        @JvmStatic
        fun addToHeap(heap: r.x_2, value: Int) {
            // Only the first and last entries are checked, so a value equal to an inner entry is
            // still added. removeTopValue later pops every copy of the top.
            if (heap.b != 0 && (heap.c(0) == value || heap.c(heap.b - 1) == value)) {
                return
            }
            // The hole starts at the old count, the slot heap.a(value) fills, and moves up while
            // the parent is smaller.
            var index = heap.b
            heap.a(value)
            while (index > 0) {
                // ((index + 1) ushr 1) - 1 equals (index - 1) / 2 for a positive index: index 5
                // gives parent 2, and index 2 gives parent 0.
                val parentIndex = ((index + 1) ushr 1) - 1
                val parentValue = heap.c(parentIndex)
                if (value <= parentValue) {
                    break
                }
                heap.f(index, parentValue)
                index = parentIndex
            }
            // value is written once, at the slot where the sift stopped.
            heap.f(index, value)
        }

        @JvmStatic
        suspend fun tapSelection(scope: K_2, selectionObserver: L.m0_2, downEvent: n_2) {
            try {
                val down = (downEvent.a as List<*>).first() as N0.w_2
                // If l0_2.c yields no change, the method returns without calling the observer.
                val change = l0_2.c(scope, down.a) as N0.w_2? ?: return
                val position = change.c
                val touchSlop = l0_2.h(scope.e(), down.i)
                // A move of touchSlop or more between the down position and the new one ends the
                // tap silently. Only a closer position starts a selection there.
                if (!(z0.a_2.c(z0.a_2.d(down.c, position)) < touchSlop)) {
                    return
                }
                selectionObserver.e(position, W.K_2.a)
                // From here the handling matches longPressSelection, except that the d0_2 callback
                // is built with 1.
                val dragged = l0_2.e(scope, change.a, d0_2(selectionObserver, 1)) as Boolean
                if (dragged) {
                    consumeMovedChanges(scope)
                    selectionObserver.a()
                    return
                }
                selectionObserver.onCancel()
            } catch (e: CancellationException) {
                selectionObserver.onCancel()
                throw e
            }
        }

        @JvmStatic
        fun updateVelocityTracker(tracker: androidx.compose.ui.input.pointer.util.VelocityTracker, event: N0.w_2, coordinator: Long) {
            // coordinator is a packed Long, wrapped as an Offset and passed with the change to
            // addPointerInputChange.
            tracker.addPointerInputChange(event, androidx.compose.ui.geometry.Offset(coordinator))
        }

        /** Replaces or adds the items named by the severity charts; other items keep their place first. */
        @JvmStatic
        fun mergeByName(main: List<ScaleItem>, extraCharts: List<TestSeverityChartDto>): List<ScaleItem> {
            if (extraCharts.isEmpty()) {
                return main
            }
            // associateBy keeps the last item for a repeated key, so that item supplies the lines.
            val mainByName = main.associateBy { it.key }
            val extraNames = extraCharts.map { it.scaleKey }.toSet()
            val updatedExtras = extraCharts.map { chart ->
                val name = chart.scaleKey
                // A chart whose key matches no item gets empty results.
                val lines = mainByName[name]?.results ?: emptyList()
                ScaleItem(name, chart.scaleName, null, lines, chart)
            }
            // Example: items A, B, C with charts for B and D give A, C, then B with its old lines,
            // then D. Chart order decides the order of the tail.
            return main.filter { it.key !in extraNames } + updatedExtras
        }

        @JvmStatic
        fun rememberDisplayState(start: n0.e_2, composer: G_2, currentLevel: Int): S.d_2 {
            // A new S.d_2 is forced when (currentLevel and 0xe) xor 6 is above 4 and
            // composer.f(start) is true, or when (currentLevel and 6) equals 4. Otherwise the
            // slot's value is reused once set.
            val shouldRecreate = (((currentLevel and 0xe) xor 6) > 4 && composer.f(start)) || (currentLevel and 6) == 4
            var remembered = composer.P()
            val empty = d0.k.a
            if (shouldRecreate || remembered === empty) {
                remembered = S.d_2(start)
                composer.l0(remembered)
            }
            val displayState = remembered as S.d_2
            val stateChanged = composer.f(displayState)
            var effect = composer.P()
            // The effect Q_2(22, displayState) is rebuilt when composer.f reports the state as
            // changed, then registered with d0.q_2.d keyed on displayState.
            if (stateChanged || effect === empty) {
                effect = Q_2(22, displayState)
                composer.l0(effect)
            }
            d0.q_2.d(displayState, effect as o8.c_2, composer)
            return displayState
        }

        @JvmStatic
        fun checkedAdd2(a: Long, b: Long): Long {
            val result = a + b
            // Overflow can happen only when a and b share a sign and the result's sign differs
            // from a's. Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and throws; mixed signs never
            // throw.
            if (!((a xor b) < 0L || (a xor result) >= 0L)) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return result
        }

        @JvmStatic
        fun combineBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            if (buffers.isEmpty()) {
                return ByteArray(0)
            }
            // When one buffer already holds everything, that buffer itself is returned without
            // copying.
            val first = buffers.remove()
            if (first.size == totalLength) {
                return first
            }
            var remaining = totalLength - first.size
            // copyOf keeps the first buffer's bytes and zero-fills the array up to totalLength.
            val result = Arrays.copyOf(first, totalLength)
            while (remaining > 0) {
                val next = buffers.remove()
                // The last buffer may be only partly filled, so count stops at remaining.
                // totalLength must not exceed the bytes held, or remove() throws
                // NoSuchElementException once the deque is empty.
                val count = Math.min(remaining, next.size)
                System.arraycopy(next, 0, result, totalLength - remaining, count)
                remaining -= count
            }
            return result
        }

        @JvmStatic
        fun contentLength(stream: C7.d_2): Long? {
            // A missing header and a value that is not a valid Long, such as "12kb", both give
            // null.
            val value = stream.a().h("Content-Length") ?: return null
            return value.toLongOrNull()
        }

        @JvmStatic
        fun contentTypeOfRequest(request: F7.u_2): io.ktor.http.ContentType? {
            val contentType = request.a().h("Content-Type") ?: return null
            return P3.a_2.O(contentType)
        }

        @JvmStatic
        fun contentTypeOfResponse(response: F7.v_2): io.ktor.http.ContentType? {
            // Response headers are read through A, while the request variant uses h. Both pass the
            // raw value to P3.a_2.O.
            val contentType = response.a().A("Content-Type") ?: return null
            return P3.a_2.O(contentType)
        }

        @JvmStatic
        fun setContentType(stream: A7.d_2, type: io.ktor.http.ContentType) {
            val value = type.toString()
            val headers = stream.c
            headers.set("Content-Type", value)
        }

        @JvmStatic
        fun divideRounded(dividend: Long, divisor: Long, mode: RoundingMode): Long {
            // Division truncates toward zero, and a zero remainder returns at once in every mode,
            // UNNECESSARY included. A zero divisor throws ArithmeticException on this first
            // division.
            val div = dividend / divisor
            val remainder = dividend - divisor * div
            if (remainder == 0L) {
                return div
            }
            // 1 if dividend and divisor have the same sign, -1 otherwise
            val sign = ((dividend xor divisor) shr 63).toInt() or 1
            // increment moves the quotient one step away from zero by adding sign.
            val increment: Boolean = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    if (remainder != 0L) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    false
                }

                RoundingMode.DOWN -> false
                // FLOOR steps only when the quotient is negative: -7 / 2 truncates to -3 and
                // becomes -4.
                RoundingMode.FLOOR -> sign < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> sign > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRem = Math.abs(remainder)
                    // Same sign as compare(abs(remainder), abs(divisor) / 2).
                    val cmpRemToHalfDivisor = absRem - (Math.abs(divisor) - absRem)
                    // An exact half is a tie, as in 7 / 2 with remainder 1: HALF_UP rounds to 4,
                    // HALF_DOWN keeps 3, and HALF_EVEN goes to 4 because 3 is odd.
                    if (cmpRemToHalfDivisor == 0L) {
                        mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (1L and div) != 0L
                    } else {
                        cmpRemToHalfDivisor > 0L
                    }
                }

                else -> throw AssertionError()
            }
            return if (increment) div + sign else div
        }

        @JvmStatic
        fun applyTranslationResponses(
            callback: v0.d_2,
            responses: LongSparseArray<ViewTranslationResponse>
        ) {
            val size = responses.size()
            // Each key is handled separately. A null anywhere from the response to the set-text
            // action skips only that key.
            for (index in 0 until size) {
                val key = responses.keyAt(index)
                val response = responses.get(key) ?: continue
                val value = j2.w_2.d(response) ?: continue
                val text = value.text ?: continue
                // The Long key is narrowed to Int for the node lookup.
                val node = callback.f().b(key.toInt()) as b1.r_2? ?: continue
                val semanticsNode = node.a ?: continue
                val setTextAction = semanticsNode.d.a.g(b1.m_2.l) as b1.a_2? ?: continue
                val action = setTextAction.b as o8.c_2? ?: continue
                // The translated text goes to the action found under b1.m_2.l, wrapped as
                // e1.g_2(text.toString()).
                action.invoke(e1.g_2(text.toString()))
            }
        }

        @JvmStatic
        fun dotProduct(first: FloatArray, second: FloatArray): Float {
            // The length of first decides how many terms are summed, so second must be at least as
            // long or ArrayIndexOutOfBoundsException is thrown. Empty arrays give 0.
            val length = first.size
            var sum = 0.0f
            for (index in 0 until length) {
                sum += first[index] * second[index]
            }
            return sum
        }
    }
}
