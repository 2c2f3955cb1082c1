package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ErrorState
import app.ui.components.ErrorType
import app.ui.components.LoadingContent

/** What went wrong when a package screen failed to load. */
typealias PackageErrorKind = ErrorType

/** A screen section that is loading: the centred spinner. */
@Composable
fun Loading(modifier: Modifier = Modifier) = LoadingContent(modifier)

/** A package screen that failed to load: [ErrorState] with its retry button. */
@Composable
fun LoadErrorState(errorKind: PackageErrorKind, onRetry: () -> Unit, modifier: Modifier = Modifier) =
    ErrorState(errorKind, onRetry, modifier)

/** A load failed: the error text of [kind] and a retry button that calls [onRetry]. */
@Composable
fun RetryState(kind: ErrorType, onRetry: () -> Unit, modifier: Modifier = Modifier) =
    ErrorState(kind, onRetry, modifier)
