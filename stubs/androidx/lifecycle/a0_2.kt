// Stands for androidx.lifecycle.ViewModelStore.
package androidx.lifecycle

typealias a0_2 = ViewModelStore
