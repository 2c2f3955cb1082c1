// Stands for io.ktor.http.HttpStatusCode (companion constants 400..404 and the value field).
package F7

import io.ktor.http.HttpStatusCode

typealias z_2 = HttpStatusCode

/** HttpStatusCode.value */
val HttpStatusCode.a: Int get() = value

/** HttpStatusCode.BadRequest */
val HttpStatusCode.Companion.i: HttpStatusCode get() = BadRequest

/** HttpStatusCode.Unauthorized */
val HttpStatusCode.Companion.j: HttpStatusCode get() = Unauthorized

/** HttpStatusCode.PaymentRequired */
val HttpStatusCode.Companion.k: HttpStatusCode get() = PaymentRequired

/** HttpStatusCode.Forbidden */
val HttpStatusCode.Companion.l: HttpStatusCode get() = Forbidden

/** HttpStatusCode.NotFound */
val HttpStatusCode.Companion.m: HttpStatusCode get() = NotFound
