/*
 * Represents a field-less navigation destination, available as INSTANCE. serializer() returns the
 * KSerializer that RouteFactory(12) creates on the first call. Equality and hashing are tied to
 * the class, not to the object.
 */
package com.cyvonix.app.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.navigation.graph.RouteFactory;

@Serializable
public final class TherapistsRoute {
    public static final TherapistsRoute INSTANCE = new TherapistsRoute();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(12));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TherapistsRoute);
    }

    public final int hashCode() {
        // This constant stays the same for every TherapistsRoute, which keeps it consistent with
        // the type-only equals.
        return -1219829653;
    }

    public final String toString() {
        return "TherapistsRoute";
    }
}
