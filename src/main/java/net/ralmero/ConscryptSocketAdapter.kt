/*
 * Handles application-protocol setup and lookup for Conscrypt sockets through Conscrypt's static
 * helpers. Sockets that Conscrypt does not recognise are left alone, and selectProtocol returns
 * null for them.
 */
package net.ralmero

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import net.platform.TlsPlatform
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {
  override fun isSupported(socket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(socket)
  }

  override fun isAvailable(): Boolean {
    return available
  }

  override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    if (!isSupported(socket)) return

    // Session tickets are switched on together with the protocol list, only for recognised
    // sockets.
    Conscrypt.setUseSessionTickets(socket, true)
    Conscrypt.setApplicationProtocols(socket, TlsPlatform.protocolNames(protocols).toTypedArray())
  }

  override fun selectProtocol(socket: SSLSocket): String? {
    return if (isSupported(socket)) {
      Conscrypt.getApplicationProtocol(socket)
    } else {
      null
    }
  }

  companion object {
    val support = ConscryptSupport()

    private val available: Boolean = try {
      // The nested Version class is loaded without initialization first; if it is absent, the two
      // catch clauses report unavailable instead of failing companion setup.
      Class.forName("org.conscrypt.Conscrypt\$Version",
                    false,
                    ConscryptProbe::class.java.classLoader)

      // Availability also requires Conscrypt's own check and the version check by ConscryptProbe.
      Conscrypt.isAvailable() && ConscryptProbe.isVersionSupported()
    } catch (_: NoClassDefFoundError) {
      false
    } catch (_: ClassNotFoundException) {
      false
    }
  }
}
