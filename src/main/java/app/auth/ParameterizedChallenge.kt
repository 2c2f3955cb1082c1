/*
 * Models an authentication challenge with a scheme name and named parameters. Parameter names are
 * checked against the shared token pattern at construction, and format renders the parameters
 * using the chosen encoding; equality and hashing ignore name case and the encoding.
 */
package app.auth

import app.errors.ChallengeFormatException
import app.params.AuthParameter
import java.util.Locale

class ParameterizedChallenge(
    name: String, parameters: List<AuthParameter>, encoding: Encoding,
) : AuthChallenge(name) {
    @JvmField
    val parameters: List<AuthParameter> = parameters
    @JvmField
    val encoding: Encoding = encoding

    init {
        for (parameter in parameters) {
            if (!HttpTokens.tokenPattern.matches(parameter.name)) {
                throw ChallengeFormatException("Parameter name should be a token")
            }
        }
    }

    /**
     * Empty parameters yield only the name; otherwise the name, a space, then the encoded
     * parameters joined by comma and space.
     */
    override fun format(): String = if (this.parameters.isEmpty()) this.name else {
        this.parameters.joinToString(", ", "${this.name} ") {
            when (this.encoding) {
                Encoding.LATIN   -> it.toIso8859()
                Encoding.UTF_8   -> it.toUtf8()
                Encoding.DEFAULT -> it.toRfc8187()
            }
        }
    }

    override fun equals(other: Any?): Boolean = other is ParameterizedChallenge &&
            other.name.equals(name, true) && other.parameters == parameters

    override fun hashCode(): Int = listOf(this.name.lowercase(Locale.ROOT), parameters).hashCode()
}
