// Stands for kotlin.collections.emptySet() (EmptySet): the qualifiers of an item in the default values file, under the
// names the string tables give it (PackageStringFactory, ResourceAndSerializerProvider, StringResourceFactory5,
// StringResourceProvider2, VoiceStringProvider).
package collections;

import java.util.Set;
import org.jetbrains.compose.resources.Qualifier;

public final class DefaultLocale {
    private DefaultLocale() {
    }

    public static final Set<Qualifier> INSTANCE = kotlin.collections.SetsKt.emptySet();
    public static final Set<Qualifier> EMPTY = INSTANCE;
    public static final Set<Qualifier> rawValue = INSTANCE;
    public static final Set<Qualifier> DEFAULT = INSTANCE;
}
