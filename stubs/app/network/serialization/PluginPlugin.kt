// Stands for io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensionProvider (the one
// KotlinxSerializationExtensionProvider service that SerializerServices lists).
package app.network.serialization

typealias PluginPlugin = io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensionProvider
