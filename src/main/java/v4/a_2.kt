package v4

/**
 * R8's group of no-argument lambdas, picked by [kind]: 10 is stringResource's initial value `{ "" }`,
 * 22 the drag gestures' empty end and cancel callbacks.
 */
class a_2(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        10 -> ""
        else -> Unit
    }
}
