package theme

import app.theme.ColorTone

/**
 * The theme's colours ([app.theme.AppColors]) as the Java screens of the packages read them: packed values in fields.
 * Screens read it through [ColorsHolderKt.LocalColors].
 */
class ColorsHolder(colors: app.theme.AppColors) {
  @JvmField val accent = Tone(colors.accent)

  // The border of an unchecked checkbox or radio button.
  @JvmField val controlTrack: Long = colors.controlBorder.value.toLong()

  // A chip in its neutral (inactive) state.
  @JvmField val chipText: Long = colors.neutral.content.value.toLong()
  @JvmField val chipBackground: Long = colors.neutral.container.value.toLong()
  @JvmField val iconTint: Long = colors.iconTint.value.toLong()
  @JvmField val mutedText: Long = colors.mutedText.value.toLong()

  /** A hue ([ColorTone]) by its [base] colour. */
  class Tone(tone: ColorTone) {
    @JvmField val base: Long = tone.base.value.toLong()
  }
}
