package app.network.serialization

import java.util.ServiceConfigurationError

// ── Provider of registered serializers (SPI) ─────────────────────────────────

/**
 * Registry of the statically registered serialization extension providers.
 */
internal object SerializerServices {
    /**
     * The registered providers, in registration order.
     */
    val serializers: List<PluginPlugin> = buildList {
        // The list always holds exactly one provider.
        val iterator = try {
            listOf(PluginPlugin()).iterator()
        } catch (cause: Throwable) {
            // A failure creating it surfaces as ServiceConfigurationError, keeping the original
            // cause.
            throw ServiceConfigurationError(cause.message, cause)
        }
        iterator.asSequence().forEach { add(it) }
    }
}
