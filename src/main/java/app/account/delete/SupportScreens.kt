/*
 * Three composable screens for FAQ, about and contact pages, each with a TopBar fixed above a
 * vertically scrolling column. FaqScreen reads its questions from the FaqViewModel state held by
 * Koin and redraws whenever that state changes. AboutScreen shows fixed string resources and an
 * image. ContactScreen builds a list of ContactChannel rows, and tapping a row passes its url to
 * the injected UrlOpener.
 */
package app.account.delete

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audio.UrlOpener
import app.ui.components.TopBar
import app.resources.icons.about_image
import app.resources.strings.Res
import app.resources.strings.about_detail
import app.resources.strings.about_footer
import app.resources.strings.about_text
import app.resources.strings.about_title
import app.resources.strings.contact_bale
import app.resources.strings.contact_instagram
import app.resources.strings.contact_telegram
import app.resources.strings.contact_title
import app.resources.strings.contact_whatsapp
import app.resources.strings.faq_content
import app.resources.strings.faq_title
import app.ui.helpers.AppHelpers
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography

@Composable
fun FaqScreen(onBack: () -> Unit) {
    // The localized title is drawn as a headline inside the scrolling content, while the TopBar
    // below gets an empty title.
    val title = stringResource(Res.string.faq_title)
    // One block a question of faq/list/ (FaqViewModel): its first line is the question, the rest its answer.
    val faq: FaqViewModel = koinViewModel()
    // collectAsState subscribes this composable to the state flow, so each update recomposes it.
    // Each item becomes "question\nanswer" and is split back into lines further down.
    val blocks = faq.state.collectAsState().value.items.map { it.question + "\n" + it.answer }
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TopBar(title = "", onBack = onBack)
        // verticalScroll comes before padding, so the padding scrolls with the content. Only this
        // inner column scrolls; the TopBar stays in place.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(24.dp), horizontalAlignment = Alignment.Start) {
            Text(title, color = LocalColors.current.accent.main, style = LocalTypography.current.headline)
            // lines() splits on every line break, so an answer that itself holds line breaks
            // becomes one Text per line. For example, "Q\nA1\nA2" gives the title "Q" and the
            // bodies "A1" and "A2".
            blocks.forEach { block ->
                val flines = block.lines()
                Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
                    // A block of two or more lines shows its first line in title style.
                    if (flines.size > 1) {
                        Text(flines.first(), color = LocalColors.current.accent.main, style = LocalTypography.current.title)
                    }
                    // The remaining lines become body text. A single-line block is shown whole as
                    // body text with no title.
                    with(if (flines.size > 1) flines.drop(1) else flines) {
                        forEach {
                            // Copies the theme body style with only the line height changed, to
                            // 26.sp; its other settings are kept.
                            val style = LocalTypography.current.body.copy(lineHeight = 26.sp)
                            Text(it, color = LocalColors.current.textPrimary, style = style, textAlign = TextAlign.Start)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun AboutScreen(onBack: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TopBar(title = stringResource(Res.string.about_title), onBack = onBack)
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(24.dp), horizontalAlignment = Alignment.Start) {
            // Justified alignment spreads each line of the about text to the full column width.
            Text(stringResource(Res.string.about_text), color = LocalColors.current.textPrimary, style = LocalTypography.current.body, textAlign = TextAlign.Justify)
            Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
                Text(stringResource(Res.string.about_detail), color = LocalColors.current.textPrimary, style = LocalTypography.current.body)
                Text(stringResource(Res.string.about_footer), color = LocalColors.current.textPrimary, style = LocalTypography.current.body)
            }
            // Draws about_image at 85.dp square, centred horizontally within the start-aligned
            // column, with no content description.
            AppHelpers.AssetImage(Res.drawable.about_image, null, Modifier.size(85.dp).align(Alignment.CenterHorizontally), null, null, null, currentComposer, 0, 0x28)
        }
    }
}

@Composable
fun ContactScreen(onBack: () -> Unit) {
    // UrlOpener comes from Koin, so the platform-specific way of opening links stays outside this
    // screen.
    val urlOpener = koinInject<UrlOpener>()
    // The list is rebuilt on every composition. Only the titles are localized; the values and urls
    // are fixed literals, and the value shown can differ from its url.
    val channels = listOf(
        ContactChannel(stringResource(Res.string.contact_whatsapp), "09000000000", "https://wa.me/9000000000"),
        ContactChannel(stringResource(Res.string.contact_telegram), "@sample_support", "https://t.me/sample_support"),
        ContactChannel(stringResource(Res.string.contact_instagram), "@sample.support", "https://instagram.com/sample.support"),
        ContactChannel(stringResource(Res.string.contact_bale), "@sample_support", "https://ble.ir/sample_support"),
    )
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TopBar(title = stringResource(Res.string.contact_title), onBack = onBack)
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(24.dp), horizontalAlignment = Alignment.Start) {
            channels.forEach {
                // Modifier order matters here. clip comes before background and clickable, so both
                // the fill and the ripple keep the rounded shape. clickable comes before padding,
                // so the whole row, padding included, responds to taps.
                Row(
                    Modifier.fillMaxWidth()
                        .clip(LocalShapes.current.medium)
                        .background(LocalColors.current.surface)
                        .border(1.dp, LocalColors.current.outline, LocalShapes.current.medium)
                        .clickable { urlOpener.openUrl(it.url) }
                        .padding(horizontal = 10.dp, vertical = 11.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the title all leftover width, which pushes the value to the
                    // row's end edge.
                    Text(it.title, modifier = Modifier.weight(1f), color = LocalColors.current.textPrimary, style = LocalTypography.current.label)
                    Text(it.value, color = LocalColors.current.textPrimary, style = LocalTypography.current.title)
                }
            }
        }
    }
}
