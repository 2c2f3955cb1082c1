// Stands for the R8-merged static bag Z3.x_2 under the name the code gives it: io.ktor.http.isSuccess (HttpStatusCode); IndentationFixSpan's ellipsis paddings;
// kotlin.collections.setOf(element) (x_2.T), under the names the string tables give it.
package app.audio

import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess

object StatusChecks {
    /** HttpStatusCode.isSuccess() */
    @JvmStatic
    fun isSuccess(status: HttpStatusCode): Boolean = status.isSuccess()

    /** HttpStatusCode.isSuccess() */
    @JvmStatic
    fun isSuccessful(status: HttpStatusCode): Boolean = status.isSuccess()

    /** Layout.getEllipsizedLeftPadding(line, paint) (androidx.compose.ui.text.android.style.IndentationFixSpan) */
    @JvmStatic
    fun leadingOffset(layout: android.text.Layout, line: Int, paint: android.graphics.Paint): Float =
        EllipsisPaddingCalls.leftPadding(layout, line, paint)

    /** Layout.getEllipsizedRightPadding(line, paint) (androidx.compose.ui.text.android.style.IndentationFixSpan) */
    @JvmStatic
    fun ellipsisWidth(layout: android.text.Layout, line: Int, paint: android.graphics.Paint): Float =
        EllipsisPaddingCalls.rightPadding(layout, line, paint)

    // setOf(element) (Z3.x_2.T), under each name the string factories call it by.
    @JvmStatic
    fun <T> singletonSet(element: T): Set<T> = kotlin.collections.setOf(element)

    @JvmStatic
    fun <T> setOf(element: T): Set<T> = kotlin.collections.setOf(element)

    @JvmStatic
    fun <T> resolveSegment(element: T): Set<T> = kotlin.collections.setOf(element)

    @JvmStatic
    fun <T> resolveSingle(element: T): Set<T> = kotlin.collections.setOf(element)

    @JvmStatic
    fun <T> single(element: T): Set<T> = kotlin.collections.setOf(element)

    @JvmStatic
    fun <T> segmentsOf(element: T): Set<T> = kotlin.collections.setOf(element)

    @JvmStatic
    fun <T> singleSegment(element: T): Set<T> = kotlin.collections.setOf(element)

    @JvmStatic
    fun <T> wrap(element: T): Set<T> = kotlin.collections.setOf(element)

    @JvmStatic
    fun <T> itemsOf(element: T): Set<T> = kotlin.collections.setOf(element)

    @JvmStatic
    fun <T> resolve(element: T): Set<T> = kotlin.collections.setOf(element)
}
