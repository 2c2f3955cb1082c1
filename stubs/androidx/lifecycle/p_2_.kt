// Stands for androidx.lifecycle.Lifecycle.State.
package androidx.lifecycle

typealias p_2 = Lifecycle.State
