// Stands for okhttp3.internal.connection.RoutePlanner.
package g9

typealias s_2 = okhttp3.internal.connection.RoutePlanner
