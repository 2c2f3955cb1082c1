// Stands for io.ktor.utils.io.ByteChannel.
package io.ktor.utils.io

typealias k = ByteChannel
