// Stands for io.ktor.utils.io.ByteReadChannel.awaitContent called with an explicit continuation (compiled form).
package io.ktor.utils.io;

import kotlin.coroutines.Continuation;

public final class ByteReadChannelCalls {
    private ByteReadChannelCalls() {}

    /** channel.awaitContent(min, continuation): the result or COROUTINE_SUSPENDED */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object awaitContent(ByteReadChannel channel, int min, Continuation continuation) {
        return channel.awaitContent(min, continuation);
    }
}
