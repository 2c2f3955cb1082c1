package app.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/** Qualifiers of definitions that share a type with an unqualified one. */
object Qualifiers {
    /**
     * The HTTP client for absolute URLs (app.config.ConfigBlock): no base URL, no bearer tokens. The
     * unqualified client is the main one.
     */
    @JvmField
    val coroutineState: Qualifier = named("absoluteUrlClient")
}
