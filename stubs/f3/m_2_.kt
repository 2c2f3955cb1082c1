// Stands for androidx.navigation.NavigatorState.
package f3

import androidx.navigation.NavigatorState

typealias m_2 = NavigatorState
