// Stands for the outer connection of okhttp3.internal.http2.Http2Connection.ReaderRunnable (its this$0, which Kotlin
// code can't name; read by reflection) and Http2Connection's private settingsListenerQueue (read by reflection).
package app.wiring

import okhttp3.internal.http2.Http2Connection

/** `holder.connection`: the Http2Connection the reader runnable belongs to */
val Http2Connection.ReaderRunnable.connection: Http2Connection
    get() = Http2Connection.ReaderRunnable::class.java.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as Http2Connection

/** `connection.settingsListenerQueue`: the queue the settings listener runs on (private in Http2Connection) */
val Http2Connection.settingsListenerQueue: okhttp3.internal.concurrent.TaskQueue
    get() = Http2Connection::class.java.getDeclaredField("settingsListenerQueue").apply { isAccessible = true }.get(this)
        as okhttp3.internal.concurrent.TaskQueue
