// Stands for the compose-resources and lifecycle-compose entry points R8 merged into the v9 bags,
// called with an explicit Composer (or from outside their module) the way compiled code calls them.
package v9;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.lifecycle.compose.FlowExtKt;
import kotlinx.coroutines.flow.StateFlow;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;
import org.jetbrains.compose.resources.Resource;
import org.jetbrains.compose.resources.ResourceEnvironment;
import org.jetbrains.compose.resources.ResourceEnvironmentKt;
import org.jetbrains.compose.resources.ResourceItem;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResourceCalls {
    private ResourceCalls() {
    }

    public static Painter painterResource(DrawableResource resource, Composer composer, int changed) {
        return ImageResourcesKt.painterResource(resource, composer, changed);
    }

    /** collectAsStateWithLifecycle() with its default owner, minActiveState and context. */
    public static <T> State<T> collectAsStateWithLifecycle(StateFlow<? extends T> flow, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
    }

    public static ResourceItem getResourceItemByEnvironment(Resource resource, ResourceEnvironment environment) {
        return ResourceEnvironmentKt.getResourceItemByEnvironment(resource, environment);
    }

    /** LocalResourceReader.currentOrPreview, read with the caller's composer. */
    public static org.jetbrains.compose.resources.ResourceReader currentOrPreview(
            ProvidableCompositionLocal<org.jetbrains.compose.resources.ResourceReader> local, Composer composer) {
        return org.jetbrains.compose.resources.ResourceReader_androidKt.getCurrentOrPreview(local, composer, 0);
    }

    /** ComposeEnvironment.rememberEnvironment(), with the caller's composer. */
    public static ResourceEnvironment rememberEnvironment(Object environment, Composer composer) {
        return ((org.jetbrains.compose.resources.ComposeEnvironment) environment).rememberEnvironment(composer, 0);
    }

    public static ProvidableCompositionLocal<?> localComposeEnvironment() {
        return ResourceEnvironmentKt.getLocalComposeEnvironment();
    }
}
