/*
 * Represents a navigation destination without parameters, held as one shared INSTANCE. Its
 * serializer comes from RouteFactory(0) when first requested, and serializer() casts it to
 * KSerializer.
 */
package com.cyvonix.app.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.navigation.graph.RouteFactory;

@Serializable
public final class ProfileRoute {
    public static final ProfileRoute INSTANCE = new ProfileRoute();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(0));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        // Any ProfileRoute object counts as equal to any other, so a separately created copy still
        // matches INSTANCE; the fixed hashCode below keeps the two methods consistent.
        return this == obj || (obj instanceof ProfileRoute);
    }

    public final int hashCode() {
        return 1859966501;
    }

    public final String toString() {
        return "ProfileRoute";
    }
}
