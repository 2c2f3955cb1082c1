/*
 * Creates Handlers for a given Looper whose messages are asynchronous, so they are not held back
 * by synchronization barriers. On API 28 and later it calls the static Handler.createAsync through
 * reflection. Earlier versions look up the (Looper, Callback, boolean) constructor and pass true,
 * or fall back to a plain Handler when that constructor is absent. The companion's init wraps a
 * main-looper handler as a coroutine dispatcher, and runCatching swallows any failure.
 */
package app.ui.frame

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

import java.lang.reflect.Constructor

public abstract class HandlerFactory {
    public companion object {
        public const val DEFAULT_FLAG: Int = 0

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            val mainContext = kotlin.runCatching {
                val handler = createHandler(Looper.getMainLooper())
                handler.asCoroutineDispatcher()
            }.getOrNull()
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                val cs = arrayOf<Class<*>>(Looper::class.java)
                val m = Handler::class.java.getDeclaredMethod("createAsync", *cs)
                return m.invoke(null, looper) as Handler
            }
            val ctor: Constructor<Handler>
            try {
                // The boolean parameter must be matched as primitive boolean.class, which
                // javaPrimitiveType supplies; the boxed Boolean class would not match.
                val cs = arrayOf<Class<*>>(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType!!)
                ctor = Handler::class.java.getDeclaredConstructor(*cs)
            } catch (t: NoSuchMethodException) {
                // Fall back to a plain Handler when the async constructor is missing.
                return Handler(looper)
            }
            return ctor.newInstance(looper, null, true)
        }
    }
}
