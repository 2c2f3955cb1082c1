// Stands for io.ktor.utils.io.ByteReadChannel.
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package io.ktor.utils.io

typealias t_2 = ByteReadChannel

/** ByteReadChannel.isClosedForRead */
fun ByteReadChannel.h(): Boolean = isClosedForRead

/** ByteReadChannel.readBuffer */
fun ByteReadChannel.e(): kotlinx.io.Source = readBuffer

/** ByteReadChannel.awaitContent(min) with an explicit continuation (compiled form): the result or COROUTINE_SUSPENDED */
fun ByteReadChannel.f(min: Int, continuation: kotlin.coroutines.Continuation<*>): Any? =
    ByteReadChannelCalls.awaitContent(this, min, continuation)
