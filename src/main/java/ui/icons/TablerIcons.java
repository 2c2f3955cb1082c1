/*
 * Builds ImageVectors from path strings and caches each in a static map keyed by name and width,
 * so repeat calls return the same object. createIcon keys on width 0.0F and createIconWithWidth on
 * its width argument; snowflake defines one icon through createIconWithWidth.
 */
package ui.icons;

import A0.Y;
import A0.x_2;

import G0.J_2;
import G0.e_2;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Pair;

import java.util.LinkedHashMap;

/** Tabler Icons subset using pathData strings converted on the fly. */
public final class TablerIcons {
  
  /**
   * Path strings are not part of the key, so a second call with the same name and width but
   * different paths returns the first icon.
   */
  public static final LinkedHashMap cache = new LinkedHashMap<>();

  public static ImageVector createIcon(String name, String... paths) {
    // The key width 0.0F is shared with createIconWithWidth(name, 0.0F, ...), so whichever runs
    // first decides the cached icon.
    Object key = new Pair(name, 0.0F);
    Object icon = cache.get(key);
    if (icon == null) {
      // Vector names get the Tabler. prefix, so Snowflake becomes Tabler.Snowflake.
      ImageVector.Builder builder = e_2.invoke("Tabler.".concat(name), 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      
      for (String p : paths) {
        e_2.d(builder, J_2.a(p), Y.Y(x_2.b), null, 0.0F, 0, 0, 16374);
      }
      icon = builder.build();
      cache.put(key, icon);
    }
    return (ImageVector)icon;
  }

  public static ImageVector createIconWithWidth(String name, float width, String... paths) {
    Object key = new Pair(name, width);
    Object icon = cache.get(key);
    if (icon == null) {
      ImageVector.Builder builder = e_2.invoke("Tabler.".concat(name), 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      
      for (String p : paths) {
        e_2.d(builder, J_2.a(p), null, Y.Y(x_2.b), width, 1, 1, 15446);
      }
      icon = builder.build();
      cache.put(key, icon);
    }
    return (ImageVector)icon;
  }

  /**
   * Twelve paths, cached under Snowflake and 2.0F after the first call.
   */
  public static ImageVector snowflake() {
    return createIconWithWidth("Snowflake", 2.0F, new String[] {"M10 4l2 1l2 -1",
      "M12 2v6.5l3 1.72",
      "M17.928 6.268l.134 2.232l1.866 1.232",
      "M20.66 7l-5.629 3.25l.01 3.458",
      "M19.928 14.268l-1.866 1.232l-.134 2.232",
      "M20.66 17l-5.629 -3.25l-2.99 1.738",
      "M14 20l-2 -1l-2 1",
      "M12 22v-6.5l-3 -1.72",
      "M6.072 17.732l-.134 -2.232l-1.866 -1.232",
      "M3.34 17l5.629 -3.25l-.01 -3.458",
      "M4.072 9.732l1.866 -1.232l.134 -2.232",
      "M3.34 7l5.629 3.25l2.99 -1.738"});
  }
}
