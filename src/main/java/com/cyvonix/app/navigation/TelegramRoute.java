/*
 * Represents a parameterless navigation destination exposed as INSTANCE. Its KSerializer is built
 * once on demand by RouteFactory(9) and then reused. equals, hashCode and toString depend only on
 * the class.
 */
package com.cyvonix.app.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.navigation.graph.RouteFactory;

@Serializable
public final class TelegramRoute {
    public static final TelegramRoute INSTANCE = new TelegramRoute();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(9));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TelegramRoute);
    }

    public final int hashCode() {
        return -1352018333;
    }

    public final String toString() {
        // Returns the bare class name; no values are appended, since the route has no fields to
        // show.
        return "TelegramRoute";
    }
}
