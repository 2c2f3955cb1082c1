// Stands for kotlin.NoWhenBranchMatchedException (R8 merged it with kotlinx.datetime.DateTimeArithmeticException).
package E8

typealias w_2 = kotlin.NoWhenBranchMatchedException
