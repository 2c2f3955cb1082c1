// Stands for kotlin.text.MatchResult.
package w8

typealias h_2 = MatchResult
