package g5

/** R8's group of argument-less lambdas, picked by [kind]: 29 the voice call's retry dialog ignores taps outside it. */
class a_2(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            29 -> Unit
            else -> throw IllegalStateException("lambda kind $kind")
        }
    }
}
