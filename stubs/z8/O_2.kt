// Stands for kotlinx.coroutines.Dispatchers (R8 kept the IO dispatcher as a static field).
package z8

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.IO

object O_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO
}
