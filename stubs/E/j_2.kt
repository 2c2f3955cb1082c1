// Stands for androidx.compose.foundation.lazy.LazyListScope (R8 devirtualized it to LazyListIntervalContent); its
// items$default is forwarded by LazyListScopeCalls.
package E

typealias j_2 = androidx.compose.foundation.lazy.LazyListScope
