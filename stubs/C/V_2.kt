// Stands for androidx.compose.foundation.layout.FlowRowScope (the receiver of FlowRow content; inferred from its chip-row use).
package C

typealias V_2 = androidx.compose.foundation.layout.FlowRowScope
