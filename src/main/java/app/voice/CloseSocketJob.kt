package app.voice

import app.voice.session.AudioSender
import app.voice.session.VoiceMessageCodec

/** Просит сервер закрыть сессию, затем завершает ее локально. */
suspend fun CloseSocketJob(session: VoiceViewModel) {
    // Sends the close request, then ends the session locally as a user stop without waiting for
    // the server's closed message.
    val fromCloseCommand = session.categoryRepository as AudioSender; val nonRetryable = VoiceMessageCodec.terminalErrorCodes; fromCloseCommand.sendText("""{"type":"close"}""")
    session.endSession(VoiceStopReason.User)
}
