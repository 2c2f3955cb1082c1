/*
 * No-argument callback that passes the stored option to onSelect and returns Unit. kind comes from
 * the constructor's ownerIndex, but every value, 0 or otherwise, takes the same action, so the
 * option is delivered once per invoke.
 */
package app.voice;

import com.cyvonix.app.features.voice.data.dto.VoiceOptionDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VoiceOptionCallback implements Function0 {
    public final Function1 onSelect;
    public final VoiceOptionDto option;

    public final int kind;

    public VoiceOptionCallback(final Function1 onSelect, final VoiceOptionDto option, final int ownerIndex) {
        this.kind = ownerIndex;
        this.onSelect = onSelect;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.onSelect.invoke(option);
                return Unit.INSTANCE;
            }
            default: {
                this.onSelect.invoke(option);
                return Unit.INSTANCE;
            }
        }
    }
}
