// Stands for okhttp3.internal.platform.Platform (its companion's alpnProtocolNames, as the socket adapters call it).
package net.platform

import okhttp3.Protocol
import okhttp3.internal.platform.Platform

object TlsPlatform {
    /** `TlsPlatform.protocolNames(protocols)`: Platform.alpnProtocolNames(protocols), the ALPN names to offer. */
    fun protocolNames(protocols: List<Protocol>): List<String> = Platform.alpnProtocolNames(protocols)
}
