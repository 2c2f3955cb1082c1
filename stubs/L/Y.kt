// Stands for androidx.compose.foundation.text.KeyboardActions.
package L

typealias Y = androidx.compose.foundation.text.KeyboardActions
