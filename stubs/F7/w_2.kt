// Stands for io.ktor.http.HttpMethod (companion constants in declaration order).
package F7

import io.ktor.http.HttpMethod

typealias w_2 = HttpMethod

/** HttpMethod.Get */
val HttpMethod.Companion.b: HttpMethod get() = Get

/** HttpMethod.Post */
val HttpMethod.Companion.c: HttpMethod get() = Post

/** HttpMethod.Put */
val HttpMethod.Companion.d: HttpMethod get() = Put

/** HttpMethod.Delete */
val HttpMethod.Companion.f: HttpMethod get() = Delete
