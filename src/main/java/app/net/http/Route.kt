/*
 * Describes how a connection reaches an origin through an address, a proxy and a resolved socket
 * address. Routes are compared by value over all three fields, and toString renders host, port and
 * where the socket actually points.
 */
package app.net.http

import app.net.util.AddressUtils
import java.net.InetSocketAddress
import java.net.Proxy

/** The concrete route used by a connection to reach an abstract origin server. */
class Route(
    val address: ScreenContext,
    val proxy: Proxy,
    /** Returns the concrete address to either connect directly to, or to a proxy. */
    val socketAddress: InetSocketAddress,
) {
    override fun equals(other: Any?): Boolean {
        return other is Route &&
                other.address == address &&
                other.proxy == proxy &&
                other.socketAddress == socketAddress
    }

    /**
     * Combines the same three fields that equals compares, so equal routes hash alike.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    override fun toString(): String {
        val result = StringBuilder()

        val url = address.url
        val requestHost = url.host
        val socketHostname = this.socketAddress.address?.hostAddress
        // Stays null when the socket address was never resolved, which later prints as
        // <unresolved>.
        val socketAddress = if (this.socketAddress.address != null && socketHostname != null) {
            AddressUtils.canonicalize(socketHostname)
        } else {
            null
        }
        // A colon marks an IPv6 literal, which is bracketed so that a following port separator
        // stays unambiguous.
        if (':' in requestHost) {
            result.append("[")
            result.append(requestHost)
            result.append("]")
        } else {
            result.append(requestHost)
        }

        if (url.port != this.socketAddress.port || requestHost == socketAddress) {
            result.append(":").append(url.port)
        }

        if (requestHost != socketAddress) {
            if (proxy == Proxy.NO_PROXY) {
                result.append(" at ")
            } else {
                result.append(" via proxy ")
            }

            if (socketAddress == null) {
                result.append("<unresolved>")
            } else if (':' in socketAddress) {
                result.append("[").append(socketAddress).append("]")
            } else {
                result.append(socketAddress)
            }

            result.append(":").append(this.socketAddress.port)
        }

        return result.toString()
    }
}
