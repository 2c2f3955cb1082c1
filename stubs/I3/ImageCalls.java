// Stands for androidx.compose.foundation.ImageKt.Image (ImageVector and Painter forms), called with an explicit Composer
// the way compiled code calls it; g_2 forwards here.
package I3;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

public final class ImageCalls {
    private ImageCalls() {
    }

    public static void image(Object image, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        if (image instanceof ImageVector) {
            // Alpha is fixed at 1f, the library default, while ImageKt.Image lets a caller pass
            // any alpha.
            ImageKt.Image((ImageVector) image, contentDescription, modifier, alignment, contentScale, 1f, colorFilter,
                    composer, changed, defaults);
        } else {
            ImageKt.Image((Painter) image, contentDescription, modifier, alignment, contentScale, 1f, colorFilter,
                    composer, changed, defaults);
        }
    }
}
