package app.theme

/** The colours the scoring choices of the Java screens read, as packed values. */
object ScoringColors {
  /** The brand hue ([AppColors.brand]). */
  @JvmField val BRAND: Long = AppColors().brand.main.value.toLong()

  /** The points screens' palette ([app.scoring.ui2.ScoringColors]) for code holding colours as packed values. */
  @JvmField val titleText: Long = AppColors().textPrimary.value.toLong()
  @JvmField val cardBackground: Long = AppColors().surface.value.toLong()
  @JvmField val cardBorder: Long = AppColors().border.value.toLong()
  /** Buttons: the highlight (amber) hue, its border while enabled, the plain border while not. */
  @JvmField val buttonBackground: Long = AppColors().highlight.dark.value.toLong()
  @JvmField val buttonContent: Long = AppColors().highlight.onMain.value.toLong()
  @JvmField val borderEnabled: Long = AppColors().highlight.border.value.toLong()
  @JvmField val borderDisabled: Long = AppColors().border.value.toLong()
}
