// Stands for io.ktor.utils.io.pool.ObjectPool.
package X7

typealias c_2<T> = io.ktor.utils.io.pool.ObjectPool<T>
