/*
 * Click handler that, when invoked, looks up the selected assistant type among those the picker
 * state offers for a category and hands it to the view model. It reads three Compose states: the
 * picker state, which supplies the types, and two nullable type ids, both cleared once a match is
 * found. If the selected id is null or no offered type matches, no state changes and the view
 * model is not called.
 */
package app.voice;

import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VoiceAssistantSelector implements Function0 {
    public final int categoryId;
    public final VoicePassViewModel controller;
    public final androidx.compose.runtime.MutableState pickerState;
    public final androidx.compose.runtime.MutableState selectedTypeId;
    public final androidx.compose.runtime.MutableState pickingTypeId;

    public VoiceAssistantSelector(int categoryId, VoicePassViewModel controller, androidx.compose.runtime.MutableState pickerState,
            androidx.compose.runtime.MutableState selectedTypeId, androidx.compose.runtime.MutableState pickingTypeId) {
        this.categoryId = categoryId;
        this.controller = controller;
        this.pickerState = pickerState;
        this.selectedTypeId = selectedTypeId;
        this.pickingTypeId = pickingTypeId;
    }

    @Override
    public final Object invoke() {
        VoicePickerState state = (VoicePickerState) pickerState.getValue();
        int categoryId = this.categoryId;
        Integer category = categoryId;
        // A categoryId of 0 is passed as null. For example, 0 gives resolveTypes(null) and 5
        // gives resolveTypes(5).
        Iterator iterator = state.resolveTypes(categoryId == 0 ? null : category).iterator();
        // first offered type whose id equals the selected one
        VoiceAssistantTypeDto type = null;
        // Linear scan that re-reads selectedTypeId for every candidate; a null selection never
        // matches, so the loop runs to the end and type stays null.
        while (iterator.hasNext()) {
            VoiceAssistantTypeDto candidate = (VoiceAssistantTypeDto) iterator.next();
            Integer selected = (Integer) selectedTypeId.getValue();
            if (selected != null && candidate.getId() == selected.intValue()) {
                type = candidate;
                break;
            }
        }
        if (type != null) {
            // Both ids are cleared before controller.selectAssistant runs.
            pickingTypeId.setValue(null);
            selectedTypeId.setValue(null);
            controller.selectAssistant(type);
        }
        return Unit.INSTANCE;
    }
}
