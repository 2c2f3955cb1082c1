/*
 * Renders the text of a package day item's button row from its itemType: caseIndex 0 shows a type
 * label, and any other caseIndex shows an action label. Both cases resolve a string resource
 * through q8.a_2.Q and pass it to A2_2.b with the same style. That style is built from the
 * buttonLabel of LocalAppTypography, with 13 passed through Z3.x_2.z. The body is composed only
 * when composer.S returns true; otherwise composer.V is called.
 */
package app.packages.ui2

import a0.A2_2
import app.resources.strings.Res
import app.resources.strings.items_open
import app.resources.strings.items_replay
import app.resources.strings.items_rewrite
import app.resources.strings.items_type_cbt
import app.resources.strings.items_type_content
import app.resources.strings.items_type_journaling
import app.resources.strings.items_type_test
import app.resources.strings.items_type_tracker
import app.text.span.AppTypography
import app.text.span.LocalAppTypography
import com.cyvonix.app.features.packages.data.dto.PackageDayItemDto
import d0.S
import d0.V
import d0.b0
import d0.j
import d0.p
import app.lambdas.a

/**
 * caseIndex 0 selects the type label; every other value, negative ones included, selects the
 * action label.
 */
class PackageDayButtonLambda(
    val dto: PackageDayItemDto,
    val caseIndex: Int
) : Function3<androidx.compose.foundation.layout.RowScope, d0.G_2, Int, Any> {

    override fun invoke(p1: androidx.compose.foundation.layout.RowScope, p2: d0.G_2, p3: Int): Any {
        val dto = this.dto
        val composer = p2
        val changed = p3
        when (caseIndex) {
            0 -> {
                // The second argument is whether bits 0x11 of changed differ from 16: changed 16
                // gives false, and changed 1 or 17 gives true.
                if (composer.S(1 and changed, (changed and 0x11) != 16)) {
                    val itemType = dto.itemType
                    val text: String
                    // Matching is exact and case-sensitive. tracker, cbt, test and journaling get
                    // their own labels, while content and any unknown or differently cased value,
                    // such as "Tracker", get items_type_content.
                    when (itemType) {
                        "tracker" -> {
                            // Each branch opens with composer.b0 under its own key and closes with
                            // composer.p(false), so exactly one such pair runs per pass.
                            composer.b0(520779828)
                            text = q8.a_2.Q(Res.string.items_type_tracker, composer, 0)
                            composer.p(false)
                        }
                        "cbt" -> {
                            composer.b0(520774448)
                            text = q8.a_2.Q(Res.string.items_type_cbt, composer, 0)
                            composer.p(false)
                        }
                        "test" -> {
                            composer.b0(520782385)
                            text = q8.a_2.Q(Res.string.items_type_test, composer, 0)
                            composer.p(false)
                        }
                        "journaling" -> {
                            composer.b0(520777079)
                            text = q8.a_2.Q(Res.string.items_type_journaling, composer, 0)
                            composer.p(false)
                        }
                        else -> {
                            composer.b0(520784340)
                            text = q8.a_2.Q(Res.string.items_type_content, composer, 0)
                            composer.p(false)
                        }
                    }
                    // Apart from the text and the style, every argument is zero, null or false,
                    // and the three trailing integers are the same in both cases.
                    A2_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        app.lambdas.S_2.a(
                            (composer.j(LocalAppTypography) as AppTypography).buttonLabel, 0L, Z3.x_2.z(13),
                            null, null, null, 0L, 0, 0L, null, 16777213
                        ),
                        composer,
                        0,
                        0,
                        0x1FFFE
                    )
                } else {
                    composer.V()
                }
            }
            else -> {
                // This case makes a single string lookup with no b0 and p(false) pair around it.
                if (composer.S(1 and changed, (changed and 0x11) != 16)) {
                    val itemType = dto.itemType
                    // journaling maps to items_rewrite and content to items_replay. Every other
                    // type, including tracker, cbt and test, maps to items_open. Matching is
                    // case-sensitive, so "Journaling" gets items_open.
                    A2_2.b(
                        q8.a_2.Q(
                            if (itemType == "journaling") Res.string.items_rewrite
                            else if (itemType == "content") Res.string.items_replay
                            else Res.string.items_open,
                            composer,
                            0
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        app.lambdas.S_2.a(
                            (composer.j(LocalAppTypography) as AppTypography).buttonLabel, 0L, Z3.x_2.z(13),
                            null, null, null, 0L, 0, 0L, null, 16777213
                        ),
                        composer,
                        0,
                        0,
                        0x1FFFE
                    )
                } else {
                    composer.V()
                }
            }
        }
        // Returns Unit whichever case runs, including when composer.V is called.
        return Unit
    }
}
