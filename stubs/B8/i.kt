// Stands for kotlinx.coroutines.channels.Channel.
package B8

typealias i = kotlinx.coroutines.channels.Channel<Any?>
