/*
 * Adds a static helper that builds a set_voice JSON command and sends it as text. Bit 0x1 of mask
 * drops voice and bit 0x2 drops speed, which lets callers leave either one out.
 */
package app.voice.session;

import app.auth2.HttpClientFactory;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public interface VoiceCommands {
    CommandsCompanion Companion = CommandsCompanion.instance;

    static Object setVoice(final VoiceCommands commands, Integer voice, Float speed, final kotlin.coroutines.Continuation continuation, final int mask) {
        if ((mask & 0x1) != 0x0) {
            voice = null;
        }
        if ((mask & 0x2) != 0x0) {
            speed = null;
        }
        // The cast requires every implementation passed here to be an AudioSender, otherwise a
        // ClassCastException is thrown.
        final AudioSender audioSender = (AudioSender)commands;
        final Set terminalErrorCodes = VoiceMessageCodec.terminalErrorCodes;
        final kotlinx.serialization.json.Json json = HttpClientFactory.json;
        final KSerializer serializer = JsonObject.Companion.serializer();

        // LinkedHashMap keeps the insertion order, so type always comes first, then voice, then
        // speed. With voice 3 and no speed the output is {"type":"set_voice","voice":3}.
        final LinkedHashMap<String, JsonElement> fields = new LinkedHashMap<>();
        final kotlinx.serialization.descriptors.SerialDescriptor typeDescriptor = Z8.l_2.a;
        // The true flag makes this literal a quoted string, while the voice and speed literals
        // below are written as bare numbers.
        fields.put("type", new kotlinx.serialization.json.JsonLiteral("set_voice", true, null));
        if (voice != null) {
            final kotlinx.serialization.descriptors.SerialDescriptor voiceDescriptor = Z8.l_2.a;
            fields.put("voice", new kotlinx.serialization.json.JsonLiteral(voice, false, null));
        }
        if (speed != null) {
            final kotlinx.serialization.descriptors.SerialDescriptor speedDescriptor = Z8.l_2.a;
            fields.put("speed", new kotlinx.serialization.json.JsonLiteral(speed, false, null));
        }
        // The result of sendText, which may be the suspension marker, is returned unchanged to the
        // caller.
        return audioSender.sendText(json.encodeToString(serializer, new JsonObject(fields)), continuation);
    }
}
