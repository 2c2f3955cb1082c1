/*
 * Represents a navigation destination with no parameters, shared as INSTANCE. Its KSerializer is
 * resolved lazily through RouteFactory(13) and cached after the first request. Any two instances
 * compare equal.
 */
package com.cyvonix.app.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.navigation.graph.RouteFactory;

@Serializable
public final class VoiceHomeRoute {
    public static final VoiceHomeRoute INSTANCE = new VoiceHomeRoute();
    /**
     * If the factory's result is not a KSerializer, the cast in serializer() fails with
     * ClassCastException on the first call.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(13));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof VoiceHomeRoute);
    }

    public final int hashCode() {
        return -1558149539;
    }

    public final String toString() {
        return "VoiceHomeRoute";
    }
}
