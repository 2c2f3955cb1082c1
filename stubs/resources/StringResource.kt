// Stands for org.jetbrains.compose.resources.StringResource and ResourceItem under the names the decompiled string
// tables build them by: a StringResource of the id "string:<key>" and its items, each a ResourceSegment (qualifiers,
// .cvr path, byte offset and size). The library classes are final and StringResource takes the key as well, so these
// carry the same data; toStringResource() gives the library's resource. LocalizedText, LocalizedString and StringEntry
// (and resource.StringResource, resourcemodel.TextResource) are the same class under other tables' names.
@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.ResourceItem

open class ResourceSegment(val qualifiers: Set<Qualifier>, val path: String, val offset: Long, val size: Long) {
    fun toResourceItem(): ResourceItem = ResourceItem(qualifiers, path, offset, size)
}

open class StringResource(val id: String, segments: Set<ResourceSegment>) {
    val items: Set<ResourceItem> = segments.mapTo(LinkedHashSet()) { it.toResourceItem() }

    private val resource by lazy {
        org.jetbrains.compose.resources.StringResource(id, id.removePrefix("string:"), items)
    }

    /** The library's StringResource: the same id, the id after "string:" as its key, the same items. */
    fun toStringResource(): org.jetbrains.compose.resources.StringResource = resource
}

class LocalizedText(id: String, segments: Set<ResourceSegment>) : StringResource(id, segments)

class LocalizedString(id: String, segments: Set<ResourceSegment>) : StringResource(id, segments)

class StringEntry(id: String, segments: Set<ResourceSegment>) : StringResource(id, segments)

/**
 * A string table's value (a Lazy's value, an accessor's invoke()) as the library's StringResource: one the tables
 * built under a decompiled name is converted, a library one handed on.
 */
fun Any?.toStringResource(): org.jetbrains.compose.resources.StringResource =
    if (this is StringResource) toStringResource() else this as org.jetbrains.compose.resources.StringResource
