// Stands for okio.-SegmentedByteString.checkOffsetAndCount, under the shrunk bag name util.StringUtils.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // checkOffsetAndCount is internal to okio

package util

import okio.checkOffsetAndCount

object StringUtils {
    /** checkOffsetAndCount(size, offset, byteCount): throws when offset..offset+byteCount is not inside 0..size. */
    @JvmStatic
    fun checkRange(size: Long, offset: Long, byteCount: Long) = checkOffsetAndCount(size, offset, byteCount)
}
