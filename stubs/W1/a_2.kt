// Stands for androidx.lifecycle.viewmodel.CreationExtras.Empty; members under their shrunk names.
package W1

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    /** CreationExtras.Empty */
    @JvmStatic
    val b: CreationExtras get() = CreationExtras.Empty
}
