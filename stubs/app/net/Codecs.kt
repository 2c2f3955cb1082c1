// Stands for io.ktor.http.CodecsKt.encodeURLParameter(value, spaceToPlus), as the share links call it.
package app.net

import io.ktor.http.encodeURLParameter

fun encodeUrl(value: String, spaceToPlus: Boolean): String = value.encodeURLParameter(spaceToPlus)
