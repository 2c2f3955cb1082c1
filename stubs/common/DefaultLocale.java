// Stands for kotlin.collections.emptySet() (EmptySet): the qualifiers of an item in the default values file, under the
// name VerifyContinuation gives it.
package common;

import java.util.Set;
import org.jetbrains.compose.resources.Qualifier;

public final class DefaultLocale {
    private DefaultLocale() {
    }

    public static final Set<Qualifier> INSTANCE = kotlin.collections.SetsKt.emptySet();
}
