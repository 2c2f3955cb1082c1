package net.ralmero

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

/** Finder for Conscrypt sockets: matches them when Conscrypt is usable and makes a [ConscryptSocketAdapter]. */
class ConscryptSupport : SocketFinder {
  override fun isSupported(socket: SSLSocket): Boolean =
    ConscryptProbe.isVersionSupported() && Conscrypt.isConscrypt(socket)

  override fun findAdapter(socket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
}
