// Stands for okhttp3.internal.connection.RealConnectionPool.
package g9

typealias r_2 = okhttp3.internal.connection.RealConnectionPool
