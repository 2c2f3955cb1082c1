// Stands for io.ktor.utils.io.CloseToken (internal in ktor-io): its constructor.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package io.ktor.utils.io

/** CloseToken(origin) */
fun M_2(origin: Throwable?): CloseToken = CloseToken(origin)
