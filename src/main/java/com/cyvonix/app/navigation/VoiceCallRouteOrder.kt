package com.cyvonix.app.navigation

/**
 * A voice call's route in the order the app's callers build it: the assistant's name, its type, and the session
 * to resume (0 for a new call). The start passes (name, type, 0); the resume passes the resume choice's
 * (session id, type id, name) reversed.
 */
fun VoiceCallRoute(voiceAssistantName: String, voiceAssistantTypeId: Int, resumeSessionId: Int): VoiceCallRoute =
    VoiceCallRoute(voiceAssistantTypeId, resumeSessionId, voiceAssistantName)
