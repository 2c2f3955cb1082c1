/*
 * Copies h0.b.value into h0.d and hands it to any pending j before clearing j. All of this runs
 * between e.e() and e.g(null), and the finally makes e.g(null) run even on failure.
 */
package app.runtime

import kotlinx.coroutines.CoroutineScope
import app.runtime.d_2
import app.runtime.h0_2

class RefreshCoroutine(val target: A2.f_2) : suspend (CoroutineScope) -> Unit {

	@Suppress("UNCHECKED_CAST")
	override suspend fun invoke(scope: CoroutineScope) {
		val h0 = target as h0_2<Any?>
		h0.h?.d(h0, d_2.j, h0.g)
		val e = h0.k
		e.e()
		try {
			h0.d = h0.b.value
			val j = h0.j
			if (j != null) {
				j.m(h0.b.value)
			}
			h0.j = null
		} finally {
			e.g(null)
		}
	}

}
