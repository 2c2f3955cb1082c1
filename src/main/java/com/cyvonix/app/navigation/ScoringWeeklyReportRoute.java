/*
 * Represents a navigation destination that carries no payload, accessed through INSTANCE. A lazy
 * holder using RouteFactory(4) creates its KSerializer on first request. Equality, hashing and
 * toString ignore instance identity entirely.
 */
package com.cyvonix.app.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.navigation.graph.RouteFactory;

@Serializable
public final class ScoringWeeklyReportRoute {
    public static final ScoringWeeklyReportRoute INSTANCE = new ScoringWeeklyReportRoute();
    /**
     * Under PUBLICATION mode the factory may run more than once if threads race, but every caller
     * ends up with the first published serializer.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(4));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ScoringWeeklyReportRoute);
    }

    public final int hashCode() {
        return 228786090;
    }

    public final String toString() {
        return "ScoringWeeklyReportRoute";
    }
}
