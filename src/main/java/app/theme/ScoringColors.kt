package app.theme

/** The colours the scoring choices of the Java screens read, as packed values. */
object ScoringColors {
  /** The brand hue ([AppColors.brand]). */
  @JvmField val BRAND: Long = AppColors().brand.main.value.toLong()
}
