// Stands for androidx.compose.material3.SnackbarData (what a SnackbarHost hands its snackbar content).
package material

typealias StatusResult = androidx.compose.material3.SnackbarData
