package r5

import app.resources.strings.LazyStringResources

/** The app font's weights (Res.font.iranyekan_*), as R8 named the generated holder. */
object e_2 {
    /** iranyekan_extrablack */
    @JvmField val a: Lazy<*> = LazyStringResources.editMobile

    /** iranyekan_extrabold */
    @JvmField val b: Lazy<*> = LazyStringResources.emailInvalid

    /** iranyekan_light */
    @JvmField val c: Lazy<*> = LazyStringResources.emailLabel

    /** iranyekan_medium */
    @JvmField val d: Lazy<*> = LazyStringResources.aboutUsTitle

    /** iranyekan_regular */
    @JvmField val e: Lazy<*> = LazyStringResources.emailPlaceholder

    /** iranyekan_thin */
    @JvmField val f: Lazy<*> = LazyStringResources.emailSubtitle
}
