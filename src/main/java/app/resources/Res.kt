package app.resources

/**
 * The app's Compose Multiplatform resources, in the shape the resources plugin generates: each string or
 * drawable is an extension property on these objects (`Res.string.tab_home`, `Res.drawable.ic_home`), declared in
 * ResStrings.kt and ResDrawables.kt. The files themselves are under composeResources/com.cyvonix.app.resources.
 */
object Res {
    object string

    object drawable
}
