// Stands for io.ktor.client.plugins.HttpPlainTextConfig (its internal settings under their shrunk names).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s7

import io.ktor.client.plugins.HttpPlainTextConfig
import java.nio.charset.Charset

typealias C_2 = HttpPlainTextConfig

/** HttpPlainTextConfig.charsets */
val HttpPlainTextConfig.a: Set<Charset>
    get() = charsets

/** HttpPlainTextConfig.charsetQuality */
val HttpPlainTextConfig.b: Map<Charset, Float>
    get() = charsetQuality

/** HttpPlainTextConfig.responseCharsetFallback */
val HttpPlainTextConfig.c: Charset?
    get() = responseCharsetFallback
