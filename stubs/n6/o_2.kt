// Stands for com.google.common.util.concurrent.AbstractFuture.
package n6

typealias o_2 = com.google.common.util.concurrent.AbstractFuture<*>
