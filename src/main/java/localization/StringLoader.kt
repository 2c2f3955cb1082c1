package localization

import androidx.compose.runtime.Composer
import org.jetbrains.compose.resources.StringResource

/** The string look-up the compiled voice screens call by this name: the compiled form in app.subscription.service. */
object StringLoader {
    @JvmStatic
    fun stringResource(resource: StringResource, composer: Composer, changed: Int): String =
        app.subscription.service.stringResource(resource, composer, changed)
}
