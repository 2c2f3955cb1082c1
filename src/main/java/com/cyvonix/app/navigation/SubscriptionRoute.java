/*
 * Represents a navigation destination with no data, shared as INSTANCE. A serializer created
 * lazily by RouteFactory(8) is handed out through serializer(), and instances compare equal by
 * class.
 */
package com.cyvonix.app.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.navigation.graph.RouteFactory;

@Serializable
public final class SubscriptionRoute {
    public static final SubscriptionRoute INSTANCE = new SubscriptionRoute();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(8));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SubscriptionRoute);
    }

    public final int hashCode() {
        // A fixed value is enough here: because equals accepts every SubscriptionRoute, all of
        // them must share a single hash.
        return 55595591;
    }

    public final String toString() {
        return "SubscriptionRoute";
    }
}
