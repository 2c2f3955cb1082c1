// Stands for androidx.compose.foundation.lazy.LazyItemScope.
package E

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
