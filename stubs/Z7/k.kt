// Stands for kotlin.Pair.
package Z7

typealias k<A, B> = Pair<A, B>
