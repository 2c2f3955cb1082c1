// Stands for kotlinx.serialization.json.internal.CharsetReader (internal in kotlinx-serialization-json): its constructor.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package a9

import java.io.InputStream
import java.nio.charset.Charset
import kotlinx.serialization.json.internal.CharsetReader

/** CharsetReader(inputStream, charset) */
fun h_2(inputStream: InputStream, charset: Charset): CharsetReader = CharsetReader(inputStream, charset)
