// Stands for an R8-merged bag: org.jetbrains.compose.resources.FontResources_androidKt.Font + kotlinx.coroutines.channels.ChannelKt.Channel.
package a

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import org.jetbrains.compose.resources.FontResource

object a_2 {
    /** Channel(capacity, onBufferOverflow); bit 1 of [mask] set means the default overflow (onUndeliveredElement was always default). */
    @JvmStatic
    fun <E> a(capacity: Int, mask: Int, onBufferOverflow: BufferOverflow?): Channel<E> =
        if (mask and 2 != 0 || onBufferOverflow == null) Channel(capacity) else Channel(capacity, onBufferOverflow)

    /** Font(resource, weight) (a composable, called with an explicit composer). */
    @JvmStatic
    fun b(resource: FontResource, weight: FontWeight, composer: Composer): Font = FontCall.font(resource, weight, composer)
}
