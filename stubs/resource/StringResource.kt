// Stands for org.jetbrains.compose.resources.StringResource and ResourceItem under the names StringResourceSupplier
// and StringResourceSupplier6 build them by: the carriers of resources.StringResource (see there).
package resource

import org.jetbrains.compose.resources.Qualifier

class StringResource(id: String, segments: Set<ResourceSegment>) : resources.StringResource(id, segments)

class ResourceSegment(qualifiers: Set<Qualifier>, path: String, offset: Long, size: Long) :
    resources.ResourceSegment(qualifiers, path, offset, size)
