// Stands for androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry.
package y1

typealias e_2 = androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
