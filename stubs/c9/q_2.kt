// Stands for okhttp3.Protocol.
package c9

typealias q_2 = okhttp3.Protocol
