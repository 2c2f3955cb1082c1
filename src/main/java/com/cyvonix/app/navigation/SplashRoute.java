/*
 * Represents a navigation destination with no parameters, used as the single shared INSTANCE. Its
 * KSerializer comes lazily from RouteFactory(6), and it compares by class.
 */
package com.cyvonix.app.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.navigation.graph.RouteFactory;

@Serializable
public final class SplashRoute {
    public static final SplashRoute INSTANCE = new SplashRoute();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(6));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SplashRoute);
    }

    public final int hashCode() {
        // Every SplashRoute returns this same fixed hash, which satisfies the contract with the
        // class-based equals above.
        return 375779197;
    }

    public final String toString() {
        return "SplashRoute";
    }
}
