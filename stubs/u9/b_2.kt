// Stands for okio.internal.ZipFilesKt.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package u9

import okio.FileSystem
import okio.Path
import okio.ZipFileSystem
import okio.internal.ZipEntry

object b_2 {
    /** openZip(zipPath, fileSystem, predicate) */
    @JvmStatic
    fun e(zipPath: Path, fileSystem: FileSystem, predicate: (ZipEntry) -> Boolean): ZipFileSystem =
        okio.internal.openZip(zipPath, fileSystem, predicate)
}
