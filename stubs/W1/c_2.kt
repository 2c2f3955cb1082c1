// Stands for androidx.lifecycle.viewmodel.CreationExtras.
package W1

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
