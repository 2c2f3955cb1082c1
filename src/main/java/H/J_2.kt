package H

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** R8's group of view model parameter lambdas, picked by [kind]: 3 the voice call's (assistant type, session to resume). */
class J_2(private val first: Any?, private val second: Any?, private val kind: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = when (kind) {
        3 -> parametersOf(first, second)
        else -> throw IllegalStateException("lambda kind $kind")
    }
}
