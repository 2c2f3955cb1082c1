// Stands for kotlin.text.Regex; `regex.a(input)` is the seed of Regex.findAll, find(input) from index 0 (read from the
// R8-merged seed step, app.wiring.DispatchingTask kind 26, which has no user).
package w8

typealias j_2 = Regex

/** `regex.a(input)`: Regex.find(input, 0) */
fun Regex.a(input: String): MatchResult? = find(input)
