// Stands for an R8-merged static bag: org.jetbrains.compose.resources.StringResourcesKt, kotlin.math.MathKt, org.koin.viewmodel.GetViewModelKt, androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt.
package q8;

import androidx.compose.runtime.Composer;
import org.jetbrains.compose.resources.StringResource;

public final class a_2 {
    private a_2() {
    }

    /** stringResource(resource) */
    public static String Q(StringResource resource, Composer composer, int changed) {
        return org.jetbrains.compose.resources.StringResourcesKt.stringResource(resource, composer, changed);
    }

    /** stringResource(resource, *formatArgs) */
    public static String R(StringResource resource, Object[] formatArgs, Composer composer) {
        // Passes 0 as the changed flags, where compiled callers of stringResource pass their own.
        return org.jetbrains.compose.resources.StringResourcesKt.stringResource(resource, formatArgs, composer, 0);
    }

    /** Float.roundToInt() */
    public static int K(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** resolveViewModel(vmClass, viewModelStore, key, extras, qualifier = null, scope, parameters) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T extends androidx.lifecycle.ViewModel> T I(kotlin.reflect.KClass<T> vmClass,
            androidx.lifecycle.ViewModelStore viewModelStore, String key,
            androidx.lifecycle.viewmodel.CreationExtras extras, org.koin.core.scope.Scope scope,
            kotlin.jvm.functions.Function0 parameters) {
        // Qualifier is always null here, while resolveViewModel itself takes one from the caller.
        return (T) org.koin.viewmodel.GetViewModelKt.resolveViewModel(vmClass, viewModelStore, key, extras, null, scope, parameters);
    }

    /** SlotWriter.buildTrace(child, group, dataOffset) */
    public static java.util.List<androidx.compose.runtime.tooling.ComposeStackTraceFrame> h(
            androidx.compose.runtime.composer.gapbuffer.SlotWriter writer, Object child, int group, Integer dataOffset) {
        return androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt.buildTrace(writer, child, group, dataOffset);
    }

    /** SlotReader.traceForGroup(group, dataOffset) */
    public static java.util.List<androidx.compose.runtime.tooling.ComposeStackTraceFrame> X(
            androidx.compose.runtime.composer.gapbuffer.SlotReader reader, int group, Object dataOffset) {
        return androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt.traceForGroup(reader, group, dataOffset);
    }
}
