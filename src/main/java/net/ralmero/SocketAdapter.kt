/*
 * Contract for provider-specific protocol handling: check socket support and availability, set the
 * offered protocols, and read the chosen one.
 */
package net.ralmero

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

interface SocketAdapter {
  fun isSupported(socket: SSLSocket): Boolean
  fun isAvailable(): Boolean
  fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>)
  fun selectProtocol(socket: SSLSocket): String?
}
