package resources

import app.resources.Res
import app.resources.close
import org.jetbrains.compose.resources.StringResource

/** The strings the screens importing this holder read, by the names they use: the keys' Res accessors. */
object StringResources {
    val close: Lazy<StringResource> = lazy { Res.string.close }
    val appVisitTitle: StringResource by lazy { app.resources.strings.StringResourceSupplier(3).invoke().toStringResource() }
}
