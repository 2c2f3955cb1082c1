package res

import app.resources.strings.StringResources5
import org.jetbrains.compose.resources.StringResource

/** The strings the voice session screen reads, by the name it uses: the accessor StringResources5 holds. */
object strings {
    val thirdResource26: StringResource get() = StringResources5.thirdResource26.value as StringResource
}
