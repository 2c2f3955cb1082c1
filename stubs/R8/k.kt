// Stands for kotlinx.io.Utf8Kt merged by R8 with SourcesKt.
package R8

import kotlinx.io.Source
import kotlinx.io.readByteArray
import kotlinx.io.readString

object k {
    /** Source.readString() */
    @JvmStatic
    fun h(source: Source): String = source.readString()

    /** Source.readByteArray(byteCount); -1 reads to the end. */
    @JvmStatic
    fun g(source: Source, byteCount: Int): ByteArray =
        if (byteCount == -1) source.readByteArray() else source.readByteArray(byteCount)
}
