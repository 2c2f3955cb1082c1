/*
 * Represents a navigation destination that holds no state, exposed through INSTANCE. The matching
 * KSerializer is produced on demand by a lazy holder built with RouteFactory(1), and the class
 * alone decides equality.
 */
package com.cyvonix.app.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.navigation.graph.RouteFactory;

@Serializable
public final class RegulationsRoute {
    public static final RegulationsRoute INSTANCE = new RegulationsRoute();
    /**
     * The lazy holder is declared as Object, so serializer() has to cast it to Lazy and then cast
     * the resolved value to KSerializer before returning it.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(1));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RegulationsRoute);
    }

    public final int hashCode() {
        return 1730578245;
    }

    public final String toString() {
        return "RegulationsRoute";
    }
}
