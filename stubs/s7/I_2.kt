// Stands for io.ktor.client.plugins.HttpRedirectConfig.
package s7

typealias I_2 = io.ktor.client.plugins.HttpRedirectConfig
