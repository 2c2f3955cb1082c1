package app.tests.ui;

import app.ui.screens.ItemActionLambda;

import com.cyvonix.app.features.tests.data.dto.TestArchiveItemDto;

import d0.W0;
import d0.Z_2;

import java.util.List;

/**
 * Content for one index of the archive list. It draws a card and, at the last loaded item, starts
 * a request for the next page.
 */
public final class TestArchiveListContent implements o8.g_2 {
    public final List $items;
    public final TestViewModel $viewModel;
    public final o8.c_2 $onItemClick;
    public final Z_2 $uiState;

    public TestArchiveListContent(List items, TestViewModel viewModel, o8.c_2 onItemClick, Z_2 uiState) {
        this.$items = items;
        this.$viewModel = viewModel;
        this.$onItemClick = onItemClick;
        this.$uiState = uiState;
    }

    @Override
    public final Object h(Object scope, Object index, Object composerArg, Object changedArg) {
        E.c_2 itemScope = (E.c_2) scope;
        int intValue = ((Number) index).intValue();
        d0.G_2 composer = (d0.G_2) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        int dirty;
        // When the low two bits of the incoming mask are zero, the composer is asked about
        // itemScope: 4 if it changed, 2 if not. Bits 0x30 do the same for index, using 32 and 16.
        if ((intValue2 & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        if ((intValue2 & 0x30) == 0) {
            dirty |= composer.d(intValue) ? 32 : 16;
        }
        // The body runs unless (dirty & 0x93) equals 146. That happens when scope reported 2,
        // index reported 16, bit 0x80 is set and bit 0 is clear.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // get(index) throws if index is beyond $items, so $items must cover every index the
            // list asks for.
            TestArchiveItemDto testArchiveItemDto = (TestArchiveItemDto) this.$items.get(intValue);
            composer.b0(-1457493259);
            W0 uiState = $uiState;
            // The value compared with index comes from the state's items, not from $items. If the
            // two lists differ, the page request fires at a different card.
            int lastIndex = X5.a_2.C(((ArchiveUiState) uiState.getValue()).items);
            d0.d_2 empty = d0.k.a;
            ArchiveUiState state;
            // Request the next page once the last loaded item is shown.
            if (intValue == lastIndex && (state = (ArchiveUiState) uiState.getValue()).page < state.totalPages) {
                composer.b0(-1457445272);
                Integer key = intValue;
                TestViewModel viewModel = this.$viewModel;
                boolean viewModelChanged = composer.h(viewModel);
                Object remembered = composer.P();
                // A new ReloadCoroutine is remembered only when the view model changed or the slot
                // is empty. Otherwise the stored one is reused.
                if (viewModelChanged || remembered == empty) {
                    remembered = new ReloadCoroutine(viewModel, null);
                    composer.l0(remembered);
                }
                d0.q_2.f(composer, key, (o8.e_2) remembered);
                composer.p(false);
            } else {
                composer.b0(-1457347250);
                composer.p(false);
            }
            o8.c_2 onItemClick = $onItemClick;
            // The two checks use a non-short-circuit |, so the composer is queried for both even
            // when the first already reports a change.
            boolean clickChanged = composer.f(onItemClick) | composer.h(testArchiveItemDto);
            Object remembered = composer.P();
            if (clickChanged || remembered == empty) {
                remembered = new ItemActionLambda(2, onItemClick, testArchiveItemDto);
                composer.l0(remembered);
            }
            TestScreens.ArchiveItemCard(testArchiveItemDto, (o8.a_2) remembered, composer, 0);
            composer.p(false);
        } else {
            composer.V();
        }
        return Z7.A_2.a;
    }
}
