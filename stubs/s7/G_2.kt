// Stands for the R8-merged comparators of io.ktor.client.plugins.HttpPlainTextKt: kind 0 is
// HttpPlainText$lambda$0$$inlined$sortedBy$1, kind 1 is ...$$inlined$sortedByDescending$1 (built by reflection).
package s7

@Suppress("UNCHECKED_CAST")
fun G_2(kind: Int): Comparator<Any?> {
    val name = when (kind) {
        0 -> "io.ktor.client.plugins.HttpPlainTextKt\$HttpPlainText\$lambda\$0\$\$inlined\$sortedBy\$1"
        1 -> "io.ktor.client.plugins.HttpPlainTextKt\$HttpPlainText\$lambda\$0\$\$inlined\$sortedByDescending\$1"
        else -> throw IllegalArgumentException("s7.G_2 kind $kind is not joined")
    }
    return Class.forName(name).getDeclaredConstructor().newInstance() as Comparator<Any?>
}
