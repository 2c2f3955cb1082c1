package app.packages.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.continueAction
import app.resources.package_path_jump_to_today
import app.resources.skip
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import org.jetbrains.compose.resources.stringResource

// The buttons under the program companion's chat (onboardingStep).

/** Back to today's session while another session is shown. */
@Composable
fun openTodayButton(onClick: () -> Unit) {
    PrimaryButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(Res.string.package_path_jump_to_today))
    }
}

/** On from the finished intake chat to the course. */
@Composable
fun goToCourseButton(onClick: () -> Unit) {
    PrimaryButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(Res.string.continueAction))
    }
}

/** Skips the intake; busy while [skipping]. */
@Composable
fun skipButton(skipping: Boolean, onClick: () -> Unit) {
    SecondaryButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        loading = skipping,
        text = stringResource(Res.string.skip),
    )
}
