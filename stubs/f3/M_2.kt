// Stands for androidx.navigation.PopUpToBuilder.
package f3

import androidx.navigation.PopUpToBuilder

typealias M_2 = PopUpToBuilder
