/*
 * Binds the drawables the screens draw to fixed names on one object. @JvmField exposes each one as
 * a plain static field, so compiled callers read it directly without a getter. Each value is
 * resolved when the object is first initialized and never changes afterwards.
 */
package app.icons

import app.resources.Res
import app.resources.ic_backward_5
import app.resources.ic_bar_chart_4_bars
import app.resources.ic_calendar
import app.resources.ic_content_copy
import app.resources.ic_forward_5
import app.resources.ic_journaling
import app.resources.ic_overview
import app.resources.ic_play
import app.resources.ic_refresh
import app.resources.ic_rocket
import app.resources.ic_streak_today
import app.resources.ic_subscription
import app.resources.ic_thumb_down
import app.resources.ic_thumb_down_filled
import app.resources.ic_thumb_up
import app.resources.ic_thumb_up_filled
import app.resources.ic_write
import app.resources.img_home_menu_banner
import org.jetbrains.compose.resources.DrawableResource

/**
 * The drawables the screens show as images (AssetImage), under the names the screens use; the compiled screens
 * read them as static fields.
 */
object IconAssets {
    /**
     * banner is the only img_ drawable here; every other field holds an ic_ icon.
     */
    @JvmField val banner: DrawableResource = Res.drawable.img_home_menu_banner
    @JvmField val subscriptionIcon: DrawableResource = Res.drawable.ic_subscription
    @JvmField val calendarIcon: DrawableResource = Res.drawable.ic_calendar
    @JvmField val headerIcon: DrawableResource = Res.drawable.ic_streak_today
    @JvmField val rocket: DrawableResource = Res.drawable.ic_rocket
    @JvmField val buttonIcon: DrawableResource = Res.drawable.ic_write
    /**
     * buttonImage and copy point at the same ic_content_copy drawable under two names.
     */
    @JvmField val buttonImage: DrawableResource = Res.drawable.ic_content_copy
    @JvmField val leadingImage: DrawableResource = Res.drawable.ic_journaling
    /**
     * leadingIcon and trailingIcon are separate drawables, not one icon mirrored.
     */
    @JvmField val leadingIcon: DrawableResource = Res.drawable.ic_bar_chart_4_bars
    @JvmField val trailingIcon: DrawableResource = Res.drawable.ic_overview

    // The bot reply's actions.
    @JvmField val regenerate: DrawableResource = Res.drawable.ic_refresh
    /**
     * This is the same drawable as buttonImage, and changing the drawable behind one name leaves
     * the other as it was.
     */
    @JvmField val copy: DrawableResource = Res.drawable.ic_content_copy
    /**
     * Each thumb has an outline drawable and a filled drawable, kept in separate fields.
     */
    @JvmField val thumbUpOutline: DrawableResource = Res.drawable.ic_thumb_up
    @JvmField val thumbUpFilled: DrawableResource = Res.drawable.ic_thumb_up_filled
    @JvmField val thumbDownOutline: DrawableResource = Res.drawable.ic_thumb_down
    @JvmField val thumbDownFilled: DrawableResource = Res.drawable.ic_thumb_down_filled

    // The player's buttons.
    @JvmField val rewind: DrawableResource = Res.drawable.ic_backward_5
    @JvmField val play: DrawableResource = Res.drawable.ic_play
    /**
     * forward pairs ic_forward_5 with rewind's ic_backward_5.
     */
    @JvmField val forward: DrawableResource = Res.drawable.ic_forward_5
}
