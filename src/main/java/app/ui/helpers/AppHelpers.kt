/*
 * Gathers unrelated static helpers behind one abstract class: Bundle and URL-parameter writers,
 * JSON flattening for display, index checks, hex and float-bit conversion, bitmap decoding with
 * EXIF rotation, tag-gated logging, and composables for theming, images, charts and IME dismissal.
 * Callers reach every helper through the companion, so none of them needs an instance. packFloats
 * and rectOf share one layout, with the first float in the high 32 bits and the second in the low
 * 32, so a value packed by one reads correctly in the other. The only state the helpers touch is
 * phoneIconCache, written on the first phoneIcon call and read on every later one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.helpers

import A0.E_2
import A0.Y
import A4.X
import C.G0_2
import C.M_2
import C.U_2
import U0.R0_2
import U0.m0_2
import okhttp3.MediaType.Companion.toMediaType
import d0.a
import e1.b
import io.ktor.utils.io.charsets.decode
import t0.b
import u8.a
import u8.b
import A0.b
import G0.m
import G0.n
import G0.o
import G0.s
import G0.u
import G0.v
import G0.x
import G0.A
import G0.B
import G0.b
import a0.A2_2
import a0.K_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.ExtractedText
import d0.G_2
import d0.q0_2
import app.lambdas.Q_2
import j1.v_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import java.util.Locale
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import t.f0_2
import w.z_2
import A7.a
import G0.e
import R8.f
import R8.t
import T7.b
import d0.B
import d0.P
import d0.S
import d0.T
import d0.V
import d0.X
import d0.b0
import d0.c
import d0.c0
import d0.d
import d0.e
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
import d0.q
import d0.t
import j1.a
import j1.b
import u8.b
import x0.a
import f4.a
import f4.b
import f4.c
import f4.d
import f4.e
import f4.f
import f4.g
import f4.h
import f4.i
import f4.j
import f4.k
import f4.l
import f4.m
import f4.p
import f4.q
import f4.r
import i1.e
import i1.f
import i1.g
import i1.h
import i1.k
import i1.l
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.material3.Typography

abstract class AppHelpers {
    abstract fun onActiveChanged(active: Boolean)
    abstract fun onEnabledChanged(enabled: Boolean)

    companion object {
        @JvmField
        var firstCachedVector: androidx.compose.ui.graphics.vector.ImageVector? = null

        @JvmField
        var secondCachedVector: androidx.compose.ui.graphics.vector.ImageVector? = null

        // Starts null and is filled by the first phoneIcon call. Nothing here clears it, so that
        // one icon instance serves every later call.
        @JvmField
        var phoneIconCache: androidx.compose.ui.graphics.vector.ImageVector? = null

        @JvmField
        var cachedFlag: Boolean? = null

        // A null value adds nothing, not even the name. Otherwise value becomes text through
        // toString, so 42 gives "42". Name and text each pass through F7.b_2.e, with false for the
        // name and true for the value, before being appended to the URL's encodedParameters.
        @JvmStatic
        fun appendParameter(builder: A7.d_2, name: String, value: Any?) {
            if (value != null) {
                val parameters = builder.url.encodedParameters
                val text = value.toString()
                val encodedName = F7.b_2.e(name, false)
                val encodedValue = F7.b_2.e(text, true)
                parameters.append(encodedName, encodedValue)
            }
        }

        // Stores an explicit null under key, so the key is present in the Bundle but reads back as
        // null.
        @JvmStatic
        fun putNull(key: String, bundle: Bundle) {
            bundle.putString(key, null)
        }

        @JvmStatic
        fun putBundle(bundle: Bundle, key: String, value: Bundle) {
            bundle.putBundle(key, value)
        }

        @JvmStatic
        fun putString(bundle: Bundle, key: String, value: String) {
            bundle.putString(key, value)
        }

        @JvmStatic
        fun putStringArray(bundle: Bundle, key: String, value: Array<String>) {
            bundle.putStringArray(key, value)
        }

        // putStringArrayList only takes an ArrayList, so any other List is first copied into a new
        // one; an ArrayList is passed as it is.
        @JvmStatic
        fun putStringList(bundle: Bundle, key: String?, list: List<String>) {
            bundle.putStringArrayList(key, if (list is ArrayList) list else ArrayList(list))
        }

        // Turns a JSON value into user-facing text. Null and JsonNull give an empty string;
        // JsonNull is tested first because it is itself a JsonPrimitive and would otherwise yield
        // its content "null". A primitive gives its content without quotes, and an array gives its
        // JSON text.
        @JvmStatic
        fun jsonToDisplayText(element: JsonElement?): String {
            if (element == null || element == JsonNull) {
                return ""
            }
            return when (element) {
                is JsonPrimitive -> element.content
                is JsonObject -> {
                    // For an object, up to two parts are collected and joined by a blank line:
                    // {"ai_response":"Hi","extra_data":{"k":1}} gives "Hi", a blank line, then
                    // {"k":1}. If neither part survives, the whole object's JSON text is returned
                    // instead.
                    val parts = ArrayList<String>()
                    // Only a string primitive counts here. A number or nested value under
                    // ai_response is ignored, and so is a blank string.
                    val response = (element["ai_response"] as? JsonPrimitive)?.takeIf { it.isString }?.content
                    if (response != null && !response.isBlank()) {
                        parts.add(response)
                    }
                    val extra = element["extra_data"]
                    if (extra != null && extra !is JsonNull) {
                        // A string primitive contributes its raw content; any other value, such as
                        // an object, number or array, contributes its JSON text. An empty object
                        // renders as "{}" and is dropped, just like blank text.
                        val extraText = (extra as? JsonPrimitive)?.takeIf { it.isString }?.content ?: extra.toString()
                        if (!extraText.isBlank() && extraText != "{}") {
                            parts.add(extraText)
                        }
                    }
                    if (parts.isNotEmpty()) parts.joinToString("\n\n") else element.toString()
                }
                is JsonArray -> element.toString()
            }
        }

        // Reports the whole text at once. startOffset 0 with partialStartOffset -1 marks text as
        // the full content rather than a changed slice, and partialEndOffset is its length, e.g. 5
        // for "ab\ncd". The selection ends come from Q_2.f and Q_2.e applied to value.b.
        @JvmStatic
        fun toExtractedText(value: v_2): ExtractedText {
            val extracted = ExtractedText()
            val text = value.a.b
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            val selection = value.b
            extracted.selectionStart = Q_2.f(selection)
            extracted.selectionEnd = Q_2.e(selection)
            // flag 1: the text is a single line
            extracted.flags = if ('\n' !in value.a.b) 1 else 0
            return extracted
        }

        // Builds the theme from f4.a_2 colours, f4.c_2 extra styles and a six-font family, each
        // font paired with an i1.v_2 weight. These are handed, with a Material3 colour scheme and
        // Typography, to d0.q_2.b around content. When composer.S returns false only composer.V
        // runs. In both cases a scope from composer.t, when present, gets an M_2 holding content
        // and changed.
        @JvmStatic
        fun AppTheme(content: n0.e_2, composer: G_2, changed: Int) {
            composer.c0(270605843)
            if (composer.S(1 and changed, (changed and 3) != 2)) {
                val colors = f4.a_2()
                val extraStyles = f4.c_2()
                val secondaryWeight = i1.v_2.g
                val primaryWeight = i1.v_2.h
                val fontFamily = i1.m_2(
                    listOf(
                        a.a_2.b(r5.e_2.f.value as org.jetbrains.compose.resources.FontResource, i1.v_2.e, composer),
                        a.a_2.b(r5.e_2.c.value as org.jetbrains.compose.resources.FontResource, i1.v_2.f, composer),
                        a.a_2.b(r5.e_2.e.value as org.jetbrains.compose.resources.FontResource, secondaryWeight, composer),
                        a.a_2.b(r5.e_2.d.value as org.jetbrains.compose.resources.FontResource, primaryWeight, composer),
                        a.a_2.b(r5.e_2.b.value as org.jetbrains.compose.resources.FontResource, i1.v_2.k, composer),
                        a.a_2.b(r5.e_2.a.value as org.jetbrains.compose.resources.FontResource, i1.v_2.l, composer),
                    )
                )
                // The style set is taken from composer.P unless composer.f reports a changed
                // family or the stored value is d0.k.a. A newly built set is stored with
                // composer.l0, so an unchanged family reuses the earlier set instead of rebuilding
                // twelve styles.
                val familyChanged = composer.f(fontFamily)
                var remembered = composer.P()
                if (familyChanged || remembered === d0.k.a) {
                    // Twelve f4.f_2.a styles follow the family, each given two numbers (28 and 36
                    // for the first) and a weight. Only three of them, those with 14/22, 12/18 and
                    // 11/14, use secondaryWeight.
                    val created = f4.e_2(
                        fontFamily,
                        f4.f_2.a(fontFamily, 28, 36, primaryWeight),
                        f4.f_2.a(fontFamily, 24, 32, primaryWeight),
                        f4.f_2.a(fontFamily, 22, 30, primaryWeight),
                        f4.f_2.a(fontFamily, 20, 28, primaryWeight),
                        f4.f_2.a(fontFamily, 18, 28, primaryWeight),
                        f4.f_2.a(fontFamily, 16, 24, primaryWeight),
                        f4.f_2.a(fontFamily, 14, 20, primaryWeight),
                        f4.f_2.a(fontFamily, 14, 22, secondaryWeight),
                        f4.f_2.a(fontFamily, 12, 16, primaryWeight),
                        f4.f_2.a(fontFamily, 12, 18, secondaryWeight),
                        f4.f_2.a(fontFamily, 11, 14, secondaryWeight),
                        f4.f_2.a(fontFamily, 14, 20, primaryWeight),
                    )
                    composer.l0(created)
                    remembered = created
                }
                val textStyles = remembered as f4.e_2
                val primaryGroup = colors.a
                val secondaryGroup = colors.b
                val tertiaryGroup = colors.d
                val colorScheme = K_2.e(
                    primaryGroup.b, colors.g, primaryGroup.a, primaryGroup.c,
                    secondaryGroup.b, colors.g, secondaryGroup.a, secondaryGroup.c,
                    colors.p, colors.q, colors.p, colors.q, colors.h, colors.r,
                    tertiaryGroup.b, colors.g, tertiaryGroup.a, tertiaryGroup.c,
                    colors.j, -130540016
                )
                // Material3's Typography takes its fifteen styles by position. The display and
                // headline slots both get b, c and d; the title slots get e, f and g; the body
                // slots h, i and k; and the label slots m, j and l. textStyles.a is not among
                // them.
                val typography = Typography(
                    textStyles.b, textStyles.c, textStyles.d, textStyles.b, textStyles.c, textStyles.d,
                    textStyles.e, textStyles.f, textStyles.g, textStyles.h, textStyles.i,
                    textStyles.k, textStyles.m, textStyles.j, textStyles.l
                )
                val provided = arrayOf<q0_2>(
                    f4.b_2.a.a(colors),
                    f4.f_2.a.a(textStyles),
                    f4.d_2.a.a(extraStyles),
                )
                d0.q_2.b(
                    provided,
                    n0.j_2.d(-1202384173, X(colorScheme, typography, content, 17), composer),
                    composer,
                    48
                )
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = M_2(content, changed, 5)
            }
        }

        // Parameter flags use one 3-bit group per argument, in declaration order: asset 0x6,
        // contentDescription 0x30, modifier 0x180, contentScale 0xc00, alignment 0x6000,
        // colorFilter 0x30000. A group the caller left empty is filled from composer.f, taking the
        // higher value (4, 32, 256, 2048, 131072) when it returns true. Bit 8 of defaults marks
        // contentScale as defaulted and bit 0x20 marks colorFilter; a defaulted group gets both of
        // its low bits.
        @JvmStatic
        fun AssetImage(
            asset: org.jetbrains.compose.resources.DrawableResource,
            contentDescription: String?,
            modifier: t0.q_2?,
            contentScale: ContentScale?,
            alignment: t0.i?,
            colorFilter: A0.n_2?,
            composer: G_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.c0(-343762048)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(asset)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(contentDescription)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            val scaleDefault = defaults and 8
            if (scaleDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(contentScale)) 2048 else 1024)
            }
            // The alignment group is always marked 0x6000 without consulting composer.f. Example:
            // with changed 0, defaults 0x28 and composer.f true only for asset, dirty is
            // 4|16|128|0xc00 = 0xc94 and dirtyAll becomes 0x36c94.
            var dirtyAll = dirty or 0x6000
            val filterDefault = defaults and 0x20
            var filter = colorFilter
            if (filterDefault != 0) {
                dirtyAll = 0x36000 or dirty
            } else if ((0x30000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.f(colorFilter)) 131072 else 65536)
            }
            val scale: ContentScale?
            val align: t0.i?
            if (composer.S(dirtyAll and 1, (0x12493 and dirtyAll) != 74898)) {
                // A defaulted contentScale becomes R0.h_2.b and a defaulted colorFilter becomes
                // null. Alignment is always t0.b_2.e in this branch, whatever was passed.
                scale = if (scaleDefault != 0) R0.h_2.b else contentScale
                align = t0.b_2.e
                if (filterDefault != 0) {
                    filter = null
                }
                val painter = v9.o_2.a(asset, composer, dirtyAll and 0xe)
                // The flags for z_2.c move each group to the position of its argument in that
                // call. Alignment's group shifts right by 3 into 0x1c00, contentScale's and
                // colorFilter's shift left by 3 into 0xe000 and 0x380000, and 8 is set in the
                // painter's group. For dirtyAll 0x36c94 this gives 0x186c98.
                val shifted = dirtyAll shl 3
                z_2.c(
                    painter, contentDescription, modifier, align, scale, 0.0f, filter, composer,
                    (dirtyAll and 0x70) or 8 or (dirtyAll and 0x380) or ((dirtyAll shr 3) and 0x1c00) or
                        (0xe000 and shifted) or (shifted and 0x380000),
                    32
                )
            } else {
                // When skipped, the passed contentScale and alignment are kept, so the scope below
                // receives them unchanged.
                composer.V()
                scale = contentScale
                align = alignment
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = g4.b_2(asset, contentDescription, modifier, scale, align, filter, changed, defaults)
            }
        }

        // Puts first's raw IEEE bits in the high 32 bits and second's in the low 32, so (1f, 2f)
        // gives 0x3F80000040000000.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            // The mask is needed because toLong sign-extends. A negative float such as -1f has its
            // top bit set and would otherwise fill the high half with ones, overwriting first.
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun HandlePopup(handleState: W.n_2, alignment: androidx.compose.ui.Alignment, content: n0.e_2, composer: G_2, changed: Int) {
            // foundation's own HandlePopup: a popup placed by the handle's position provider.
            W.SelectionHandleCalls.handlePopup(handleState, alignment, content, composer, changed)
        }

        @JvmStatic
        fun ImeDismissHandler(changed: Int, composer: G_2) {
            composer.c0(-2087596291)
            if (composer.S(changed and 1, changed != 0)) {
                val controller = composer.j(m0_2.q) as SoftwareKeyboardController
                val insets = U_2.e(composer)
                composer.j(m0_2.h)
                // The IME counts as visible whenever the bottom of insets.ime is above zero.
                val imeVisible = insets.ime.insets.bottom > 0
                val controllerChanged = composer.f(controller)
                // The callback from Z.a_2(1, controller) is rebuilt only when composer.f reports a
                // new keyboard controller or the stored value is d0.k.a. Visibility and callback
                // then go together to P3.a_2.d.
                var onDismiss = composer.P()
                if (controllerChanged || onDismiss === d0.k.a) {
                    onDismiss = Z.a_2(1, controller)
                    composer.l0(onDismiss)
                }
                P3.a_2.d(imeVisible, onDismiss as o8.a_2, composer, 0)
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = S3.b_2(changed, 14)
            }
        }

        // Performs no parsing. It returns the slf4j logger that the bound ILoggerFactory gives for
        // the name text.
        @JvmStatic
        fun parseValue(text: String): org.slf4j.Logger {
            return org.slf4j.LoggerFactory.getILoggerFactory().getLogger(text)
        }

        @JvmStatic
        fun ValueChart(
            values: List<Float>,
            modifier: t0.n_2?,
            labels: List<String>,
            height: Float,
            lineColor: Long,
            maxValue: Float,
            minValue: Float,
            composer: G_2,
            changed: Int,
        ) {
            // Draws values as a full-width chart with an optional row of labels beneath it. dirty
            // ORs 0x92c30 into changed, so those parameter groups are set without consulting
            // composer.f.
            composer.c0(-76378191)
            val dirty = changed or 0x92c30
            var chartHeight = height
            var color = lineColor
            var maxY = maxValue
            var minY = minValue
            val appliedModifier: t0.n_2?
            if (composer.S(dirty and 1, (0x92493 and dirty) != 599186)) {
                composer.X()
                val base = t0.n_2.b
                // The passed modifier and numbers are used only when bit 1 of changed is set and
                // composer.B returns false. Otherwise height becomes 160, the colour comes from
                // the f4.a_2 read through f4.b_2.a, maxY is the largest value but at least 1, and
                // minY is the smaller of 0 and the smallest value. So [0.4, 2.5, -1] gives 2.5 and
                // -1, while [0.2, 0.5] and an empty list both give 1 and 0.
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.V()
                    appliedModifier = modifier
                } else {
                    chartHeight = 160f
                    color = (composer.j(f4.b_2.a) as f4.a_2).a.b
                    val largest = values.maxOrNull()
                    maxY = if (largest == null || largest < 1.0f) 1.0f else largest
                    minY = Math.min(0.0f, values.minOrNull() ?: 0.0f)
                    appliedModifier = base
                }
                composer.q()
                // Layout direction is compared with Rtl and passed to i4.g_2 along with the
                // values, bounds and colour.
                val isRtl = composer.j(m0_2.n) === androidx.compose.ui.unit.LayoutDirection.Rtl
                val columnModifier = C.N0_2.d(appliedModifier, 1.0f)
                val column = C.w_2.a(C.j_2.c, t0.b_2.m, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = t0.a_2.c(composer, columnModifier)
                val factory = T0.f_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = T0.f_2.f
                d0.q_2.G(composer, column, setMeasurePolicy)
                val setLocals = T0.f_2.e
                d0.q_2.G(composer, columnLocals, setLocals)
                val setHash = T0.f_2.g
                d0.q_2.G(composer, columnHash, setHash)
                val applyHash = T0.f_2.h
                d0.q_2.C(composer, applyHash)
                val setModifier = T0.f_2.d
                d0.q_2.G(composer, columnMaterialized, setModifier)
                val chartModifier = C.N0_2.e(C.N0_2.d(base, 1.0f), chartHeight)
                // The draw lambda from i4.g_2 is rebuilt when any of values, maxY, minY, isRtl or
                // color is reported changed, or when the stored value is d0.k.a. Every input that
                // shapes the drawing is checked here.
                val inputsChanged = composer.f(values) or composer.c(maxY) or composer.c(minY) or composer.g(isRtl) or composer.e(color)
                var drawChart = composer.P()
                if (inputsChanged || drawChart === d0.k.a) {
                    drawChart = i4.g_2(values, maxY, minY, color, isRtl)
                    composer.l0(drawChart)
                }
                z_2.b(chartModifier, drawChart as o8.c_2, composer, 0)
                // The labels row is emitted only for a non-empty list. Each label is drawn in
                // colour r of f4.a_2 with style l of f4.e_2, both read again for every label.
                if (!labels.isEmpty()) {
                    composer.b0(1591731459)
                    val rowModifier = C.N0_2.d(base, 1.0f)
                    val row = G0_2.a(C.j_2.f, t0.b_2.j, composer, 6)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = t0.a_2.c(composer, rowModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    d0.q_2.G(composer, row, setMeasurePolicy)
                    d0.q_2.G(composer, rowLocals, setLocals)
                    f0_2.l(rowHash, composer, setHash, composer, applyHash)
                    d0.q_2.G(composer, rowMaterialized, setModifier)
                    composer.b0(-20556234)
                    for (label in labels) {
                        val style = (composer.j(f4.f_2.a) as f4.e_2).l
                        A2_2.b(
                            label, null, (composer.j(f4.b_2.a) as f4.a_2).r, 0L, null, 0L, null, p1.k(3), 0L,
                            0, false, 0, 0, style, composer, 0, 0, 130042
                        )
                    }
                    B0.r_2.v(composer, false, true, false)
                } else {
                    composer.b0(1592215803)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.V()
                appliedModifier = modifier
            }
            // The scope receives chartHeight, color, maxY and minY as computed above. In the
            // default case it therefore gets the derived values rather than the passed ones.
            val scope = composer.t()
            if (scope != null) {
                scope.d = i4.h_2(values, appliedModifier, labels, chartHeight, color, maxY, minY, changed)
            }
        }

        // Reads offset and size in the layout packFloats writes: x and width in the high 32 bits,
        // y and height in the low 32. right and bottom add size to the corner, so offset (10, 20)
        // with size (30, 40) gives Rect(10, 20, 40, 60).
        @JvmStatic
        fun rectOf(offset: Long, size: Long): androidx.compose.ui.geometry.Rect {
            val xBits = (offset shr 32).toInt()
            val left = java.lang.Float.intBitsToFloat(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = java.lang.Float.intBitsToFloat(yBits)
            val right = java.lang.Float.intBitsToFloat((size shr 32).toInt()) + java.lang.Float.intBitsToFloat(xBits)
            val bottom = java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()) + java.lang.Float.intBitsToFloat(yBits)
            return androidx.compose.ui.geometry.Rect(left, top, right, bottom)
        }

        @JvmStatic
        fun TextHandle(
            handleState: W.n_2,
            isStartHandle: Boolean,
            direction: androidx.compose.ui.text.style.ResolvedTextDirection,
            handlesCrossed: Boolean,
            handleSize: Long,
            handleExtent: Float,
            modifier: t0.q_2,
            composer: G_2,
            changed: Int,
        ) {
            // foundation's own SelectionHandle: the handle in its popup, with its semantics.
            W.SelectionHandleCalls.selectionHandle(
                handleState, isStartHandle, direction, handlesCrossed, handleSize, handleExtent, modifier, composer, changed
            )
        }

        @JvmStatic
        fun HandleIcon(changed: Int, composer: G_2, stateProvider: o8.a_2, modifier: t0.q_2, pointsLeft: Boolean) {
            // foundation's own SelectionHandleIcon: the handle drawn from the cached handle image.
            W.SelectionHandleCalls.selectionHandleIcon(modifier, stateProvider, pointsLeft, composer, changed)
        }

        // Stops at the first char that is at or above U+0080 or for which Character.isLetter
        // holds, so within ASCII only A–Z and a–z count. "12-3 4" and the empty string give false,
        // while "x1" returns true at its first char.
        @JvmStatic
        fun containsLetterOrNonAscii(text: String): Boolean {
            for (i in 0 until text.length) {
                val ch = text[i]
                if (ch >= '\u0080' || Character.isLetter(ch)) {
                    return true
                }
            }
            return false
        }

        // Throws NullPointerException if typeInfo.b or the first element's b is null, and
        // ClassCastException if the cast to u8.m_2 or u8.c_2 fails. An empty kotlinType.b throws
        // at the [0] access.
        @JvmStatic
        fun firstTypeArgument(typeInfo: T7.a_2): T7.a_2 {
            val kotlinType = typeInfo.b!!
            val argumentType = (kotlinType.b[0] as u8.m_2).b!!
            val classifier = argumentType.a as u8.c_2
            return T7.a_2(classifier, argumentType)
        }

        // Accepts a half-open range inside 0..size, including an empty one such as (0, 0, 0).
        // Bounds are checked before order, so (-1, -2, 0) throws IndexOutOfBoundsException, while
        // (5, 3, 4) passes the bounds and throws IllegalArgumentException.
        @JvmStatic
        fun checkStartEndIndexes(startIndex: Int, endIndex: Int, size: Int) {
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
            }
        }

        // Same rules and check order as checkStartEndIndexes; only the names in the messages
        // differ. For example, (2, 5, 4) throws IndexOutOfBoundsException because toIndex exceeds
        // size.
        @JvmStatic
        fun checkFromToIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun renderShadowBitmap(cacheScope: x0.d_2, radius: Float): androidx.compose.ui.graphics.ImageBitmap {
            // foundation's own handle image, kept in its cache and reallocated only when it must grow.
            return W.handleImage(cacheScope, radius)
        }

        // The tag is prefixed with "TRuntime.", and the message is formatted only after
        // Log.isLoggable allows DEBUG for that tag. A disabled tag therefore costs no
        // String.format call; arg fills the format as its single argument.
        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            val fullTag = "TRuntime.$tag"
            if (Log.isLoggable(fullTag, Log.DEBUG)) {
                Log.d(fullTag, String.format(format, arg))
            }
        }

        // Decodes the first length bytes of data, shrinking by powers of two unless maxSize is -1,
        // which decodes at full size. It then rotates the result by the EXIF orientation read from
        // data.
        @JvmStatic
        @Throws(IOException::class)
        fun decodeBitmap(data: ByteArray, length: Int, maxSize: Int): Bitmap {
            var rotation = 0
            var orientation = 1
            val options: BitmapFactory.Options?
            if (maxSize != -1) {
                options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(data, 0, length, options)
                // A bounds-only first pass reads the dimensions. The sample size then doubles
                // while the halved longer side still exceeds maxSize. For a 3000×2000 image and
                // maxSize 1024: 3000 becomes 1500 with 2, then 750 with 4, so the decode comes out
                // near 750×500.
                var max = Math.max(options.outWidth, options.outHeight)
                options.inJustDecodeBounds = false
                options.inSampleSize = 1
                while (max > maxSize) {
                    options.inSampleSize *= 2
                    max /= 2
                }
            } else {
                options = null
            }
            val bitmap = BitmapFactory.decodeByteArray(data, 0, length, options)
            if (options != null) {
                options.inSampleSize = 1
            }
            // A null result means the bytes could not be decoded. An exception is thrown instead
            // of returning null, before any EXIF work.
            if (bitmap == null) {
                throw Z1.K_2.a(IllegalStateException(), "Could not decode image data")
            }
            // EXIF is read from the whole data array, and the ExifInterface constructor can throw
            // IOException, which the method declares. A missing or non-numeric attribute leaves
            // orientation at 1, which leads to no rotation.
            val exif = ByteArrayInputStream(data).use { stream -> androidx.exifinterface.media.ExifInterface(stream) }
            val attribute = exif.getAttribute("Orientation")
            if (attribute != null) {
                try {
                    orientation = attribute.toInt()
                } catch (e: NumberFormatException) {
                    // unreadable orientation keeps the default
                }
            }
            // Only an angle is derived: 4, 5 and 7 get the same angle as 3, 8 and 6, and 1, 2 or
            // any other value leave the bitmap as decoded.
            when (orientation) {
                3, 4 -> rotation = 180
                5, 8 -> rotation = 270
                6, 7 -> rotation = 90
                else -> {}
            }
            // createBitmap with the rotation matrix returns a new bitmap. For 90 or 270 degrees
            // its width and height are swapped relative to the source.
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        @JvmStatic
        fun decodeToString(decoder: CharsetDecoder, input: R8.j_2): String {
            // ktor's own decoder: UTF-8 read directly, any other charset through the bytes.
            return decoder.decode(input)
        }

        // Reads two hex digits per byte, high digit first. Character.digit accepts both cases, so
        // "0aFF" gives bytes 0x0A and 0xFF. An odd length is rejected before any parsing, and the
        // empty string gives an empty array.
        @JvmStatic
        fun hexToBytes(hex: String): ByteArray {
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Expected a string of even length")
            }
            val size = hex.length / 2
            val bytes = ByteArray(size)
            for (i in 0 until size) {
                val pos = i * 2
                val high = Character.digit(hex[pos], 16)
                val low = Character.digit(hex[pos + 1], 16)
                if (high == -1 || low == -1) {
                    throw IllegalArgumentException("input is not hexadecimal")
                }
                // high * 16 + low reaches at most 255, and toByte wraps values above 127 to
                // negative bytes, so 0xFF becomes -1.
                bytes[i] = (high * 16 + low).toByte()
            }
            return bytes
        }

        @JvmStatic
        fun isDolbyVisionSupported(context: Context): Boolean {
            // Asks for display id 0, the default display, and looks through its HDR types only
            // when it reports HDR. A missing DisplayManager or display gives false.
            val displayManager = context.getSystemService("display") as DisplayManager?
            val display = displayManager?.getDisplay(0)
            if (display != null && display.isHdr) {
                val supportedHdrTypes = display.hdrCapabilities.supportedHdrTypes
                for (type in supportedHdrTypes) {
                    // HDR type 1: Dolby Vision
                    if (type == 1) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun logError(tag: String, message: String, e: Exception) {
            // Uses the same tag rule as logDebug at ERROR level, passing e so its stack trace is
            // logged.
            val fullTag = "TRuntime.$tag"
            if (Log.isLoggable(fullTag, Log.ERROR)) {
                Log.e(fullTag, message, e)
            }
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            // Writes two lowercase digits per byte. The and 0xff turns the signed byte into
            // 0..255, so -1 becomes 255 and yields "ff" instead of a negative index.
            val builder = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                val value = b.toInt() and 0xff
                builder.append("0123456789abcdef"[value / 16])
                builder.append("0123456789abcdef"[value % 16])
            }
            return builder.toString()
        }

        @JvmStatic
        fun encodeToSink(encoder: CharsetEncoder, sink: R8.a_2, input: CharSequence, fromIndex: Int, toIndex: Int) {
            // An empty or reversed range, with fromIndex at or past toIndex, writes nothing.
            // Otherwise each round gets the array from H9.c_2.r for the rest of the range, writes
            // it to sink, and moves index forward by its size until index reaches toIndex.
            var index = fromIndex
            if (index < toIndex) {
                do {
                    val bytes = H9.c_2.r(encoder, input, index, toIndex)
                    sink.t(bytes, bytes.size)
                    val length = bytes.size
                    if (length < 0) {
                        throw IllegalStateException("Check failed.")
                    }
                    index += length
                } while (index < toIndex)
            }
        }

        // okhttp's toMediaType throws IllegalArgumentException for text that is not a well-formed
        // media type.
        @JvmStatic
        fun parseMediaType(text: String): okhttp3.MediaType {
            // okhttp's own parser: type and subtype lowercased, parameters kept in order.
            return text.toMediaType()
        }

        // Returns the real parent when there is one. A view without one may instead carry a
        // ViewParent in the tag with key 2131230955; a tag of any other type gives null.
        @JvmStatic
        fun parentOrTagParent(view: View): ViewParent? {
            val parent = view.parent
            if (parent != null) {
                return parent
            }
            val tag = view.getTag(2131230955)
            if (tag is ViewParent) {
                return tag
            }
            return null
        }

        // Builds the vector once with G0.e_2, named "Filled.Phone", from hard-coded path points
        // filled with Y(A0.x_2.b). It stores the result in phoneIconCache, so every later call
        // returns that same instance.
        @JvmStatic
        fun phoneIcon(): androidx.compose.ui.graphics.vector.ImageVector {
            val cached = phoneIconCache
            if (cached != null) {
                return cached
            }
            val builder = G0.e_2("Filled.Phone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = Y(A0.x_2.b)
            val path = G0.g_2(0, 0.toByte())
            path.v(6.62f, 10.79f)
            path.o(1.44f, 2.83f, 3.76f, 5.14f, 6.59f, 6.59f)
            path.u(2.2f, -2.2f)
            path.o(0.27f, -0.27f, 0.67f, -0.36f, 1.02f, -0.24f)
            path.o(1.12f, 0.37f, 2.33f, 0.57f, 3.57f, 0.57f)
            path.o(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.A(20.0f)
            path.o(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            path.o(-9.39f, 0.0f, -17.0f, -7.61f, -17.0f, -17.0f)
            path.o(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            path.s(3.5f)
            path.o(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.o(0.0f, 1.25f, 0.2f, 2.45f, 0.57f, 3.57f)
            path.o(0.11f, 0.35f, 0.03f, 0.74f, -0.25f, 1.02f)
            path.u(-2.2f, 2.2f)
            path.m()
            G0.e_2.d(builder, path.b, fill, null, 1.0f, 0, 2, 14336)
            val icon = builder.e()
            phoneIconCache = icon
            return icon
        }
    }
}
