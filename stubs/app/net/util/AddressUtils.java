// Stands for okhttp3.internal.toCanonicalHost (okhttp's host canonicalization, as Route.toString calls it).
package app.net.util;

public final class AddressUtils {
    private AddressUtils() {}

    /** {@code AddressUtils.canonicalize(host)}: okhttp's toCanonicalHost(host); null when the host is not valid. */
    public static String canonicalize(String host) {
        return okhttp3.internal._HostnamesCommonKt.toCanonicalHost(host);
    }
}
