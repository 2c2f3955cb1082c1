package net.ralmero

import javax.net.ssl.SSLSocket

/** Picks the provider adapter for a socket: isSupported tells whether this provider handles it, findAdapter makes it. */
interface SocketFinder {
  fun isSupported(socket: SSLSocket): Boolean

  fun findAdapter(socket: SSLSocket): SocketAdapter
}
