/*
 * Finds an IndexedLambda for the current composition. It first reads a static composition local.
 * If that is null, it walks up the view hierarchy from H_2.f.current, looking for a view tagged
 * under R.id.view_tag_parent_key. It returns null when neither source gives one.
 */
package viewtag

import android.view.View
import app.features.registry.SerializerProvider
import androidx.compose.runtime.Composable
import com.cyvonix.app.R
import androidx.compose.runtime.staticCompositionLocalOf
import viewowner.IndexedLambda
import viewtree.findParentView
import U0.H_2

object ParentTagResolver {
    val parentTagKey = staticCompositionLocalOf(SerializerProvider(21))

    // Falls back to the nearest view (walking up the parents) that carries the tag.
    @Composable
    fun resolve(): IndexedLambda? {
        parentTagKey.current?.let { return it }
        var current: View? = H_2.f.current
        while (current != null) {
            val parent = current.getTag(R.id.view_tag_parent_key) as? IndexedLambda
            if (parent != null) return parent
            // The walk stops when findParentView returns null or something that is not a View.
            current = current.findParentView() as? View
        }
        return null
    }
}
