// Stands for io.ktor.client.plugins.SaveBodyPluginConfig.
package s7

typealias m0_2 = io.ktor.client.plugins.SaveBodyPluginConfig
