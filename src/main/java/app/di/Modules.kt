package app.di

/**
 * The app's Koin modules under the names the start-up code gives them. The app's common definitions and its Android
 * ones stand together in [platformModule], so the common module is that one.
 */
object Modules {
    val appModule get() = platformModule
}
