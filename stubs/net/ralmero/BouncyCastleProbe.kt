// Stands for okhttp3.internal.platform.BouncyCastlePlatform (the class whose loader probes for the BouncyCastle JSSE provider).
package net.ralmero

typealias BouncyCastleProbe = okhttp3.internal.platform.BouncyCastlePlatform
