// Stands for androidx.media3.datasource.DataSpec; the shrunk constructor is made through DataSpec.Builder.
package e2

import android.net.Uri
import androidx.media3.datasource.DataSpec

typealias m_2 = DataSpec

/**
 * The uri position offset is not a parameter here, so it stays at the builder's default of 0.
 */
fun m_2(
    uri: Uri,
    httpMethod: Int,
    httpBody: ByteArray?,
    httpRequestHeaders: Map<String, String>,
    position: Long,
    length: Long,
    key: String?,
    flags: Int,
): DataSpec = DataSpec.Builder()
    .setUri(uri)
    .setHttpMethod(httpMethod)
    .setHttpBody(httpBody)
    .setHttpRequestHeaders(httpRequestHeaders)
    .setPosition(position)
    .setLength(length)
    .setKey(key)
    .setFlags(flags)
    .build()
