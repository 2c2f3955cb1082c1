/*
 * ViewModel that only holds the SavedStateHandle it is built with.
 */
package nav.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class HandleViewModel(val handle: SavedStateHandle) : ViewModel()
