package app.retain

/** The store type RetainManager is declared as; it has no members of its own. */
internal interface RetainStore
