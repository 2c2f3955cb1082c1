/*
 * Value holder for three packed colors, whose equality, hash and text form are all built from the
 * three fields.
 */
package app.packages.ui2;

import app.theme.ColorSpec;

public final class NodeColors {
    public final long fill;
    public final long border;
    public final long content;

    public NodeColors(final long fill, final long border, final long content) {
        this.fill = fill;
        this.border = border;
        this.content = content;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeColors)) {
            return false;
        }
        final NodeColors colors = (NodeColors) other;
        final long otherFill = colors.fill;
        if (!ColorSpec.same(this.fill, otherFill)) {
            return false;
        }
        if (!ColorSpec.same(border, colors.border)) {
            return false;
        }
        if (!ColorSpec.same(content, colors.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int stable = ColorSpec.stable;
        final int partial = android.support.v4.media.session.a_2.d(Long.hashCode(fill) * 31, 31, border);
        return Long.hashCode(content) + partial;
    }

    @Override
    public final String toString() {
        final String fillText = ColorSpec.describe(fill);
        final String borderText = ColorSpec.describe(border);
        final String contentText = ColorSpec.describe(content);
        return android.support.v4.media.session.a_2.m(new StringBuilder("NodeColors(fill=").append(fillText)
                .append(", border=").append(borderText).append(", content="), contentText, ")");
    }

}
