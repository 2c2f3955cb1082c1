/*
 * Models a challenge carrying a single blob after the scheme name; the blob must match the shared
 * token pattern, and equality and hashing ignore case in both name and blob.
 */
package app.auth

import app.errors.ChallengeFormatException
import java.util.Locale

class Token68Challenge(name: String, blob: String) : AuthChallenge(name) {
    @JvmField
    val blob: String = blob

    init { if (!HttpTokens.tokenPattern.matches(blob)) throw ChallengeFormatException("Invalid blob value: it should be token68") }

    override fun format(): String = "${this.name} ${this.blob}"

    override fun equals(other: Any?): Boolean = other is Token68Challenge &&
            other.name.equals(name, true) && other.blob.equals(blob, true)

    override fun hashCode(): Int = listOf(this.name.lowercase(Locale.ROOT), this.blob.lowercase(Locale.ROOT)).hashCode()
}
