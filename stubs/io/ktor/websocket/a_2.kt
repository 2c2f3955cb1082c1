// Stands for io.ktor.websocket.ChannelConfig.
package io.ktor.websocket

typealias a_2 = ChannelConfig

/** ChannelConfig.capacity */
val ChannelConfig.a: Int get() = capacity
