/*
 * Represents a navigation destination that has no fields, held as INSTANCE. serializer() resolves
 * a lazy holder backed by RouteFactory(5) and casts the result to KSerializer. Equality depends
 * only on the runtime type.
 */
package com.cyvonix.app.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.navigation.graph.RouteFactory;

@Serializable
public final class SharedReportsRoute {
    public static final SharedReportsRoute INSTANCE = new SharedReportsRoute();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(5));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        // Returns true for any SharedReportsRoute, because with no fields every instance
        // represents the same destination.
        return this == obj || (obj instanceof SharedReportsRoute);
    }

    public final int hashCode() {
        return 145122580;
    }

    public final String toString() {
        return "SharedReportsRoute";
    }
}
