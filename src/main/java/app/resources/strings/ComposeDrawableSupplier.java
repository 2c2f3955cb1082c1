/*
 * Maps an integer index to one of thirty fixed drawable resources and builds a new one on each
 * call. The constructor stores the index, and invoke switches on it to pick a resource key and a
 * packaged file path. It wraps that path in a single ResourceItem, passes it through x_2.T and
 * returns a new DrawableResource from the Compose resources library. Indices 0 to 28 each have
 * their own case, and every other value falls to the default branch. The only state is the final
 * index, so one instance always yields the same key and path.
 */
package app.resources.strings;

import Z3.x_2;
import a8.u_2;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.DrawableResource;

// Builds the drawable resource selected by index.
public final class ComposeDrawableSupplier implements Function0 {
   /**
    * Set once by the constructor and read only by invoke. Only 0 to 28 have dedicated cases, so a
    * value such as 29 or -1 gives the bar-chart drawable from the default branch.
    */
   public final int index;

   /**
    * Accepts any int without checking it. The range is enforced only by the switch in invoke,
    * which maps every unmatched value to the default.
    */
   public ComposeDrawableSupplier(int index) {
      this.index = index;
   }

   /**
    * Satisfies the no-argument Function0 contract and returns Object, so callers cast the result
    * to DrawableResource. Each call allocates a new DrawableResource and ResourceItem, and nothing
    * is cached here, so a caller needing one shared instance must keep it itself.
    */
   @Override
   public final Object invoke() {
      // Each case pairs a key of the form drawable:NAME with a path ending in drawable/NAME plus
      // .xml or .png, and the two names must match when a case is added or edited. Every case
      // passes u_2.a as the first ResourceItem argument and -1L for both long arguments, so a new
      // case should copy that pattern unchanged.
      switch(this.index) {
      case 0:
         // Worked example: index 0 gives key drawable:ic_handshake and a path ending in
         // drawable/ic_handshake.xml, wrapped in one ResourceItem.
         return new DrawableResource("drawable:ic_handshake",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_handshake.xml", -1L, -1L)));
      case 1:
         return new DrawableResource("drawable:ic_heart_minus",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_heart_minus.xml", -1L, -1L)));
      case 2:
         return new DrawableResource("drawable:ic_heart_plus",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_heart_plus.xml", -1L, -1L)));
      case 3:
         return new DrawableResource("drawable:ic_home",
               x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/drawable/ic_home.xml",
               -1L, -1L)));
      case 4:
         return new DrawableResource("drawable:ic_home_filled",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_home_filled.xml", -1L, -1L)));
      case 5:
         return new DrawableResource("drawable:ic_info",
               x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/drawable/ic_info.xml",
               -1L, -1L)));
      case 6:
         return new DrawableResource("drawable:ic_keyboard_alt",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_keyboard_alt.xml", -1L, -1L)));
      case 7:
         return new DrawableResource("drawable:ic_award_star",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_award_star.xml", -1L, -1L)));
      case 8:
         return new DrawableResource("drawable:ic_manage_search",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_manage_search.xml", -1L, -1L)));
      case 9:
         return new DrawableResource("drawable:ic_menu_book",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_menu_book.xml", -1L, -1L)));
      case 10:
         return new DrawableResource("drawable:ic_mode_comment",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_mode_comment.xml", -1L, -1L)));
      case 11:
         // The case order follows no alphabetical or prefix scheme. For example, emoji_n7 sits at
         // 11 between ic_mode_comment and ic_mode_comment_filled, so find an index by its case
         // rather than by its name.
         return new DrawableResource("drawable:emoji_n7",
               x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/drawable/emoji_n7.xml",
               -1L, -1L)));
      case 12:
         return new DrawableResource("drawable:ic_mode_comment_filled",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_mode_comment_filled.xml", -1L, -1L)));
      case 13:
         return new DrawableResource("drawable:ic_music_cast",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_music_cast.xml", -1L, -1L)));
      case 14:
         // Cases 14 to 17, 19 and 20 point to .png files. All other cases, including the default,
         // point to .xml files, so the extension cannot be derived from the index or the name
         // prefix.
         return new DrawableResource("drawable:ic_nav_advisory",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_nav_advisory.png", -1L, -1L)));
      case 15:
         return new DrawableResource("drawable:ic_nav_advisory_filled",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_nav_advisory_filled.png", -1L, -1L)));
      case 16:
         return new DrawableResource("drawable:ic_nav_home",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_nav_home.png", -1L, -1L)));
      case 17:
         return new DrawableResource("drawable:ic_nav_home_filled",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_nav_home_filled.png", -1L, -1L)));
      case 18:
         return new DrawableResource("drawable:ic_backward_5",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_backward_5.xml", -1L, -1L)));
      case 19:
         return new DrawableResource("drawable:ic_nav_therapists",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_nav_therapists.png", -1L, -1L)));
      case 20:
         return new DrawableResource("drawable:ic_nav_therapists_filled",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_nav_therapists_filled.png", -1L, -1L)));
      case 21:
         return new DrawableResource("drawable:ic_overview",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_overview.xml", -1L, -1L)));
      case 22:
         return new DrawableResource("drawable:ic_partly_cloudy",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_partly_cloudy.xml", -1L, -1L)));
      case 23:
         return new DrawableResource("drawable:emoji_n8",
               x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/drawable/emoji_n8.xml",
               -1L, -1L)));
      case 24:
         return new DrawableResource("drawable:ic_play",
               x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/drawable/ic_play.xml",
               -1L, -1L)));
      case 25:
         return new DrawableResource("drawable:ic_play_circle",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_play_circle.xml", -1L, -1L)));
      case 26:
         return new DrawableResource("drawable:ic_podcasts",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_podcasts.xml", -1L, -1L)));
      case 27:
         return new DrawableResource("drawable:ic_refresh",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_refresh.xml", -1L, -1L)));
      case 28:
         return new DrawableResource("drawable:ic_seedling",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_seedling.xml", -1L, -1L)));
      // Reached for every index outside 0 to 28, including 29 and any negative number. No
      // exception is raised, so an unexpected index still returns a resource, this one.
      default:
         return new DrawableResource("drawable:ic_bar_chart_4_bars",
               x_2.T(new ResourceItem(u_2.a,
               "composeResources/com.cyvonix.app.resources/drawable/ic_bar_chart_4_bars.xml", -1L, -1L)));
      }
   }
}
