/*
 * Represents a field-less navigation destination reached through INSTANCE. RouteFactory(2)
 * supplies its KSerializer lazily, and the first call to serializer() triggers creation. Identity
 * and value equality collapse to a type check.
 */
package com.cyvonix.app.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.navigation.graph.RouteFactory;

@Serializable
public final class ReportBugRoute {
    public static final ReportBugRoute INSTANCE = new ReportBugRoute();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(2));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        // A type check is enough for equality because the class has no fields; any two
        // ReportBugRoute objects, including deserialized ones, compare equal.
        return this == obj || (obj instanceof ReportBugRoute);
    }

    public final int hashCode() {
        return 1185120334;
    }

    public final String toString() {
        return "ReportBugRoute";
    }
}
