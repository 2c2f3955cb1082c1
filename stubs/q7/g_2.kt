// Stands for io.ktor.client.engine.okhttp.OkHttpEngine.
package q7

import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine

typealias g_2 = OkHttpEngine

/** OkHttpEngine.config */
val OkHttpEngine.e: OkHttpConfig get() = config
