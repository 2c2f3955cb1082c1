package app.voice.session;

import app.auth2.HttpClientFactory;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public interface VoiceCommands {
    CommandsCompanion Companion = CommandsCompanion.instance;

    static Object setVoice(final VoiceCommands commands, Integer voice, Float speed, final f8.i continuation, final int mask) {
        // Bit 0x1 of mask discards the voice argument and bit 0x2 discards speed, whatever was
        // passed.
        if ((mask & 0x1) != 0x0) {
            voice = null;
        }
        if ((mask & 0x2) != 0x0) {
            speed = null;
        }
        // This cast throws ClassCastException for any VoiceCommands that is not an AudioSender.
        final AudioSender audioSender = (AudioSender)commands;
        final Set terminalErrorCodes = VoiceMessageCodec.terminalErrorCodes;
        final Z8.d_2 json = HttpClientFactory.json;
        final KSerializer serializer = JsonObject.Companion.serializer();

        // Insertion order fixes the JSON key order: type, then voice, then speed.
        final LinkedHashMap<String, JsonElement> fields = new LinkedHashMap<>();
        final Y8.G_2 typeDescriptor = Z8.l_2.a;
        fields.put("type", new Z8.s_2("set_voice", true));
        // A null voice or speed is left out of the message rather than sent as a JSON null.
        if (voice != null) {
            final Y8.G_2 voiceDescriptor = Z8.l_2.a;
            fields.put("voice", new Z8.s_2(voice, false));
        }
        if (speed != null) {
            final Y8.G_2 speedDescriptor = Z8.l_2.a;
            fields.put("speed", new Z8.s_2(speed, false));
        }
        return audioSender.sendText(json.c(serializer, new JsonObject(fields)), continuation);
    }
}
