// Stands for androidx.lifecycle.Lifecycle.
package androidx.lifecycle

typealias w_2 = Lifecycle
