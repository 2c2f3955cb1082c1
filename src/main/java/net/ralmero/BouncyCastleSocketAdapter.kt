/*
 * Adapts application-protocol negotiation to the BouncyCastle JSSE socket type. configureProtocols
 * writes the protocol names into the socket's parameters, and selectProtocol reads back the
 * negotiated name. Availability is a one-time class lookup.
 */
package net.ralmero

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import net.platform.TlsPlatform
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
  override fun isSupported(socket: SSLSocket): Boolean {
    return false
  }

  override fun isAvailable(): Boolean {
    return available
  }

  override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    if (!isSupported(socket)) return
    val socketBC: BCSSLSocket = socket as BCSSLSocket
    val parameters = socketBC.parameters
    parameters.applicationProtocols = TlsPlatform.protocolNames(protocols).toTypedArray()

    // The edited parameters object is assigned back to the socket so the new protocol list is
    // applied.
    socketBC.parameters = parameters
  }

  override fun selectProtocol(socket: SSLSocket): String? {
    val socketBC = socket as BCSSLSocket
    val protocol: String? = socketBC.applicationProtocol
    // An empty negotiated name becomes null, so callers get null both when nothing was chosen and
    // when the socket reports an empty string.
    return protocol.takeIf { !it.isNullOrEmpty() }
  }

  companion object {
    val helper = JsseHelper()

    private val available: Boolean = try {
      // Passing false for initialization only checks that the provider class can be loaded,
      // without running its static setup; the result is computed once, when the companion loads.
      Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider",
                    false,
                    BouncyCastleProbe::class.java.classLoader)
      true
    } catch (_: ClassNotFoundException) {
      false
    }
  }
}
