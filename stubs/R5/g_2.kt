// Stands for kotlinx.serialization.modules.SerializersModule.
package R5

typealias g_2 = kotlinx.serialization.modules.SerializersModule
