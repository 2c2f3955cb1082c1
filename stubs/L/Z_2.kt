// Stands for androidx.compose.foundation.text.KeyboardOptions.
package L

typealias Z_2 = androidx.compose.foundation.text.KeyboardOptions
