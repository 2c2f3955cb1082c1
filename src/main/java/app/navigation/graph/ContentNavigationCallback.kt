/*
 * Turns a two-argument callback into one navigation request on navigator. The kind fixed at
 * construction picks how the two untyped arguments are cast and which route is built, so one
 * instance always takes the same branch. Every branch that navigates hands its finished route to
 * z_2.c. Kind 5 is the only branch that can end without navigating.
 */
package app.navigation.graph

import f3.z_2
import com.cyvonix.app.features.bot.data.dto.BotRecommendedContentDto
import com.cyvonix.app.features.contents.data.dto.ContentListItemDto
import com.cyvonix.app.navigation.CbtRoute
import com.cyvonix.app.navigation.CbtSessionRoute
import com.cyvonix.app.navigation.ContentDetailRoute
import com.cyvonix.app.navigation.ContentsRoute
import com.cyvonix.app.navigation.JournalingRoute
import com.cyvonix.app.navigation.SubscriptionRoute
import com.cyvonix.app.navigation.TestsRoute
import com.cyvonix.app.navigation.VoiceCallRoute
import com.cyvonix.app.navigation.VoiceCategoryRoute
import com.cyvonix.app.navigation.VoiceHomeRoute
import com.cyvonix.app.navigation.VoiceSessionDetailRoute
import f3.c

/**
 * Navigation callback taking two arguments; [kind] selects the destination it navigates to.
 */
class ContentNavigationCallback(
    val navigator: z_2,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Each branch casts both arguments without checks, so an argument of the wrong type, or a null
     * where a non-null type is expected, throws before z_2.c is reached.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (this.kind) {
            0 -> {
                z_2.c(
                    this.navigator,
                    VoiceSessionDetailRoute(
                        sessionId = first as Int,
                        title = second as String,
                    ),
                )
            }
            1 -> {
                val promptId = first as Int
                val prompt = second as String
                z_2.c(this.navigator, JournalingRoute(promptId, prompt))
            }
            2 -> {
                val id = first as Int
                val name = second as String
                // A new call: the assistant type is id, the session to resume 0. Kind 4 does exactly the same.
                z_2.c(this.navigator, VoiceCallRoute(name, id, 0))
            }
            3 -> {
                z_2.c(
                    this.navigator,
                    VoiceCategoryRoute(
                        categoryId = first as Int,
                        title = second as String,
                    ),
                )
            }
            4 -> {
                val id = first as Int
                val name = second as String
                z_2.c(this.navigator, VoiceCallRoute(name, id, 0))
            }
            5 -> {
                val module = first as String
                // Kind 5 reads a module name plus an optional recommendation. For "cbt", a
                // non-null content opens CbtSessionRoute with its id and a null one falls back to
                // CbtRoute. For "podcast" and "text_content", a null or blank slug falls back to
                // the content list. For example, "podcast" with slug "" gives
                // ContentsRoute(fileType = 0), and "text_content" with slug "" gives fileType = 2.
                val content = second as BotRecommendedContentDto?
                val route: Any? = when (module) {
                    "advisor" -> VoiceHomeRoute.INSTANCE
                    "cbt" -> content?.let { CbtSessionRoute(exerciseId = it.id) } ?: CbtRoute
                    "exercise" -> ContentsRoute(fileType = 1)
                    "journaling" -> JournalingRoute()
                    "podcast" -> content
                        ?.slug
                        ?.takeUnless { it.isBlank() }
                        ?.let { ContentDetailRoute(slug = it, source = "bot_recommendation") }
                        ?: ContentsRoute(fileType = 0)
                    "subscription" -> SubscriptionRoute.INSTANCE
                    "test" -> TestsRoute.INSTANCE
                    "text_content" -> content
                        ?.slug
                        ?.takeUnless { it.isBlank() }
                        ?.let { ContentDetailRoute(slug = it, source = "bot_recommendation") }
                        ?: ContentsRoute(fileType = 2)
                    else -> null
                }
                // Unrecognised module names leave route null, so the call silently does nothing.
                route?.let { z_2.c(this.navigator, it) }
            }
            else -> {
                // Every kind not matched above, negatives included, ends here and opens the item's
                // slug.
                val item = first as ContentListItemDto
                // The flag only picks the source tag: true gives "content_search", false gives
                // "content_list".
                val source = if (second as Boolean) "content_search" else "content_list"
                z_2.c(this.navigator, ContentDetailRoute(slug = item.slug, source = source))
            }
        }
    }
}
