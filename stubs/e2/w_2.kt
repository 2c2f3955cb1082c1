// Stands for androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException; members under their shrunk names.
package e2

import androidx.media3.datasource.HttpDataSource

typealias w_2 = HttpDataSource.InvalidResponseCodeException

/** responseCode */
val HttpDataSource.InvalidResponseCodeException.d: Int get() = responseCode

/** headerFields */
val HttpDataSource.InvalidResponseCodeException.e: Map<String, List<String>> get() = headerFields
