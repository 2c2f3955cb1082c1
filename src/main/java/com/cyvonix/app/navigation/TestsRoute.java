/*
 * Represents a navigation destination that carries nothing, used as the shared INSTANCE.
 * RouteFactory(11) lazily produces its KSerializer. Value equality is decided by the class alone.
 */
package com.cyvonix.app.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.navigation.graph.RouteFactory;

@Serializable
public final class TestsRoute {
    public static final TestsRoute INSTANCE = new TestsRoute();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(11));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        // Comparing by type rather than by reference lets a second TestsRoute object still match
        // INSTANCE.
        return this == obj || (obj instanceof TestsRoute);
    }

    public final int hashCode() {
        return -998090259;
    }

    public final String toString() {
        return "TestsRoute";
    }
}
