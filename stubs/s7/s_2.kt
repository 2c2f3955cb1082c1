// Stands for io.ktor.client.plugins.HttpCallValidatorConfig (its internal settings under their shrunk names).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s7

import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.statement.HttpResponse

typealias s_2 = HttpCallValidatorConfig

/** HttpCallValidatorConfig.responseValidators */
val HttpCallValidatorConfig.a: MutableList<suspend (HttpResponse) -> Unit>
    get() = responseValidators

/** HttpCallValidatorConfig.responseExceptionHandlers */
val HttpCallValidatorConfig.b: List<Any>
    get() = responseExceptionHandlers

/** HttpCallValidatorConfig.expectSuccess */
var HttpCallValidatorConfig.c: Boolean
    get() = expectSuccess
    set(value) {
        expectSuccess = value
    }
