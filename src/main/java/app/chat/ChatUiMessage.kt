/*
 * Holds one chat message: its sender side, its text and an optional id.
 */
package app.chat

data class ChatUiMessage(
    val fromUser: Boolean,
    val text: String,
    val id: Int?
)
