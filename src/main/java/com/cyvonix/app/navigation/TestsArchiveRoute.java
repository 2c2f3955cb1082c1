/*
 * Represents a navigation destination without arguments, reached through INSTANCE. serializer()
 * looks up a lazy holder built with RouteFactory(10) and casts it to KSerializer. Any instance of
 * the class is equal to any other.
 */
package com.cyvonix.app.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.navigation.graph.RouteFactory;

@Serializable
public final class TestsArchiveRoute {
    public static final TestsArchiveRoute INSTANCE = new TestsArchiveRoute();
    /**
     * The initializer is not run while the class loads; it runs only when serializer() first reads
     * the holder's value.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(10));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TestsArchiveRoute);
    }

    public final int hashCode() {
        return -947502461;
    }

    public final String toString() {
        return "TestsArchiveRoute";
    }
}
