// Stands for androidx.lifecycle.ViewModel.
package androidx.lifecycle

typealias V_2 = ViewModel
