package app.network

/**
 * The backend address, one setting: the system property `api.base.url`. Without it the app talks
 * to the address the code names; runs and tests set it to a backend of their own.
 *
 * Read on every use, so a value set after start-up is seen by the next request.
 */
object BackendUrl {
    const val PROPERTY = "api.base.url"

    /** The address the code names. */
    const val DEFAULT = "https://api.service.example/api"

    /** The value of the setting, or null when it is not given. */
    @JvmStatic
    val configured: String?
        get() = System.getProperty(PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }

    /** The API root, e.g. https://api.service.example/api. */
    @JvmStatic
    val base: String
        get() = configured ?: DEFAULT

    /**
     * The WebSocket root the code names, or "" when the setting is given: the caller then falls back
     * to the API host, which is where the backend of the setting serves its sockets.
     */
    @JvmStatic
    fun webSocketRoot(named: String): String = if (configured == null) named else ""

    /**
     * An outside IP-to-country service's [url], or, when the setting is given, the same service as the
     * backend serves it at `<base>/ip-country/<host>/<path>` (https://ipwho.is/ ->
     * <base>/ip-country/ipwho.is/).
     */
    @JvmStatic
    fun ipCountry(url: String): String {
        val root = configured ?: return url
        return root.removeSuffix("/") + "/ip-country/" + url.substringAfter("://")
    }
}
