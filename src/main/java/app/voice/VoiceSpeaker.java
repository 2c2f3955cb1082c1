/*
 * Enumerates the two speaker values, User and Assistant.
 */
package app.voice;

public enum VoiceSpeaker {
    User,
    Assistant
}
