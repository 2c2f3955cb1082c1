/*
 * Voice key made of a type id and a name; toString prints them as New(...).
 */
package app.voice

data class NewTypeKey(
    val typeId: Int,
    val name: String,
) : VoiceKey {
    override fun toString(): String = "New(typeId=$typeId, name=$name)"
}
