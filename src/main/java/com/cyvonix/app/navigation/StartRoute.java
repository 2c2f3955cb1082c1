/*
 * Represents a stateless navigation destination published as INSTANCE. serializer() returns a
 * KSerializer that RouteFactory(7) creates on first use and that is cached afterwards. Equality is
 * by type.
 */
package com.cyvonix.app.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.navigation.graph.RouteFactory;

@Serializable
public final class StartRoute {
    public static final StartRoute INSTANCE = new StartRoute();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(7));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        // The instanceof check makes every StartRoute equal to INSTANCE, whichever way the object
        // was obtained.
        return this == obj || (obj instanceof StartRoute);
    }

    public final int hashCode() {
        return -900815796;
    }

    public final String toString() {
        return "StartRoute";
    }
}
