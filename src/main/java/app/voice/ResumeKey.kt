/*
 * Voice key holding a session id, a type id and a name; toString prints them as Resume(...).
 */
package app.voice

data class ResumeKey(
    val sessionId: Int,
    val typeId: Int,
    val name: String,
) : VoiceKey {
    override fun toString(): String = "Resume(sessionId=$sessionId, typeId=$typeId, name=$name)"
}
