// Stands for an R8-merged static bag: kotlin.collections.SetsKt (setOf, plus, minus), androidx.compose.ui.unit.TextUnitKt
// (sp), io.ktor.http.HttpStatusCodeKt (isSuccess), androidx.core.graphics.TypefaceCompatUtil and Guava MathPreconditions.
package Z3

import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.graphics.TypefaceCompatUtil
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import java.io.File

object x_2 {
    /** Guava MathPreconditions.checkNonNegative(role, value) */
    @JvmStatic
    fun b(value: Long, role: String): Long = com.google.common.math.MathPreconditionsAccess.checkNonNegative(role, value)

    /** setOf(element) */
    @JvmStatic
    fun <T> T(element: T): Set<T> = setOf(element)

    /** Set.plus(element) */
    @JvmStatic
    fun <T> I(set: Set<T>, element: T): Set<T> = set + element

    /** Set.minus(element) */
    @JvmStatic
    fun <T> P(set: Set<T>, element: T): Set<T> = set - element

    /** Int.sp */
    @JvmStatic
    @JvmName("z")
    fun z(value: Int): TextUnit = value.sp

    /** Double.sp */
    @JvmStatic
    @JvmName("y")
    fun y(value: Double): TextUnit = value.sp

    /** HttpStatusCode.isSuccess() */
    @JvmStatic
    fun F(status: HttpStatusCode): Boolean = status.isSuccess()

    /** TypefaceCompatUtil.getTempFile(context) */
    @JvmStatic
    fun A(context: Context): File? = TypefaceCompatUtil.getTempFile(context)

    /** TypefaceCompatUtil.copyToFile(file, resources, id) */
    @JvmStatic
    fun e(file: File, resources: Resources, id: Int): Boolean = TypefaceCompatUtil.copyToFile(file, resources, id)
}
