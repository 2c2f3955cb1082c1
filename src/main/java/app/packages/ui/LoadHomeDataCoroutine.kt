/*
 * Collects the view model's event flow until it completes or the coroutine is cancelled. Each
 * mapped index becomes a floating message placed relative to the stored layout coordinates, with a
 * fresh increasing id.
 */
package app.packages.ui

import androidx.compose.runtime.MutableState
import floating.FloatingMessage
import z0.a

class LoadHomeDataCoroutine(
    private val viewModel: HomeViewModel,
    private val map: Map<Int, z0.a_2>,
    private val coordinatesState: MutableState<androidx.compose.ui.layout.LayoutCoordinates?>,
    private val counterState: MutableState<Int>,
    private val messagesState: MutableState<List<String>>,
    private val floatingMessageState: MutableState<FloatingMessage?>,
) {
    suspend operator fun invoke() {
        // Shows a random message at the position of the item with the emitted index
        viewModel.eventFlow.collect { index ->
            val anchor = map[index]
            // Indexes missing from the map are dropped, as are events arriving while the
            // coordinates are null or J() is false.
            if (anchor != null) {
                val coordinates = coordinatesState.value
                if (coordinates != null && coordinates.J()) {
                    // Incrementing before reading yields ids 1, 2, 3 from a counter of 0, so
                    // repeated messages stay distinct.
                    counterState.value = counterState.value + 1
                    val id = counterState.value
                    val position = coordinates.f(anchor.a)
                    floatingMessageState.value = FloatingMessage(id, position, messagesState.value.random())
                }
            }
        }
    }
}
