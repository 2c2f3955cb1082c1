package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

// ── Test Feature routes ───────────────────────────────────────────────────────

/** Test detail page for a given slug. */
@Serializable
data class TestDetailRoute(val slug: String)
