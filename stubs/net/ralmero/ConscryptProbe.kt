// Stands for okhttp3.internal.platform.ConscryptPlatform (its class loader and its Conscrypt support check).
package net.ralmero

import okhttp3.internal.platform.ConscryptPlatform

typealias ConscryptProbe = ConscryptPlatform

/** `ConscryptProbe.isVersionSupported()`: ConscryptPlatform.isSupported (okhttp's check of the Conscrypt version). */
fun ConscryptPlatform.Companion.isVersionSupported(): Boolean = isSupported
