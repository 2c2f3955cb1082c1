/*
 * Represents a navigation destination that carries no data, used through the shared INSTANCE.
 * serializer() builds a kotlinx serialization KSerializer lazily on its first call. equals and
 * hashCode depend only on the class.
 */
package com.cyvonix.app.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import token.FetchTokenContinuation;

@Serializable
public final class ProfileEditRoute {
    public static final ProfileEditRoute INSTANCE = new ProfileEditRoute();
    /**
     * PUBLICATION mode lets threads that race on the first serializer() call each run the
     * initializer, but only the first value produced is kept and returned from then on.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FetchTokenContinuation(29));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProfileEditRoute);
    }

    public final int hashCode() {
        return -255696837;
    }

    public final String toString() {
        return "ProfileEditRoute";
    }
}
