// Explicit-composer calls behind a0.A2_2 (mangled library names reached through MethodHandles).
package a0;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class A2_2Calls {
    private A2_2Calls() {}

    private static final MethodHandle TEXT = Mangled.find(TextKt.class, "Text-Nvy7gAk", void.class,
            String.class, Modifier.class, long.class, TextAutoSize.class, long.class, FontStyle.class, FontWeight.class,
            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
            int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    private static final MethodHandle ANNOTATED_TEXT = Mangled.find(TextKt.class, "Text-Z58ophY", void.class,
            AnnotatedString.class, Modifier.class, long.class, TextAutoSize.class, long.class, FontStyle.class, FontWeight.class,
            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
            int.class, int.class, Map.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    /** ProvideTextStyle(value, content). */
    static void a(TextStyle value, Function2 content, Composer composer, int changed) {
        TextKt.ProvideTextStyle(value, content, composer, changed);
    }

    /** Text(text, ...): autoSize, fontStyle, fontFamily and onTextLayout were always default and are passed as null. */
    static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
                         TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
                         int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        try {
            // Unlike material3 Text, no autoSize, fontStyle, fontFamily or onTextLayout can be
            // given; each is passed as null, which is also the library's default for it, whatever
            // the mask says.
            TEXT.invokeExact(text, modifier, color, (TextAutoSize) null, fontSize, (FontStyle) null, fontWeight, (FontFamily) null,
                    letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                    (Function1) null, style, composer, changed, changed1, mask);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }

    /** Text(annotatedString, ...): autoSize, fontStyle, fontWeight, fontFamily and textDecoration were always default and are passed as null. */
    static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
                         Function1 onTextLayout, TextStyle style, Composer composer, int changed, int mask) {
        try {
            // The second changed word is fixed at 0, which Compose reads as uncertain; fontWeight
            // and textDecoration cannot be given and are passed as null, their library default.
            ANNOTATED_TEXT.invokeExact(text, modifier, color, (TextAutoSize) null, fontSize, (FontStyle) null, (FontWeight) null,
                    (FontFamily) null, letterSpacing, (TextDecoration) null, textAlign, lineHeight, overflow, softWrap, maxLines,
                    minLines, inlineContent, onTextLayout, style, composer, changed, 0, mask);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
