/*
 * Item content for a lazy list of archive entries. For the item at the given index, it fetches the
 * TestArchiveItemDto and starts a ReloadCoroutine when that index is the last in the shared
 * ArchiveUiState and more pages remain. It then renders TestScreens.ArchiveItemCard with a
 * remembered click action.
 */
package app.tests.ui;

import app.ui.screens.ItemActionLambda;

import com.cyvonix.app.features.tests.data.dto.TestArchiveItemDto;

import java.util.List;

public final class TestArchiveListContent implements kotlin.jvm.functions.Function4 {
    public final List $items;
    public final TestViewModel $viewModel;
    public final kotlin.jvm.functions.Function1 $onItemClick;
    public final androidx.compose.runtime.MutableState $uiState;

    public TestArchiveListContent(List items, TestViewModel viewModel, kotlin.jvm.functions.Function1 onItemClick, androidx.compose.runtime.MutableState uiState) {
        this.$items = items;
        this.$viewModel = viewModel;
        this.$onItemClick = onItemClick;
        this.$uiState = uiState;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int intValue = ((Number) index).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        int dirty;
        // If bits 1 and 2 of the incoming changed value are both zero, the composer is asked
        // whether the scope changed, and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue2 & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        // The index gets the same treatment in bits 4 and 5: 32 if changed, 16 if not.
        if ((intValue2 & 0x30) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        // The body is skipped only when dirty & 0x93 equals 146. For example, an incoming 128 with
        // an unchanged scope and index gives 128|2|16 = 146, so skipToGroupEnd runs instead.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            TestArchiveItemDto testArchiveItemDto = (TestArchiveItemDto) this.$items.get(intValue);
            composer.startReplaceGroup(-1457493259);
            androidx.compose.runtime.State uiState = $uiState;
            // The last index comes from the items in the ArchiveUiState via X5.a_2.C, not from
            // $items.
            int lastIndex = X5.a_2.C(((ArchiveUiState) uiState.getValue()).getItems());
            Object empty = d0.k.a;
            ArchiveUiState state;
            // Request the next page once the last loaded item is shown.
            if (intValue == lastIndex && (state = (ArchiveUiState) uiState.getValue()).getPage() < state.getTotalPages()) {
                // Distinct group keys on the two branches keep the group structure consistent when
                // an item moves between last and not last.
                composer.startReplaceGroup(-1457445272);
                Integer key = intValue;
                TestViewModel viewModel = this.$viewModel;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object remembered = composer.rememberedValue();
                // The coroutine is rebuilt when the view model instance differs or the slot still
                // holds the empty marker d0.k.a; it is handed to d0.q_2.f keyed by the index.
                if (viewModelChanged || remembered == empty) {
                    remembered = new ReloadCoroutine(viewModel, null);
                    composer.updateRememberedValue(remembered);
                }
                d0.q_2.f(composer, key, (kotlin.jvm.functions.Function2) remembered);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1457347250);
                composer.endReplaceGroup();
            }
            kotlin.jvm.functions.Function1 onItemClick = $onItemClick;
            boolean clickChanged = composer.changed(onItemClick) | composer.changedInstance(testArchiveItemDto);
            Object remembered = composer.rememberedValue();
            // The click action is rebuilt when onItemClick or the item instance changes, and wraps
            // both in an ItemActionLambda whose first argument is 2.
            if (clickChanged || remembered == empty) {
                remembered = new ItemActionLambda(2, onItemClick, testArchiveItemDto);
                composer.updateRememberedValue(remembered);
            }
            TestScreens.ArchiveItemCard(testArchiveItemDto, (kotlin.jvm.functions.Function0) remembered, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Z7.A_2.a;
    }
}
