// Stands for java.util.concurrent.ThreadFactory (R8 typed it as the okhttp3.internal threadFactory lambda).
package d9

typealias e_2 = java.util.concurrent.ThreadFactory
