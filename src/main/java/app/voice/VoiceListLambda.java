/*
 * Two-argument function with two roles chosen by kind: kind 0 draws VoiceSessionScreen with the
 * stored content, and kind 1 runs content to get a list and checks each non-null item before
 * returning an ArrayList copy, or null when the list is empty. The second role throws
 * IllegalArgumentException naming the index and item when scope.b is non-null and its c method
 * returns false for that item.
 */
package app.voice;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VoiceListLambda implements Function2 {
    public final int kind;
    public final Function2 content;

    public VoiceListLambda(final int ownerIndex, final Function2 content) {
        this.kind = 0;
        this.content = content;
    }

    public VoiceListLambda(final Function2 content) {
        this.kind = 1;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.kind) {
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                final int changed = d0.q_2.I(0x1);
                VoiceComposablesKt.VoiceSessionScreen(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                final q0.a_2 scope = (q0.a_2) p1;
                // content must return a List; p1 is cast to q0.a_2 and passed on together with p2.
                final List list = (List) this.content.invoke(scope, p2);
                for (int index = 0, size = list.size(); index < size; ++index) {
                    final Object element = list.get(index);
                    if (element != null) {
                        final androidx.compose.runtime.saveable.SaveableStateRegistry registry = scope.b;
                        // every non-null item must be storable by the registry
                        if (registry == null || registry.c(element)) {
                            continue;
                        }
                        final String require = "item at index " + index + " can't be saved: " + element;
                        throw new IllegalArgumentException(require.toString());
                    }
                }
                // Example: an empty list gives null, and a list [a, null] gives a new two-element
                // ArrayList.
                return !list.isEmpty() ? new ArrayList<>(list) : null;
            }
        }
    }
}
