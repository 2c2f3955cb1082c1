/*
 * Postpones choosing a concrete SocketAdapter until a socket arrives. The finder decides whether a
 * socket is supported, and the first supported socket fixes the delegate, which every later call
 * reuses.
 */
package net.ralmero

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/** Delays the provider decision until the socket is known. */
class DelegatingSocketAdapter(
  private val finder: SocketFinder
) : SocketAdapter {
  /**
   * Stays null until a supported socket is seen, then is set once under this object's lock.
   */
  private var delegate: SocketAdapter? = null

  override fun isSupported(socket: SSLSocket): Boolean {
    return finder.isSupported(socket)
  }

  /**
   * Reports available unconditionally, since the real check happens per socket through the finder.
   */
  override fun isAvailable(): Boolean = true

  override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    val d = resolveDelegate(socket)
    // With no delegate resolved, the call does nothing.
    d?.configureProtocols(socket, hostname, protocols)
  }

  override fun selectProtocol(socket: SSLSocket): String? {
    val d = resolveDelegate(socket)
    return d?.selectProtocol(socket)
  }

  /**
   * Synchronized so concurrent first calls do not each ask the finder; once set, the delegate is
   * returned even for sockets the finder would reject.
   */
  @Synchronized
  private fun resolveDelegate(socket: SSLSocket): SocketAdapter? {
    if (delegate == null && isSupported(socket)) {
      delegate = finder.findAdapter(socket)
    }
    return delegate
  }
}
