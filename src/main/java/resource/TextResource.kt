package resource

/** The name the compiled voice screens give the resources library's string resource. */
typealias TextResource = org.jetbrains.compose.resources.StringResource
