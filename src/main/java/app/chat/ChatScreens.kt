/*
 * Builds the Compose pieces of a chat screen from ChatUiMessage values and state held by the
 * caller. ChatMessageList places an optional header, the messages, a TypingIndicator and an
 * optional footer in one lazy column, and scrolls to the newest item when the item count changes.
 * Each message is drawn with a caller-supplied composable for its side, or with ChatBubble when
 * none is given. ChatInputField is fully hoisted: the caller owns the text through value and
 * onValueChange and signals a send in progress through showSend. ReplySuggestions only reports the
 * tapped reply string back through onSelect.
 */
package app.chat

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme

@Composable
fun ChatBubble(
    message: ChatUiMessage,
    modifier: Modifier = Modifier
) {
    // The corner next to the sender's side is kept small.
    val bubbleStartDp = if (message.fromUser) 14.dp else 4.dp
    val bubbleEndDp = if (message.fromUser) 4.dp else 14.dp
    val shape = RoundedCornerShape(
        topStart = 14.dp,
        topEnd = 14.dp,
        bottomEnd = bubbleEndDp,
        bottomStart = bubbleStartDp
    )

    // BoxWithConstraints supplies the maxWidth of the full-width row, so the bubble is capped at
    // 80 percent of it; a 400dp row allows at most 320dp. Shorter text shrinks the bubble, and the
    // alignment pins user messages to the end edge and all others to the start edge.
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth(1f)
    ) {
        Box(
            modifier = Modifier
                .align(if (message.fromUser) Alignment.CenterEnd else Alignment.CenterStart)
                .widthIn(max = maxWidth * 0.8f)
                .clip(shape)
                .background(
                    if (message.fromUser) AppTheme.colors.accent.container else AppTheme.colors.incoming.container,
                    shape
                )
                .padding(horizontal = 14.dp, vertical = 10.dp)
        ) {
            Text(text = message.text, style = AppTheme.typography.body)
        }
    }
}

@Composable
fun ChatInputField(
    value: String,
    onValueChange: (String) -> Unit,
    onSend: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    showSend: Boolean,
    placeholder: String
) {
    // Sending is allowed only when the field is enabled, no send is in progress (showSend false)
    // and the text has at least one non-whitespace character. For example, "   " leaves it false,
    // and so does any text while showSend is true.
    val buttonEnabled = enabled && !showSend && !value.isBlank()

    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(AppTheme.colors.inputBackground, RoundedCornerShape(24.dp))
            .border(1.dp, AppTheme.colors.inputBorder, RoundedCornerShape(24.dp))
            .padding(start = 16.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Box(modifier = Modifier.weight(1f)) {
                // The placeholder sits under the text field only for a truly empty value, so
                // whitespace-only input hides it even though sending stays disabled.
                if (value.isEmpty()) {
                    Text(
                        text = placeholder,
                        color = AppTheme.colors.placeholder,
                        style = AppTheme.typography.body
                    )
                }
                // The keyboard's Send action checks the same buttonEnabled flag as the button, so
                // the IME cannot send text the button would refuse. The field grows to at most
                // four lines.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth(1f),
                    enabled = enabled,
                    textStyle = LocalTextStyle.current.merge(
                        AppTheme.typography.body.copy(color = AppTheme.colors.inputText)
                    ),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                    keyboardActions = KeyboardActions(onSend = { if (buttonEnabled) onSend() }),
                    maxLines = 4,
                    cursorBrush = SolidColor(AppTheme.colors.accent.main)
                )
            }

            IconButton(
                onClick = onSend,
                enabled = buttonEnabled,
            ) {
                // While showSend is true the spinner replaces the arrow, and the button is already
                // disabled because buttonEnabled requires showSend to be false.
                if (showSend) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    // The arrow tint follows buttonEnabled and switches to the placeholder color
                    // whenever sending is not possible.
                    Icon(
                        imageVector = Icons.Filled.ArrowUpward,
                        contentDescription = null,
                        tint = if (buttonEnabled) AppTheme.colors.accent.main else AppTheme.colors.placeholder
                    )
                }
            }
        }
    )
}

@Composable
fun ChatMessageList(
    messages: List<ChatUiMessage>,
    modifier: Modifier,
    enabled: Boolean,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    userMessageContent: (@Composable (ChatUiMessage) -> Unit)? = null,
    assistantMessageContent: (@Composable (ChatUiMessage) -> Unit)? = null
) {
    val listState = rememberLazyListState()
    // This count must match the items emitted in the LazyColumn below, in the same order, so that
    // the scroll target lands on the last one. With a header, three messages, enabled true and no
    // footer, it is 5, and the list scrolls to index 4.
    val itemCount = messages.size +
        (if (header != null) 1 else 0) +
        (if (enabled) 1 else 0) +
        (if (footer != null) 1 else 0)

    // Scroll to the last item whenever the number of items changes.
    LaunchedEffect(itemCount) {
        // An empty list has no valid target, since itemCount - 1 would be -1.
        if (itemCount > 0) {
            // The effect is keyed on itemCount, so it reruns only when items are added or removed;
            // changing a message's text in place does not scroll the list.
            listState.animateScrollToItem(itemCount - 1)
        }
    }

    LazyColumn(
        modifier = modifier.fillMaxWidth(1f),
        state = listState,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (header != null) {
            item { header() }
        }
        items(messages) { message ->
            val custom = if (message.fromUser) userMessageContent else assistantMessageContent
            if (custom != null) {
                custom(message)
            } else {
                ChatBubble(message = message)
            }
        }
        // Here enabled only decides whether the typing indicator is shown after the messages;
        // nothing else in this list depends on it.
        if (enabled) {
            item { TypingIndicator() }
        }
        if (footer != null) {
            item { footer() }
        }
    }
}

@Composable
fun ReplySuggestions(
    replies: List<String>,
    onSelect: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = {
            items(replies) { reply ->
                Text(
                    text = reply,
                    modifier = Modifier
                        .clip(AppTheme.shapes.chip)
                        .background(AppTheme.colors.accent.container, AppTheme.shapes.chip)
                        .border(1.dp, AppTheme.colors.accent.main, AppTheme.shapes.chip)
                        .clickable(enabled = enabled, onClick = { onSelect(reply) })
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = AppTheme.colors.accent.onContainer,
                    style = AppTheme.typography.label,
                )
            }
        }
    )
}

@Composable
fun TypingIndicator(
    modifier: Modifier = Modifier
) {
    // One infinite transition drives all three dots, so their animations share one clock.
    val transition = rememberInfiniteTransition()

    // The outer full-width row keeps the indicator bubble at the start edge, on the same side as
    // incoming ChatBubble messages.
    Row(
        modifier = modifier.fillMaxWidth(1f),
        content = {
            Row(
                modifier = Modifier
                    .background(AppTheme.colors.incoming.container, RoundedCornerShape(14.dp))
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Dot i is delayed by i * 150 ms, so the dots first start at 0, 150 and 300 ms.
                // Each one then fades from 0.2 to 1 over 500 ms and reverses.
                for (i in 0 until 3) {
                    // Each dot pulses with a staggered start.
                    val alpha by transition.animateFloat(
                        initialValue = 0.2f,
                        targetValue = 1f,
                        animationSpec = infiniteRepeatable(
                            tween(durationMillis = 500, delayMillis = i * 150),
                            RepeatMode.Reverse
                        )
                    )
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .alpha(alpha)
                            .background(AppTheme.colors.incoming.indicator, CircleShape),
                    )
                }
            }
        }
    )
}
