// Stands for the R8-merged library statics the background tasks call: androidx.emoji2.text.DefaultEmojiCompatConfig.create,
// com.google.common.util.concurrent.Futures.getDone and Futures.immediateFuture.
package app.support

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Future

object SupportUtils {
    /** DefaultEmojiCompatConfig.create(context): null when the device has no emoji font provider. */
    @JvmStatic
    fun createFontConfig(context: Context): FontRequestEmojiCompatConfig? = DefaultEmojiCompatConfig.create(context)

    /** Futures.getDone(future) */
    @JvmStatic
    fun <V> getResult(future: Future<V>): V = Futures.getDone(future)

    /** Futures.immediateFuture(value) */
    @JvmStatic
    fun <V> completedFuture(value: V): ListenableFuture<V> = Futures.immediateFuture(value)
}
