/*
 * Lazy-list item content for one VoiceSessionDto. Kind 0 shows the formatted duration in body
 * style and the secondary colour. Kinds 1 and 2 show the summary and the detail, and any other
 * kind shows the note, each behind a prefix string drawn by LabeledRow.
 */
package app.voice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.resources.strings.ComposeIcons
import app.subscription.service.formatResource
import app.subscription.service.stringResource
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.cyvonix.app.features.voice.data.dto.VoiceSessionDto

// Rows of an archived voice session; kind selects which row is drawn.
class VoiceArchiveItemContent(
    private val session: VoiceSessionDto,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ): Unit = when (this.kind) {
        0 -> {
            // formatResource fills the resource's placeholder with the result of formatDuration
            // applied to durationSeconds.
            Text(
                text = formatResource(
                    ComposeIcons.getEmojiIcon16(),
                    formatDuration(session.durationSeconds),
                ),
                style = LocalAppTypography.current.body,
                color = LocalAppColors.current.secondary.main,
            )
        }

        1 -> {
            // The three LabeledRow branches differ only in the prefix resource and the session
            // field they pass.
            LabeledRow(
                prefix = stringResource(
                    ComposeIcons.getEmojiIcon21(),
                ),
                text = session.summary,
            )
        }

        2 -> {
            LabeledRow(
                prefix = stringResource(
                    ComposeIcons.getEmojiIcon12(),
                ),
                text = session.detail,
            )
        }

        else -> {
            // Every kind other than 0, 1 and 2, negative values included, ends here and shows the
            // note.
            LabeledRow(
                prefix = stringResource(
                    ComposeIcons.getEmojiIcon20(),
                ),
                text = session.note,
            )
        }
    }
}
