package net.ralmero

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

/** Finder for BouncyCastle sockets: matches them when the BouncyCastle JSSE provider is present and makes a [BouncyCastleSocketAdapter]. */
class JsseHelper : SocketFinder {
  override fun isSupported(socket: SSLSocket): Boolean = BouncyCastleProbe.isSupported && socket is BCSSLSocket

  override fun findAdapter(socket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
}
