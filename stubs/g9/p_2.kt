// Stands for okhttp3.internal.connection.RealConnection.
package g9

typealias p_2 = okhttp3.internal.connection.RealConnection
