/*
 * Acts as one callback whose behaviour is chosen by kind, and it works on the owner's text
 * substitution state. Kind 0 builds a text layout result from the owner's measured layout and
 * appends it to the given list. Kind 1 stores new substitute text, creating the substitution and
 * its layout cache on first use. Any other kind switches whether the substitute is shown. Both of
 * these last two branches end by refreshing the owner's text, then its layout, then its display.
 */
package app.text

import app.dispatch.RetryHolder
import app.lambdas.FetchEmergencyBoxContinuation
import app.lambdas.QuestionAnswers
import app.lambdas.TextLayoutParams
import app.lambdas.TextLayoutResult
import app.lambdas.TextStyle
import app.layout.node.ActionHelper
import collections.DefaultSessions
import graphics.ColorSpec

class SubstitutionAction(
    private val owner: BuyPassContinuation,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // The list is appended to, and the Boolean result reports whether a result was built.
            val renderNodes = input as MutableList<Any?>
            run {
                val layout = owner.currentLayout()
                val mergedStyle = TextStyle.withColor(
                    owner.style,
                    ColorSpec.Default,
                    0L,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    16777214
                )
                // Yields null when density or font family is missing, or when the layout has not
                // yet been measured.
                val built = layout.density?.let { density ->
                    layout.fontFamily?.let { fontFamily ->
                        val adapter = QuestionAnswers(layout.text)
                        // A result can only be built once the layout has been measured.
                        if (layout.paragraph != null && layout.intrinsics != null) {
                            // The same masked constraints go into both the parameters key and the
                            // continuation.
                            val mask = layout.constraints and 0x1fffffffcL.inv()
                            val key = TextLayoutParams(adapter, mergedStyle, DefaultSessions, layout.maxLines, layout.softWrap, layout.overflow, fontFamily, density, layout.resolver, mask)
                            TextLayoutResult(key, FetchEmergencyBoxContinuation(RetryHolder(adapter, mergedStyle, DefaultSessions, fontFamily, layout.resolver), mask, layout.maxLines, layout.overflow), layout.layoutSize)
                        } else {
                            null
                        }
                    }
                }
                if (built != null) {
                    renderNodes.add(built)
                }
                built != null
            }
        }

        1 -> {
            val answers = input as QuestionAnswers
            run {
                val merged: String = answers.text
                val current = owner.substitution
                if (current != null) {
                    // Unchanged text skips the cache update but still goes through the refreshes
                    // below.
                    if (merged != current.substitute) {
                        current.substitute = merged
                        current.layoutCache?.update(merged, owner.style, owner.resolver, owner.overflow, owner.softWrap, owner.maxLines, owner.minLines)
                    }
                } else {
                    // On the first substitution, the layout cache is built for the merged text and
                    // given the font family of the owner's current layout.
                    val created = TextSubstitution(owner.text, merged)
                    val cache = TextLayout(merged, owner.style, owner.resolver, owner.overflow, owner.softWrap, owner.maxLines, owner.minLines)
                    cache.applyFontFamily(owner.currentLayout().fontFamily)
                    created.layoutCache = cache
                    owner.substitution = created
                }
                ActionHelper.refreshText(owner)
                ActionHelper.refreshLayout(owner)
                ActionHelper.refreshDisplay(owner)
                true
            }
        }

        else -> {
            // The input must be a Boolean; any other type throws ClassCastException.
            val isShowing = input as Boolean
            run {
                val current = owner.substitution
                // Without a substitution nothing changes and false is returned, so no refresh
                // happens.
                if (current == null) {
                    false
                } else {
                    current.showingSubstitution = isShowing
                    ActionHelper.refreshText(owner)
                    ActionHelper.refreshLayout(owner)
                    ActionHelper.refreshDisplay(owner)
                    true
                }
            }
        }
    }
}
