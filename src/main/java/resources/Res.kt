package resources

/**
 * The app's one [app.resources.Res] under the name the users of this package import: `Res.string.<key>` and
 * `Res.drawable.<name>` reach the same resources (the names are declared in ResAccessors.kt).
 */
object Res {
    val string get() = app.resources.Res.string

    val drawable get() = app.resources.Res.drawable
}
