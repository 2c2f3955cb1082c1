// Stands for androidx.lifecycle.ViewModelProvider.Factory.
package androidx.lifecycle

typealias X = ViewModelProvider.Factory
