/*
 * Runs one of nine small jobs chosen by id on the single captured arg, casting arg to the type
 * that job needs and returning its result or Unit. Ids 0 to 7 each select one case, and every
 * other id falls to the memory-sizing case. An arg of the wrong type fails with
 * ClassCastException.
 */
package app.runtime

import android.app.ActivityManager
import android.content.Context
import java.io.File
import java.net.URI
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import app.runtime.d_2
import app.runtime.h0_2
import w.P0
import q1.u

class BackgroundTask(val id: Int, val arg: Any?) : () -> Any? {

    override fun invoke(): Any? {

        return when (id) {

            0 -> d_2.q((arg as CoroutineScope).coroutineContext)

            1 -> {

                val host = arg as h0_2<*>

                val transition = host.e

                // A missing transition resets f to 0 rather than leaving the previous value.
                host.f = if (transition != null) (transition.l.value as Number).toLong() else 0L

                Unit

            }

            2 -> {

                val resourceFileSystem = arg as u9.g_2

                val classLoader = resourceFileSystem.c

                val fileSystem = resourceFileSystem.d

                // Plain directories on the class path.
                val directories = ArrayList<Pair<*, *>>()

                for (url in Collections.list(classLoader.getResources(""))) {

                    // Only file URLs name a real directory; every other protocol is skipped.
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        val path = File(url.toURI()).toString()
                        Pair(fileSystem, s2.v_2.a(path))
                    }

                    if (root != null) {
                        directories.add(root)
                    }

                }

                // Jar files on the class path, found through their manifests.
                val jars = ArrayList<Pair<*, *>>()

                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {

                    val where = url.toString()

                    var separator = -1

                    // Manifest URLs look like jar:file:/a/b.jar!/META-INF/MANIFEST.MF. The cut
                    // from index 4 to the '!' drops the jar: prefix and leaves file:/a/b.jar,
                    // which URI.create and File turn into a path.
                    val root = if (w8.s_2.i0(where, "jar:file:", false) &&
                        w8.l_2.z0(6, where, "!").also { separator = it } != -1
                    ) {
                        val jarPath = where.substring(4, separator)
                        val file = File(URI.create(jarPath)).toString()
                        val zip = u9.b_2.e(s2.v_2.a(file), fileSystem, s7.h0_2(23))
                        Pair(zip, u9.g_2.f)
                    } else {
                        null
                    }

                    if (root != null) {
                        jars.add(root)
                    }

                }

                // Both lists go to a8.n_2.M0, jars first, and its result is what this case
                // returns.
                a8.n_2.M0(jars, directories)

            }

            3 -> {

                val local = w.F0_2.a

                val node = arg as P0

                val config = T0.k.h(node, local) as w.v_2?

                node.A = config

                var effect: w.u_2? = null

                if (config != null) {
                    effect = w.u_2(config.a, config.b, config.c, config.d)
                }

                node.B = effect

                Unit

            }

            4 -> {

                val task = arg as w4.c_2

                // The first call only sets e; every later call launches w4.b_2 through z8.E_2.A.
                if (!task.e) {
                    task.e = true
                } else {
                    z8.E_2.A(androidx.lifecycle.P_2.g(task), null, w4.b_2(task, null), 3)
                }

                Unit

            }

            5 -> w5.a_2(arg as w5.b_2)

            6 -> (arg as q1.c_2).u(125)

            7 -> X5.a_2.L(arg as Pair<*, *>)

            else -> {

                val context = (arg as Z6.u_2).b as Context

                // If the ActivityManager lookup throws, the default holds: 0.2, or 0.15 on a
                // low-RAM device.
                var percent = 0.2

                try {
                    val manager = context.getSystemService(ActivityManager::class.java)!!
                    if (manager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }

                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }

                val weakCache = D1.j_2(2)

                // 256 stays in use when the memory-class lookup throws.
                var memoryClass = 256

                try {
                    val manager = context.getSystemService(ActivityManager::class.java)!!
                    // Large-heap applications may use the larger memory class.
                    memoryClass = if (context.applicationInfo.flags and 1_048_576 != 0) manager.largeMemoryClass else manager.memoryClass
                } catch (e: Exception) {
                }

                // memoryClass is in megabytes, so the product is bytes. At 0.2, 256 * 1,048,576
                // gives 53,687,091 after truncation, and at 0.15 it gives 40,265,318. weakCache is
                // passed to both H3 constructors.
                H3.c_2(H3.f_2((percent * (memoryClass * 1_048_576L)).toLong(), weakCache), weakCache)

            }

        }

    }

}
