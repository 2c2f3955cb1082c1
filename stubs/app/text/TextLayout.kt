// Stands for androidx.compose.foundation.text.modifiers.ParagraphLayoutCache (Kotlin-internal in compose-foundation).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.text

internal typealias TextLayout = androidx.compose.foundation.text.modifiers.ParagraphLayoutCache
