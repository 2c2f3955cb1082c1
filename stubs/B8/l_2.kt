// Stands for kotlinx.coroutines.channels.Channel.Factory.
package B8

typealias l_2 = kotlinx.coroutines.channels.Channel.Factory
