/*
 * Represents a navigation destination with no arguments, shared as INSTANCE. Its serializer is
 * created lazily from RouteFactory(3) and is reused after the first serializer() call.
 */
package com.cyvonix.app.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.navigation.graph.RouteFactory;

@Serializable
public final class ScoringRoute {
    public static final ScoringRoute INSTANCE = new ScoringRoute();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(3));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ScoringRoute);
    }

    public final int hashCode() {
        // The constant hash agrees with equals, which treats every ScoringRoute as the same value,
        // so instances behave as one key in hash-based collections.
        return 754362559;
    }

    public final String toString() {
        return "ScoringRoute";
    }
}
